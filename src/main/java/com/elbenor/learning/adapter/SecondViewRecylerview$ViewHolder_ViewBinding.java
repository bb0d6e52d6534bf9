/*
 * Connects a SecondViewRecylerview row holder to its layout. It stores the card, the greeting
 * text, the start-button container and the start button on the holder, and it routes clicks on the
 * card and on the start button to the holder's onClick. unbind clears the fields and detaches both
 * click listeners.
 */
package com.elbenor.learning.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class SecondViewRecylerview$ViewHolder_ViewBinding implements Unbinder {
  private SecondViewRecylerview.ViewHolder target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the holder's
   * fields are nulled.
   */
  private View cardViewClickTarget;

  private View buttonStartClickTarget;

  @UiThread
  public SecondViewRecylerview$ViewHolder_ViewBinding(SecondViewRecylerview.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'onClick'");
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", CardView.class);
    cardViewClickTarget = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession after the first, so a
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textHello = Utils.findRequiredViewAsType(source, R.id.text_hello, "field 'textHello'", TextView.class);
    target.llStartOc = Utils.findRequiredViewAsType(source, R.id.ll_start_oc, "field 'llStartOc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_start, "field 'buttonStart' and method 'onClick'");
    target.buttonStart = Utils.castView(view, R.id.button_start, "field 'buttonStart'", Button.class);
    buttonStartClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondViewRecylerview.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.textHello = null;
    target.llStartOc = null;
    target.buttonStart = null;

    // Removing the listeners stops these views from calling into a holder whose fields are already
    // null.
    cardViewClickTarget.setOnClickListener(null);
    cardViewClickTarget = null;
    buttonStartClickTarget.setOnClickListener(null);
    buttonStartClickTarget = null;
  }
}
