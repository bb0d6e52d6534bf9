package com.elbenor.learning.di;

import com.elbenor.learning.fragments.SocialSignUpFragment;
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
 * <dd>{@link SocialSignUpFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindSocialSignUpFragment.SocialSignUpFragmentSubcomponent.class
)
public abstract class BuilderModule_BindSocialSignUpFragment {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private BuilderModule_BindSocialSignUpFragment() {}

  /**
   * SocialSignUpFragment shares SignInModule with SignupFragment, OtpFragment and
   * RemindersFragment. Each still gets its own subcomponent, built anew on every injection.
   */
  @Binds
  @IntoMap
  @ClassKey(SocialSignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialSignUpFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = SignInModule.class)
  public interface SocialSignUpFragmentSubcomponent extends AndroidInjector<SocialSignUpFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SocialSignUpFragment> {
    }
  }
}
