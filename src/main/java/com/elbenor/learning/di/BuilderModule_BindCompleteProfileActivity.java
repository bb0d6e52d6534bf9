package com.elbenor.learning.di;

import com.elbenor.learning.activities.CompleteProfileActivity;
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
 * <dd>{@link CompleteProfileActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent.class
)
public abstract class BuilderModule_BindCompleteProfileActivity {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindCompleteProfileActivity() {}

  /**
   * CompleteProfileActivity takes its ProfileFactory from ProfileModule and the shared error
   * handler from the parent component.
   */
  @Binds
  @IntoMap
  @ClassKey(CompleteProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompleteProfileActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = ProfileModule.class)
  public interface CompleteProfileActivitySubcomponent extends AndroidInjector<CompleteProfileActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompleteProfileActivity> {
    }
  }
}
