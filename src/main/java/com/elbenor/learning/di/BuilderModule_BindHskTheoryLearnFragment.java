package com.elbenor.learning.di;

import com.elbenor.learning.fragments.HskTheoryLearnFragment;
import com.elbenor.learning.modules.TheoryViewModule;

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
 * <dd>{@link HskTheoryLearnFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindHskTheoryLearnFragment.HskTheoryLearnFragmentSubcomponent.class
)
public abstract class BuilderModule_BindHskTheoryLearnFragment {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindHskTheoryLearnFragment() {}

  /**
   * TheoryViewModule is installed only in this subcomponent, so no other screen can inject what
   * that module alone provides.
   */
  @Binds
  @IntoMap
  @ClassKey(HskTheoryLearnFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HskTheoryLearnFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = TheoryViewModule.class)
  public interface HskTheoryLearnFragmentSubcomponent extends AndroidInjector<HskTheoryLearnFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HskTheoryLearnFragment> {
    }
  }
}
