package com.elbenor.learning.di;

import com.elbenor.learning.activities.HskTheoryActivity;
import com.elbenor.learning.modules.AudioScreenModule;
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
 * <dd>{@link HskTheoryActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindHskTheoryActivity.HskTheoryActivitySubcomponent.class
)
public abstract class BuilderModule_BindHskTheoryActivity {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private BuilderModule_BindHskTheoryActivity() {}

  /**
   * This maps HskTheoryActivity.class to its factory. Every injection creates a new subcomponent,
   * so objects from AudioScreenModule and CourseViewModule are not reused across activity
   * instances.
   */
  @Binds
  @IntoMap
  @ClassKey(HskTheoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HskTheoryActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = {AudioScreenModule.class, CourseViewModule.class})
  public interface HskTheoryActivitySubcomponent extends AndroidInjector<HskTheoryActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HskTheoryActivity> {
    }
  }
}
