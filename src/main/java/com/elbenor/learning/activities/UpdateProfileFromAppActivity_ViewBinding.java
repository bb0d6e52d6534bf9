/*
 * Wires the views of an UpdateProfileFromAppActivity layout into that activity's fields and routes
 * their clicks to its single onClick method. The constructor looks each id up under a root view,
 * stores it on the activity and, for clickable views, attaches a debouncing listener. It also
 * keeps its own reference to each clickable view so unbind can detach the listeners later. unbind
 * clears every field and listener and may run only once per binding.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateProfileFromAppActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private UpdateProfileFromAppActivity target;

  /**
   * Clickable views are held here as well as on the activity so unbind can remove their listeners
   * without going through the activity's fields.
   */
  private View viewButtonMale;

  private View viewButtonFemale;

  private View viewButtonOther;

  private View viewButtonNone;

  private View viewButtonGetStarted;

  private View viewImageBack;

  /**
   * rl_camera has no field on the activity, so this reference is the only way to reach it when
   * removing its listener.
   */
  private View viewRlCamera;

  public UpdateProfileFromAppActivity_ViewBinding(UpdateProfileFromAppActivity target) {
    // Binds straight to the activity by using its window's decor view as the root, so every id is
    // searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateProfileFromAppActivity_ViewBinding(final UpdateProfileFromAppActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type. A layout mismatch therefore shows up at bind time rather than as a
    // null later.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.imageNameWarning = Utils.findRequiredViewAsType(source, R.id.image_name_warning, "field 'imageNameWarning'", ImageView.class);
    target.textNameWarning = Utils.findRequiredViewAsType(source, R.id.text_name_warning, "field 'textNameWarning'", TextView.class);
    // Views that need both a field and a click handler are looked up once as a plain View and then
    // cast, so the field and the listener share the same object.
    view = Utils.findRequiredView(source, R.id.button_male, "field 'buttonMale' and method 'onClick'");
    target.buttonMale = Utils.castView(view, R.id.button_male, "field 'buttonMale'", Button.class);
    viewButtonMale = view;
    // Every listener forwards to the same onClick, which must tell the views apart by v's id.
    // Debouncing drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_female, "field 'buttonFemale' and method 'onClick'");
    target.buttonFemale = Utils.castView(view, R.id.button_female, "field 'buttonFemale'", Button.class);
    viewButtonFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_other, "field 'buttonOther' and method 'onClick'");
    target.buttonOther = Utils.castView(view, R.id.button_other, "field 'buttonOther'", Button.class);
    viewButtonOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_none, "field 'buttonNone' and method 'onClick'");
    target.buttonNone = Utils.castView(view, R.id.button_none, "field 'buttonNone'", Button.class);
    viewButtonNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textGenderWarning = Utils.findRequiredViewAsType(source, R.id.text_gender_warning, "field 'textGenderWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_get_started, "field 'buttonGetStarted' and method 'onClick'");
    target.buttonGetStarted = Utils.castView(view, R.id.button_get_started, "field 'buttonGetStarted'", Button.class);
    viewButtonGetStarted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.imageProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageProfile'", CircleImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click listener is bound here; the description names just the method, because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.rl_camera, "method 'onClick'");
    viewRlCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateProfileFromAppActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing. Clearing
    // target right after is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the activity stops referencing its views
    // after unbinding.
    target.editName = null;
    target.imageNameWarning = null;
    target.textNameWarning = null;
    target.buttonMale = null;
    target.buttonFemale = null;
    target.buttonOther = null;
    target.buttonNone = null;
    target.textGenderWarning = null;
    target.buttonGetStarted = null;
    target.textName = null;
    target.textPhone = null;
    target.imageProfile = null;
    target.toolbar = null;
    target.imageBack = null;

    // Each listener is detached before the reference is dropped, so these views can no longer call
    // back into the activity.
    viewButtonMale.setOnClickListener(null);
    viewButtonMale = null;
    viewButtonFemale.setOnClickListener(null);
    viewButtonFemale = null;
    viewButtonOther.setOnClickListener(null);
    viewButtonOther = null;
    viewButtonNone.setOnClickListener(null);
    viewButtonNone = null;
    viewButtonGetStarted.setOnClickListener(null);
    viewButtonGetStarted = null;
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewRlCamera.setOnClickListener(null);
    viewRlCamera = null;
  }
}
