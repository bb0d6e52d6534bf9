package com.elbenor.learning.di;

import com.elbenor.learning.fragments.HskAudioViewFragment;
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
 * <dd>{@link HskAudioViewFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindHskAudioViewFragment.HskAudioViewFragmentSubcomponent.class
)
public abstract class BuilderModule_BindHskAudioViewFragment {
  /**
   * The constructor is private because the module only declares bindings and is never instantiated.
   */
  private BuilderModule_BindHskAudioViewFragment() {}

  /**
   * HskAudioViewFragment gets AudioScreenModule. Each injection builds a new subcomponent, so its
   * AudioScreenFactory is not shared with other screens.
   */
  @Binds
  @IntoMap
  @ClassKey(HskAudioViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HskAudioViewFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = AudioScreenModule.class)
  public interface HskAudioViewFragmentSubcomponent extends AndroidInjector<HskAudioViewFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HskAudioViewFragment> {
    }
  }
}
