package com.elbenor.learning.di;

import com.elbenor.learning.activities.NewHskLessonsActivity;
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
 * <dd>{@link NewHskLessonsActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindNewHskLessonsActivity.NewHskLessonsActivitySubcomponent.class
)
public abstract class BuilderModule_BindNewHskLessonsActivity {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private BuilderModule_BindNewHskLessonsActivity() {}

  /**
   * NewHskLessonsActivity gets CourseViewModule and the parent bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(NewHskLessonsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewHskLessonsActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = CourseViewModule.class)
  public interface NewHskLessonsActivitySubcomponent extends AndroidInjector<NewHskLessonsActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewHskLessonsActivity> {
    }
  }
}
