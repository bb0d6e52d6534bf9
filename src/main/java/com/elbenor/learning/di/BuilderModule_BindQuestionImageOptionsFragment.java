package com.elbenor.learning.di;

import com.elbenor.learning.fragments.QuestionImageOptionsFragment;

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
 * <dd>{@link QuestionImageOptionsFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindQuestionImageOptionsFragment.QuestionImageOptionsFragmentSubcomponent.class
)
public abstract class BuilderModule_BindQuestionImageOptionsFragment {
  /**
   * The constructor is private because the module only declares bindings and is never instantiated.
   */
  private BuilderModule_BindQuestionImageOptionsFragment() {}

  /**
   * No module is listed: QuestionImageOptionsFragment relies entirely on parent bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionImageOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionImageOptionsFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent
  public interface QuestionImageOptionsFragmentSubcomponent extends AndroidInjector<QuestionImageOptionsFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuestionImageOptionsFragment> {
    }
  }
}
