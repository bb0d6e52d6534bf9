package com.elbenor.learning.di;

import com.elbenor.learning.activities.OverViewActivity;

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
 * <dd>{@link OverViewActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindOverViewActivity.OverViewActivitySubcomponent.class
)
public abstract class BuilderModule_BindOverViewActivity {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindOverViewActivity() {}

  /**
   * No module is listed, so OverViewActivity sees only the parent bindings. The entry still has to
   * exist for its AndroidInjection call to find a factory.
   */
  @Binds
  @IntoMap
  @ClassKey(OverViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OverViewActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent
  public interface OverViewActivitySubcomponent extends AndroidInjector<OverViewActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OverViewActivity> {
    }
  }
}
