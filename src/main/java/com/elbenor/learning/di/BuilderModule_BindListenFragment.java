package com.elbenor.learning.di;

import com.elbenor.learning.listenModule.ListenFragment;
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
 * <dd>{@link ListenFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindListenFragment.ListenFragmentSubcomponent.class
  
  
)
public abstract class BuilderModule_BindListenFragment {
  /**
   * The class is never instantiated; only the annotations matter.
   */
  private BuilderModule_BindListenFragment() {}

  /**
   * SpeechEvaluationModule is also used by ListenActivity, but this subcomponent builds its own
   * instances, so nothing from it is shared between the two. Each injection creates a fresh
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ListenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListenFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = {AudioScreenModule.class, SpeechEvaluationModule.class})
  public interface ListenFragmentSubcomponent extends AndroidInjector<ListenFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ListenFragment> {
    }
  }
}
