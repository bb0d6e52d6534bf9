/*
 * Wires an adapter row's ViewHolder to the views of its inflated layout and detaches them again.
 * The constructor looks up each required view by id in the source view, casts it to the declared
 * type and stores it in the matching holder field. The two buttons also get a click listener that
 * forwards to the holder's onClick. unbind must run at most once: it clears every holder field and
 * removes both button listeners, using the button references kept in this class.
 */
package com.elbenor.learning.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class OralTypeFirstRecylerview$ViewHolder_ViewBinding implements Unbinder {
  private OralTypeFirstRecylerview.ViewHolder target;

  /**
   * Holds the revisit button so unbind can remove its listener; view7f0a00f0 does the same for the
   * start button.
   */
  private View view7f0a00e9;

  private View view7f0a00f0;

  public OralTypeFirstRecylerview$ViewHolder_ViewBinding(OralTypeFirstRecylerview.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is of another class; the
    // quoted text names the field in that error.
    target.recyclerText = Utils.findRequiredViewAsType(source, R.id.recycler_text, "field 'recyclerText'", LinearLayout.class);
    target.llRole1 = Utils.findRequiredViewAsType(source, R.id.ll_role1, "field 'llRole1'", LinearLayout.class);
    target.textRole1 = Utils.findRequiredViewAsType(source, R.id.text_role1, "field 'textRole1'", TextView.class);
    target.textChines1 = Utils.findRequiredViewAsType(source, R.id.text_chines1, "field 'textChines1'", TextView.class);
    target.textChineEnglish1 = Utils.findRequiredViewAsType(source, R.id.text_chine_english1, "field 'textChineEnglish1'", TextView.class);
    target.textEnglish1 = Utils.findRequiredViewAsType(source, R.id.text_english1, "field 'textEnglish1'", TextView.class);
    target.llRole2 = Utils.findRequiredViewAsType(source, R.id.ll_role2, "field 'llRole2'", LinearLayout.class);
    target.textRole2 = Utils.findRequiredViewAsType(source, R.id.text_role2, "field 'textRole2'", TextView.class);
    target.textChines2 = Utils.findRequiredViewAsType(source, R.id.text_chines2, "field 'textChines2'", TextView.class);
    target.textChineEnglish2 = Utils.findRequiredViewAsType(source, R.id.text_chine_english2, "field 'textChineEnglish2'", TextView.class);
    target.textEnglish2 = Utils.findRequiredViewAsType(source, R.id.text_english2, "field 'textEnglish2'", TextView.class);
    target.llStartQuiz = Utils.findRequiredViewAsType(source, R.id.ll_start_quiz, "field 'llStartQuiz'", LinearLayout.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    // The button view is found first and cast separately so that one reference can fill the holder
    // field, be kept for unbind and receive the listener.
    view = Utils.findRequiredView(source, R.id.button_revisit, "field 'buttonRevisit' and method 'onClick'");
    target.buttonRevisit = Utils.castView(view, R.id.button_revisit, "field 'buttonRevisit'", Button.class);
    view7f0a00e9 = view;
    // The debouncing listener drops rapid repeat clicks and hands the rest to the holder's
    // onClick, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_start, "field 'buttonStart' and method 'onClick'");
    target.buttonStart = Utils.castView(view, R.id.button_start, "field 'buttonStart'", Button.class);
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OralTypeFirstRecylerview.ViewHolder target = this.target;
    // A second unbind fails here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerText = null;
    target.llRole1 = null;
    target.textRole1 = null;
    target.textChines1 = null;
    target.textChineEnglish1 = null;
    target.textEnglish1 = null;
    target.llRole2 = null;
    target.textRole2 = null;
    target.textChines2 = null;
    target.textChineEnglish2 = null;
    target.textEnglish2 = null;
    target.llStartQuiz = null;
    target.llButtons = null;
    target.buttonRevisit = null;
    target.buttonStart = null;
    target.ivMessage = null;

    // Removing the listeners means the buttons no longer hold anonymous classes that point back at
    // the holder.
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
  }
}
