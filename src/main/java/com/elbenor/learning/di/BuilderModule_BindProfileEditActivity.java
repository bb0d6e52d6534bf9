package com.elbenor.learning.di;

import com.elbenor.learning.activities.ProfileEditActivity;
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
 * <dd>{@link ProfileEditActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindProfileEditActivity.ProfileEditActivitySubcomponent.class
)
public abstract class BuilderModule_BindProfileEditActivity {
  /**
   * The class is never instantiated; only the annotations matter.
   */
  private BuilderModule_BindProfileEditActivity() {}

  /**
   * ProfileEditActivity gets ProfileModule. The key is its exact class, so a subclass would need an
   * entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileEditActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileEditActivitySubcomponent extends AndroidInjector<ProfileEditActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileEditActivity> {
    }
  }
}
