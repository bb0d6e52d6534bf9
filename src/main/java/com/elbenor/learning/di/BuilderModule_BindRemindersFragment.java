package com.elbenor.learning.di;

import com.elbenor.learning.fragments.RemindersFragment;
import com.elbenor.learning.modules.SignInModule;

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
 * <dd>{@link RemindersFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindRemindersFragment.RemindersFragmentSubcomponent.class
)
public abstract class BuilderModule_BindRemindersFragment {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindRemindersFragment() {}

  /**
   * RemindersFragment gets SignInModule, not the ProfileModule its host activity uses. It can
   * reach only SignInModule and parent bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(RemindersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RemindersFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = SignInModule.class)
  public interface RemindersFragmentSubcomponent extends AndroidInjector<RemindersFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RemindersFragment> {
    }
  }
}
