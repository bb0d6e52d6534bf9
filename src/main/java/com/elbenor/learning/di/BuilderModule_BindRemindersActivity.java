package com.elbenor.learning.di;

import com.elbenor.learning.activities.RemindersActivity;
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
 * <dd>{@link RemindersActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindRemindersActivity.RemindersActivitySubcomponent.class
  
  
)
public abstract class BuilderModule_BindRemindersActivity {
  /**
   * The class is never instantiated; only the annotations matter.
   */
  private BuilderModule_BindRemindersActivity() {}

  /**
   * RemindersActivity uses ProfileModule, while RemindersFragment uses SignInModule. The two are
   * injected by separate subcomponents and share only parent bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(RemindersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RemindersActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = ProfileModule.class)
  public interface RemindersActivitySubcomponent extends AndroidInjector<RemindersActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RemindersActivity> {
    }
  }
}
