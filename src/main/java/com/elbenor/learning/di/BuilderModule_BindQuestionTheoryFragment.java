package com.elbenor.learning.di;

import com.elbenor.learning.fragments.QuestionTheoryFragment;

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
 * <dd>{@link QuestionTheoryFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindQuestionTheoryFragment.QuestionTheoryFragmentSubcomponent.class
)
public abstract class BuilderModule_BindQuestionTheoryFragment {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindQuestionTheoryFragment() {}

  /**
   * No module is listed: QuestionTheoryFragment relies entirely on parent bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionTheoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionTheoryFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent
  public interface QuestionTheoryFragmentSubcomponent extends AndroidInjector<QuestionTheoryFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuestionTheoryFragment> {
    }
  }
}
