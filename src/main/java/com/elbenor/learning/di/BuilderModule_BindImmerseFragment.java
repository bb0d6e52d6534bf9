package com.elbenor.learning.di;

import com.elbenor.learning.fragments.ImmerseFragment;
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
 * <dd>{@link ImmerseFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindImmerseFragment.ImmerseFragmentSubcomponent.class
)
public abstract class BuilderModule_BindImmerseFragment {
  /**
   * The constructor is private so the module is used only through its annotations.
   */
  private BuilderModule_BindImmerseFragment() {}

  /**
   * This registers ImmerseFragment.class in the factory map, so the fragment sees CourseViewModule
   * plus parent bindings. Without this entry, injecting ImmerseFragment fails at runtime because
   * no factory is bound.
   */
  @Binds
  @IntoMap
  @ClassKey(ImmerseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImmerseFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = {CourseViewModule.class})
  public interface ImmerseFragmentSubcomponent extends AndroidInjector<ImmerseFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ImmerseFragment> {
    }
  }
}
