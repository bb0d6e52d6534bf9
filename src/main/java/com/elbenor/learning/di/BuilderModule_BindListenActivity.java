package com.elbenor.learning.di;

import com.elbenor.learning.activities.ListenActivity;
import com.elbenor.learning.modules.CourseViewModule;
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
 * <dd>{@link ListenActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindListenActivity.ListenActivitySubcomponent.class
  
  
)
public abstract class BuilderModule_BindListenActivity {
  /**
   * The constructor is private because the module only declares bindings and is never
   * instantiated.
   */
  private BuilderModule_BindListenActivity() {}

  /**
   * The key must be unique across the component; a second ClassKey(ListenActivity.class) is a
   * compile error. create(instance) binds the activity itself, so CourseViewModule and
   * SpeechEvaluationModule may depend on it.
   */
  @Binds
  @IntoMap
  @ClassKey(ListenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListenActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = {CourseViewModule.class, SpeechEvaluationModule.class})
  public interface ListenActivitySubcomponent extends AndroidInjector<ListenActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ListenActivity> {
    }
  }
}
