package com.elbenor.learning.di;

import com.elbenor.learning.fragments.OtpFragment;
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
 * <dd>{@link OtpFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindOtpFragment.OtpFragmentSubcomponent.class
)
public abstract class BuilderModule_BindOtpFragment {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindOtpFragment() {}

  /**
   * OtpFragment shares SignInModule with the other sign-in fragments, but each gets its own
   * subcomponent and module instance.
   */
  @Binds
  @IntoMap
  @ClassKey(OtpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtpFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = SignInModule.class)
  public interface OtpFragmentSubcomponent extends AndroidInjector<OtpFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OtpFragment> {
    }
  }
}
