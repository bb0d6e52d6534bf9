package com.elbenor.learning.di;

import com.elbenor.learning.fragments.OralChallengeFragment;
import com.elbenor.learning.modules.AudioScreenModule;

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
 * <dd>{@link OralChallengeFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindOralChallengeFragment.OralChallengeFragmentSubcomponent.class
)
public abstract class BuilderModule_BindOralChallengeFragment {
  /**
   * The class is never instantiated; only the annotations matter.
   */
  private BuilderModule_BindOralChallengeFragment() {}

  /**
   * Only AudioScreenModule and the parent bindings are visible to OralChallengeFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(OralChallengeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OralChallengeFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = AudioScreenModule.class)
  public interface OralChallengeFragmentSubcomponent extends AndroidInjector<OralChallengeFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OralChallengeFragment> {
    }
  }
}
