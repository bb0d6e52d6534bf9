package com.elbenor.learning.di;

import com.elbenor.learning.activities.HomeActivity;
import com.elbenor.learning.modules.CourseViewModule;
import com.elbenor.learning.modules.ProfileModule;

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
 * <dd>{@link HomeActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindHomeActivity.HomeActivitySubcomponent.class
)
public abstract class BuilderModule_BindHomeActivity {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private BuilderModule_BindHomeActivity() {}

  /**
   * HomeActivity is the launcher. Both CourseViewModule and ProfileModule are installed in its
   * subcomponent; what it injects comes from ProfileModule and the parent.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = {CourseViewModule.class, ProfileModule.class})
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
  }
}
