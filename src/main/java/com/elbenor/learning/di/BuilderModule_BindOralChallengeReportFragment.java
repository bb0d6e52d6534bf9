package com.elbenor.learning.di;

import com.elbenor.learning.fragments.OralChallengeReportFragment;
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
 * <dd>{@link OralChallengeReportFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindOralChallengeReportFragment.OralChallengeReportFragmentSubcomponent.class
)
public abstract class BuilderModule_BindOralChallengeReportFragment {
  /**
   * The class is never instantiated; Dagger reads only the annotations.
   */
  private BuilderModule_BindOralChallengeReportFragment() {}

  /**
   * Only AudioScreenModule and the parent's bindings are visible to OralChallengeReportFragment. A
   * fresh subcomponent is built on each injection, so nothing is reused between fragment
   * instances.
   */
  @Binds
  @IntoMap
  @ClassKey(OralChallengeReportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OralChallengeReportFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = AudioScreenModule.class)
  public interface OralChallengeReportFragmentSubcomponent extends AndroidInjector<OralChallengeReportFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OralChallengeReportFragment> {
    }
  }
}
