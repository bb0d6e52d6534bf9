package com.elbenor.learning.di;

import com.elbenor.learning.fragments.QuizOverViewFragment;
import com.elbenor.learning.modules.OverviewModule;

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
 * <dd>{@link QuizOverViewFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindQuizOverViewFragment.QuizOverViewFragmentSubcomponent.class
)
public abstract class BuilderModule_BindQuizOverViewFragment {
  /**
   * The class is never instantiated; only the annotations matter.
   */
  private BuilderModule_BindQuizOverViewFragment() {}

  /**
   * QuizOverViewFragment gets OverviewModule; the speech synthesis utility and session manager it
   * also injects come from the parent.
   */
  @Binds
  @IntoMap
  @ClassKey(QuizOverViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuizOverViewFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = OverviewModule.class)
  public interface QuizOverViewFragmentSubcomponent extends AndroidInjector<QuizOverViewFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuizOverViewFragment> {
    }
  }
}
