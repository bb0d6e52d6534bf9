package com.elbenor.learning.di;

import com.elbenor.learning.fragments.SignupFragment;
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
 * <dd>{@link SignupFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindSignUpFragment.SignupFragmentSubcomponent.class
)
public abstract class BuilderModule_BindSignUpFragment {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private BuilderModule_BindSignUpFragment() {}

  /**
   * The class is named after bindSignUpFragment, while the key is SignupFragment. Injection looks
   * up the key only.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = SignInModule.class)
  public interface SignupFragmentSubcomponent extends AndroidInjector<SignupFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SignupFragment> {
    }
  }
}
