package com.elbenor.learning.di;

import com.elbenor.learning.fragments.TheoryQuizFragment;
import com.elbenor.learning.modules.QuizViewModule;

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
 * <dd>{@link TheoryQuizFragmentSubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindTheoryQuizFragment.TheoryQuizFragmentSubcomponent.class
)
public abstract class BuilderModule_BindTheoryQuizFragment {
  /**
   * The class is never instantiated; only the annotations matter.
   */
  private BuilderModule_BindTheoryQuizFragment() {}

  /**
   * TheoryQuizFragment uses the same QuizViewModule bindings as QuizFragment, in a subcomponent of
   * its own.
   */
  @Binds
  @IntoMap
  @ClassKey(TheoryQuizFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TheoryQuizFragmentSubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = QuizViewModule.class)
  public interface TheoryQuizFragmentSubcomponent extends AndroidInjector<TheoryQuizFragment> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TheoryQuizFragment> {
    }
  }
}
