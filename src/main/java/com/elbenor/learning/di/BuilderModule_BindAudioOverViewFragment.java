package com.elbenor.learning.di;

import com.elbenor.learning.fragments.AudioOverViewFragment;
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
 * <dd>{@link AudioOverViewFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindAudioOverViewFragment.AudioOverViewFragmentSubcomponent.class
)
public abstract class BuilderModule_BindAudioOverViewFragment {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private BuilderModule_BindAudioOverViewFragment() {}

  /**
   * AudioOverViewFragment gets AudioScreenModule; both speech utilities it injects are the parent's
   * shared ones.
   */
  @Binds
  @IntoMap
  @ClassKey(AudioOverViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AudioOverViewFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = AudioScreenModule.class)
  public interface AudioOverViewFragmentSubcomponent extends AndroidInjector<AudioOverViewFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AudioOverViewFragment> {
    }
  }
}
