package com.elbenor.learning.di;

import com.elbenor.learning.fragments.OralChallengeReviewAnalysisFragment;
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
 * <dd>{@link OralChallengeReviewAnalysisFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindOralChallengeReviewFragment.OralChallengeReviewAnalysisFragmentSubcomponent.class
)
public abstract class BuilderModule_BindOralChallengeReviewFragment {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindOralChallengeReviewFragment() {}

  /**
   * The class takes its name from the BuilderModule method, while the key is
   * OralChallengeReviewAnalysisFragment. Injection looks up the key, so the differing names have
   * no effect at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(OralChallengeReviewAnalysisFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OralChallengeReviewAnalysisFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = AudioScreenModule.class)
  public interface OralChallengeReviewAnalysisFragmentSubcomponent extends AndroidInjector<OralChallengeReviewAnalysisFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OralChallengeReviewAnalysisFragment> {
    }
  }
}
