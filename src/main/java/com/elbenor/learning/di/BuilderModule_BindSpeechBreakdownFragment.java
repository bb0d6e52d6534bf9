package com.elbenor.learning.di;

import com.elbenor.learning.fragments.SpeechBreakdownFragment;
import com.elbenor.learning.modules.AudioScreenModule;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechEvaluationModule;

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
 * <dd>{@link SpeechBreakdownFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindSpeechBreakdownFragment.SpeechBreakdownFragmentSubcomponent.class
)
public abstract class BuilderModule_BindSpeechBreakdownFragment {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindSpeechBreakdownFragment() {}

  /**
   * SpeechBreakdownFragment lists AudioScreenModule and SpeechEvaluationModule. It injects no
   * fields, but its AndroidSupportInjection call needs this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SpeechBreakdownFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpeechBreakdownFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = {AudioScreenModule.class, SpeechEvaluationModule.class})
  public interface SpeechBreakdownFragmentSubcomponent extends AndroidInjector<SpeechBreakdownFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpeechBreakdownFragment> {
    }
  }
}
