/*
 * Connects one overview card row to its ViewHolder: the constructor finds the card and its three
 * text views in the inflated row, stores them on the holder, and sends card taps through a
 * debouncing listener to the holder's onClick. unbind undoes both steps and may run only once,
 * because it nulls target and a second call throws.
 */
package com.elbenor.learning.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class ProfileCourseOverviewRecylerView$ViewHolder_ViewBinding implements Unbinder {
  private ProfileCourseOverviewRecylerView.ViewHolder target;

  private View view7f0a0107;

  @UiThread
  public ProfileCourseOverviewRecylerView$ViewHolder_ViewBinding(
      final ProfileCourseOverviewRecylerView.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.card_audio, "field 'cardAudio' and method 'onClick'");
    target.cardAudio = Utils.castView(view, R.id.card_audio, "field 'cardAudio'", CardView.class);
    // Kept so unbind can detach the listener from this exact view.
    view7f0a0107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textEnglish = Utils.findRequiredViewAsType(source, R.id.text_english, "field 'textEnglish'", TextView.class);
    target.textPiniyin = Utils.findRequiredViewAsType(source, R.id.text_piniyin, "field 'textPiniyin'", TextView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileCourseOverviewRecylerView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardAudio = null;
    target.textEnglish = null;
    target.textPiniyin = null;
    target.textScore = null;

    view7f0a0107.setOnClickListener(null);
    view7f0a0107 = null;
  }
}
