package com.elbenor.learning.di;

import com.elbenor.learning.activities.MySubScriptionActivity;
import com.elbenor.learning.modules.SubscribtionViewModule;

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
 * <dd>{@link MySubScriptionActivitySubcomponent}</dd>
 * </dl>
 *
 * @see dagger.android.AndroidInjector
 * @see dagger.android.AndroidInjector.Factory
 */
@Module(
  subcomponents = BuilderModule_BindMySubScriptionActivity.MySubScriptionActivitySubcomponent.class
)
public abstract class BuilderModule_BindMySubScriptionActivity {
  /**
   * The constructor is private because the module only declares bindings.
   */
  private BuilderModule_BindMySubScriptionActivity() {}

  /**
   * SubscribtionViewModule is installed only in this subcomponent. No other screen in
   * BuilderModule can inject what that module alone provides. The key is MySubScriptionActivity's
   * exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(MySubScriptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySubScriptionActivitySubcomponent.Factory builder);

  /**
   * This module is implemented by Dagger as an aid to building a subcomponent.
   *
   * @see dagger.android.AndroidInjector
   * @see dagger.android.AndroidInjector.Factory
   */
  @Subcomponent(modules = SubscribtionViewModule.class)
  public interface MySubScriptionActivitySubcomponent extends AndroidInjector<MySubScriptionActivity> {
    /**
     * @see dagger.android.AndroidInjector.Factory
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MySubScriptionActivity> {
    }
  }
}
