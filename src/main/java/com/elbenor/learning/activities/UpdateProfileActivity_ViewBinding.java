/*
 * Wires UpdateProfileActivity's view fields and click handler to its inflated layout. The
 * constructor looks up each id in the source view, casts the view to the field's type and assigns
 * it. It also sets a debouncing click listener on each of the five buttons that forwards to the
 * activity's onClick, and keeps those button views in its own fields. unbind later uses the saved
 * views to detach the listeners and nulls the target's view fields; it may run only once, and a
 * second call throws IllegalStateException.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  private UpdateProfileActivity target;

  private View view7f0a00da;

  private View view7f0a00c3;

  private View view7f0a00e1;

  private View view7f0a00dc;

  private View view7f0a00c6;

  public UpdateProfileActivity_ViewBinding(UpdateProfileActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // ButterKnife.bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when an id is absent or its view has the wrong type, naming
    // the field in the message, so a layout that lacks any of these ids fails at bind time.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.imageNameWarning = Utils.findRequiredViewAsType(source, R.id.image_name_warning, "field 'imageNameWarning'", ImageView.class);
    target.textNameWarning = Utils.findRequiredViewAsType(source, R.id.text_name_warning, "field 'textNameWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_male, "field 'buttonMale' and method 'onClick'");
    target.buttonMale = Utils.castView(view, R.id.button_male, "field 'buttonMale'", Button.class);
    view7f0a00da = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the current click
    // has been handled on the main thread, so a quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_female, "field 'buttonFemale' and method 'onClick'");
    target.buttonFemale = Utils.castView(view, R.id.button_female, "field 'buttonFemale'", Button.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_other, "field 'buttonOther' and method 'onClick'");
    target.buttonOther = Utils.castView(view, R.id.button_other, "field 'buttonOther'", Button.class);
    view7f0a00e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_none, "field 'buttonNone' and method 'onClick'");
    target.buttonNone = Utils.castView(view, R.id.button_none, "field 'buttonNone'", Button.class);
    view7f0a00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textGenderWarning = Utils.findRequiredViewAsType(source, R.id.text_gender_warning, "field 'textGenderWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_get_started, "field 'buttonGetStarted' and method 'onClick'");
    target.buttonGetStarted = Utils.castView(view, R.id.button_get_started, "field 'buttonGetStarted'", Button.class);
    view7f0a00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textWelcome = Utils.findRequiredViewAsType(source, R.id.text_welcome, "field 'textWelcome'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.editName = null;
    target.imageNameWarning = null;
    target.textNameWarning = null;
    target.buttonMale = null;
    target.buttonFemale = null;
    target.buttonOther = null;
    target.buttonNone = null;
    target.textGenderWarning = null;
    target.buttonGetStarted = null;
    target.textWelcome = null;

    // Listeners are removed through the saved view references, because the target's button fields
    // were just set to null.
    view7f0a00da.setOnClickListener(null);
    view7f0a00da = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a00e1.setOnClickListener(null);
    view7f0a00e1 = null;
    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
    view7f0a00c6.setOnClickListener(null);
    view7f0a00c6 = null;
  }
}
