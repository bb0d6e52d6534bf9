/*
 * Connects a RemindersActivity to its layout. The constructor finds each required view under a
 * root view, checks its type and stores it in the activity's field. For the twelve clickable views
 * it also keeps the view in a field of its own and attaches a listener that calls target.onClick.
 * unbind undoes this: it nulls the activity's view fields, then detaches each kept listener.
 * Binding needs the activity's layout to be in place already, and unbind may run only once per
 * binder, since a second call throws.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;
import com.github.mmin18.widget.RealtimeBlurView;

/**
 * ButterKnife binder for RemindersActivity. It looks up each bound view, routes the seven day
 * labels, the time row, the notification switch, back, set-reminder and maybe-later to
 * target.onClick and undoes all of this in unbind.
 */
public class RemindersActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind knows the bindings
   * were already cleared.
   */
  private RemindersActivity target;

  /**
   * This and the eleven fields below each hold one clickable view, here the Monday label, so
   * unbind can still reach it to remove its listener after the activity's own field has been
   * nulled.
   */
  private View view7f0b023a;

  private View view7f0b0293;

  private View view7f0b028e;

  private View view7f0b029a;

  private View view7f0b0215;

  private View view7f0b0278;

  private View view7f0b028a;

  private View view7f0b01a7;

  private View view7f0b011e;

  private View view7f0b00f3;

  private View view7f0b0237;

  private View view7f0b00aa;

  public RemindersActivity_ViewBinding(RemindersActivity target) {
    // Binds against the window's decor view, so the whole activity hierarchy is searched; the
    // content view has to be set before this runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RemindersActivity_ViewBinding(final RemindersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and the method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.text_monday, "field 'textMonday' and method 'onClick'");
    // castView checks the found view against TextView, so a layout with another widget type under
    // this id fails here rather than at first use.
    target.textMonday = Utils.castView(view, R.id.text_monday, "field 'textMonday'", TextView.class);
    view7f0b023a = view;
    // The debouncing listener lets one click through and drops others until the main thread has
    // handled it, so a fast double tap on a day label does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one method with the clicked view, so the activity
        // has to tell the day labels and buttons apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tuesday, "field 'textTuesday' and method 'onClick'");
    target.textTuesday = Utils.castView(view, R.id.text_tuesday, "field 'textTuesday'", TextView.class);
    view7f0b0293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_thursday, "field 'textThursday' and method 'onClick'");
    target.textThursday = Utils.castView(view, R.id.text_thursday, "field 'textThursday'", TextView.class);
    view7f0b028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_wednesday, "field 'textWednesday' and method 'onClick'");
    target.textWednesday = Utils.castView(view, R.id.text_wednesday, "field 'textWednesday'", TextView.class);
    view7f0b029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_friday, "field 'textFriday' and method 'onClick'");
    target.textFriday = Utils.castView(view, R.id.text_friday, "field 'textFriday'", TextView.class);
    view7f0b0215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_saturday, "field 'textSaturday' and method 'onClick'");
    target.textSaturday = Utils.castView(view, R.id.text_saturday, "field 'textSaturday'", TextView.class);
    view7f0b0278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_sunday, "field 'textSunday' and method 'onClick'");
    target.textSunday = Utils.castView(view, R.id.text_sunday, "field 'textSunday'", TextView.class);
    view7f0b028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The AM/PM and time labels only display values and get no listener, so the binder keeps no
    // extra reference for them.
    target.textAMPM = Utils.findRequiredViewAsType(source, R.id.text_am_pm, "field 'textAMPM'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_time, "field 'rlSetTime' and method 'onClick'");
    target.rlSetTime = Utils.castView(view, R.id.rl_set_time, "field 'rlSetTime'", RelativeLayout.class);
    view7f0b01a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_reminder_notification, "field 'imageReminderNotification' and method 'onClick'");
    target.imageReminderNotification = Utils.castView(view, R.id.image_reminder_notification, "field 'imageReminderNotification'", ImageButton.class);
    view7f0b011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound for display only; in this stretch, only
    // imageReminderNotification above carries a click listener.
    target.rlReminderNotification = Utils.findRequiredViewAsType(source, R.id.rl_reminder_notification, "field 'rlReminderNotification'", RelativeLayout.class);
    target.textReminderHeader = Utils.findRequiredViewAsType(source, R.id.text_reminder_header, "field 'textReminderHeader'", TextView.class);
    target.llReminder = Utils.findRequiredViewAsType(source, R.id.ll_reminder, "field 'llReminder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    view7f0b00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.text_may_be_later, "field 'textMayBeLater' and method 'onClick'");
    target.textMayBeLater = Utils.castView(view, R.id.text_may_be_later, "field 'textMayBeLater'", TextView.class);
    view7f0b0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_set_reminder, "field 'buttonSetReminder' and method 'onClick'");
    target.buttonSetReminder = Utils.castView(view, R.id.button_set_reminder, "field 'buttonSetReminder'", Button.class);
    view7f0b00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The blur view is looked up last and has no listener; unbind clears it through the activity
    // field alone.
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", RealtimeBlurView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before the field is cleared, so the rest of the method can still
    // null the activity's views.
    RemindersActivity target = this.target;
    // A second unbind throws here instead of going on to the view fields, which the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views of a hierarchy that is going
    // away.
    target.textMonday = null;
    target.textTuesday = null;
    target.textThursday = null;
    target.textWednesday = null;
    target.textFriday = null;
    target.textSaturday = null;
    target.textSunday = null;
    target.textAMPM = null;
    target.textTime = null;
    target.rlSetTime = null;
    target.imageReminderNotification = null;
    target.rlReminderNotification = null;
    target.textReminderHeader = null;
    target.llReminder = null;
    target.imageBack = null;
    target.toolbar = null;
    target.textMayBeLater = null;
    target.buttonSetReminder = null;
    target.blurView = null;

    // Each listener holds the activity as target, so it is removed before the reference is
    // dropped; otherwise a later tap would call onClick on an activity whose view fields are all
    // null.
    view7f0b023a.setOnClickListener(null);
    view7f0b023a = null;
    view7f0b0293.setOnClickListener(null);
    view7f0b0293 = null;
    view7f0b028e.setOnClickListener(null);
    view7f0b028e = null;
    view7f0b029a.setOnClickListener(null);
    view7f0b029a = null;
    view7f0b0215.setOnClickListener(null);
    view7f0b0215 = null;
    view7f0b0278.setOnClickListener(null);
    view7f0b0278 = null;
    view7f0b028a.setOnClickListener(null);
    view7f0b028a = null;
    view7f0b01a7.setOnClickListener(null);
    view7f0b01a7 = null;
    view7f0b011e.setOnClickListener(null);
    view7f0b011e = null;
    view7f0b00f3.setOnClickListener(null);
    view7f0b00f3 = null;
    view7f0b0237.setOnClickListener(null);
    view7f0b0237 = null;
    view7f0b00aa.setOnClickListener(null);
    view7f0b00aa = null;
  }
}
