package com.elbenor.learning.di;

import com.elbenor.learning.activities.HskCourseDetailView;
import com.elbenor.learning.modules.AudioScreenModule;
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
 * <dd>{@link HskCourseDetailViewSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindHskCourseDetailView.HskCourseDetailViewSubcomponent.class
  
  
)
public abstract class BuilderModule_BindHskCourseDetailView {
  /**
   * The constructor is private because the module only declares bindings and is never
   * instantiated.
   */
  private BuilderModule_BindHskCourseDetailView() {}

  /**
   * This puts the factory into the injector map under HskCourseDetailView.class. Lookup uses the
   * instance's exact class, so a subclass finds no entry. Each create(instance) builds a
   * subcomponent with all three listed modules.
   */
  @Binds
  @IntoMap
  @ClassKey(HskCourseDetailView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HskCourseDetailViewSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = {AudioScreenModule.class, SpeechEvaluationModule.class, CourseViewModule.class})
  public interface HskCourseDetailViewSubcomponent extends AndroidInjector<HskCourseDetailView> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HskCourseDetailView> {
    }
  }
}
