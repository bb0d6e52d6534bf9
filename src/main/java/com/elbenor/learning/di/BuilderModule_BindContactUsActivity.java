package com.elbenor.learning.di;

import com.elbenor.learning.activities.ContactUsActivity;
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
 * <dd>{@link ContactUsActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindContactUsActivity.ContactUsActivitySubcomponent.class
)
public abstract class BuilderModule_BindContactUsActivity {
  /**
   * The constructor is private because the module only declares bindings and is never instantiated.
   */
  private BuilderModule_BindContactUsActivity() {}

  /**
   * ContactUsActivity is bound like the other profile screens: ProfileModule plus the parent
   * bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactUsActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = ProfileModule.class)
  public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContactUsActivity> {
    }
  }
}
