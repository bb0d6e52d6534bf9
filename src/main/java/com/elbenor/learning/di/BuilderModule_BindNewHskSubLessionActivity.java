package com.elbenor.learning.di;

import com.elbenor.learning.activities.NewHskSubLessionActivity;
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
 * <dd>{@link NewHskSubLessionActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindNewHskSubLessionActivity.NewHskSubLessionActivitySubcomponent.class
)
public abstract class BuilderModule_BindNewHskSubLessionActivity {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindNewHskSubLessionActivity() {}

  /**
   * NewHskSubLessionActivity gets CourseViewModule, in a module instance of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(NewHskSubLessionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewHskSubLessionActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = CourseViewModule.class)
  public interface NewHskSubLessionActivitySubcomponent extends AndroidInjector<NewHskSubLessionActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewHskSubLessionActivity> {
    }
  }
}
