package com.elbenor.learning.di;

import com.elbenor.learning.fragments.NewLearnFragment;
import com.elbenor.learning.modules.CourseViewModule;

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
 * <dd>{@link NewLearnFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindNewLearnFragment.NewLearnFragmentSubcomponent.class
)
public abstract class BuilderModule_BindNewLearnFragment {
  /**
   * The class is never instantiated; only the annotations matter.
   */
  private BuilderModule_BindNewLearnFragment() {}

  /**
   * NewLearnFragment gets CourseViewModule. A fresh subcomponent is built on each injection, so
   * nothing is reused between fragment instances.
   */
  @Binds
  @IntoMap
  @ClassKey(NewLearnFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewLearnFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = CourseViewModule.class)
  public interface NewLearnFragmentSubcomponent extends AndroidInjector<NewLearnFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewLearnFragment> {
    }
  }
}
