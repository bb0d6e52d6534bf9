package com.elbenor.learning.di;

import com.elbenor.learning.activities.UpdateProfileFromAppActivity;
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
 * <dd>{@link UpdateProfileFromAppActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindUpdateProfileFromAppActivity.UpdateProfileFromAppActivitySubcomponent.class
)
public abstract class BuilderModule_BindUpdateProfileFromAppActivity {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private BuilderModule_BindUpdateProfileFromAppActivity() {}

  /**
   * UpdateProfileFromAppActivity gets a ProfileModule of its own, separate from the one
   * UpdateProfileActivity uses.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateProfileFromAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateProfileFromAppActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = ProfileModule.class)
  public interface UpdateProfileFromAppActivitySubcomponent extends AndroidInjector<UpdateProfileFromAppActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpdateProfileFromAppActivity> {
    }
  }
}
