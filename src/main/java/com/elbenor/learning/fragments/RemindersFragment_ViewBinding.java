/*
 * Binds the seven day-of-week TextViews of a RemindersFragment to views found in a source view,
 * and later clears them. The constructor looks up each view by id and writes it into the matching
 * fragment field. unbind nulls those fields and drops the held fragment, so it can run only once
 * per binding.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class RemindersFragment_ViewBinding implements Unbinder {
  private RemindersFragment target;

  public RemindersFragment_ViewBinding(RemindersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from source or
    // the view found is not a TextView.
    target.textMonday = Utils.findRequiredViewAsType(source, R.id.text_monday, "field 'textMonday'", TextView.class);
    target.textTuesday = Utils.findRequiredViewAsType(source, R.id.text_tuesday, "field 'textTuesday'", TextView.class);
    target.textWednesday = Utils.findRequiredViewAsType(source, R.id.text_wednesday, "field 'textWednesday'", TextView.class);
    target.textThursday = Utils.findRequiredViewAsType(source, R.id.text_thursday, "field 'textThursday'", TextView.class);
    target.textFriday = Utils.findRequiredViewAsType(source, R.id.text_friday, "field 'textFriday'", TextView.class);
    target.textSaturday = Utils.findRequiredViewAsType(source, R.id.text_saturday, "field 'textSaturday'", TextView.class);
    target.textSunday = Utils.findRequiredViewAsType(source, R.id.text_sunday, "field 'textSunday'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindersFragment target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of doing
    // nothing. The target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMonday = null;
    target.textTuesday = null;
    target.textWednesday = null;
    target.textThursday = null;
    target.textFriday = null;
    target.textSaturday = null;
    target.textSunday = null;
  }
}
