package com.elbenor.learning.di;

import com.elbenor.learning.fragments.LearnOverViewFragment;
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
 * <dd>{@link LearnOverViewFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindLearnOverViewFragment.LearnOverViewFragmentSubcomponent.class
)
public abstract class BuilderModule_BindLearnOverViewFragment {
  /**
   * The constructor is private because the module only declares bindings and is never instantiated.
   */
  private BuilderModule_BindLearnOverViewFragment() {}

  /**
   * LearnOverViewFragment gets OverviewModule, in a module instance separate from
   * QuizOverViewFragment's.
   */
  @Binds
  @IntoMap
  @ClassKey(LearnOverViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LearnOverViewFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = OverviewModule.class)
  public interface LearnOverViewFragmentSubcomponent extends AndroidInjector<LearnOverViewFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LearnOverViewFragment> {
    }
  }
}
