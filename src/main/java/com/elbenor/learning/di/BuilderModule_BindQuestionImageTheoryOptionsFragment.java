package com.elbenor.learning.di;

import com.elbenor.learning.fragments.QuestionImageTheoryOptionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as an aid to building a subcomponent.
 *
 * <dl><dt>Subcomponent:</dt>
 * <dd>{@link QuestionImageTheoryOptionsFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindQuestionImageTheoryOptionsFragment.QuestionImageTheoryOptionsFragmentSubcomponent.class
)
public abstract class BuilderModule_BindQuestionImageTheoryOptionsFragment {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private BuilderModule_BindQuestionImageTheoryOptionsFragment() {}

  /**
   * No module is listed: QuestionImageTheoryOptionsFragment relies entirely on parent bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionImageTheoryOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionImageTheoryOptionsFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent
  public interface QuestionImageTheoryOptionsFragmentSubcomponent extends AndroidInjector<QuestionImageTheoryOptionsFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuestionImageTheoryOptionsFragment> {
    }
  }
}
