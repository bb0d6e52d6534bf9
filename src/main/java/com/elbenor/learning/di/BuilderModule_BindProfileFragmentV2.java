package com.elbenor.learning.di;

import com.elbenor.learning.fragments.ProfileFragmentV2;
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
 * <dd>{@link ProfileFragmentV2Subcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindProfileFragmentV2.ProfileFragmentV2Subcomponent.class
)
public abstract class BuilderModule_BindProfileFragmentV2 {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private BuilderModule_BindProfileFragmentV2() {}

  /**
   * ProfileFragmentV2 is keyed separately from ProfileFragment, so each version finds its own
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentV2Subcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = ProfileModule.class)
  public interface ProfileFragmentV2Subcomponent extends AndroidInjector<ProfileFragmentV2> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileFragmentV2> {
    }
  }
}
