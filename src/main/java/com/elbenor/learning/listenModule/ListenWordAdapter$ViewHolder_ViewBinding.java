/*
 * Wires the three views of a word row into a ListenWordAdapter.ViewHolder by looking each up by id
 * in the row view, and nulls them again on unbind. The constructor must run first, and unbind
 * works once: a second call finds the target already cleared and throws.
 */
package com.elbenor.learning.listenModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class ListenWordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListenWordAdapter.ViewHolder target;

  @UiThread
  public ListenWordAdapter$ViewHolder_ViewBinding(ListenWordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks that id, so a
    // missing view shows up at bind time rather than later.
    target.textChineEnglish = Utils.findRequiredViewAsType(source, R.id.text_chine_english, "field 'textChineEnglish'", TextView.class);
    target.textChines = Utils.findRequiredViewAsType(source, R.id.text_chines, "field 'textChines'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListenWordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textChineEnglish = null;
    target.textChines = null;
    target.linearLayout = null;
  }
}
