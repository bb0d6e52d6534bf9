package com.elbenor.learning.di;

import com.elbenor.learning.activities.ProfileOverviewActivity;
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
 * <dd>{@link ProfileOverviewActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindProfileOverviewActivity.ProfileOverviewActivitySubcomponent.class
)
public abstract class BuilderModule_BindProfileOverviewActivity {
  /**
   * The constructor is private because the module only declares bindings and is never instantiated.
   */
  private BuilderModule_BindProfileOverviewActivity() {}

  /**
   * ProfileOverviewActivity gets ProfileModule; the two speech utilities it also injects come from
   * the parent component.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileOverviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileOverviewActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileOverviewActivitySubcomponent extends AndroidInjector<ProfileOverviewActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileOverviewActivity> {
    }
  }
}
