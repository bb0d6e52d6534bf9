/*
 * Connects the five view fields of a subscription offer row holder to the child views of its
 * inflated item view, and clears them again. The constructor fills the fields from the item view,
 * and unbind empties them. unbind can run only once per binding; a second call throws.
 */
package com.elbenor.learning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class SubScriptionOfferAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which also marks the binding as
   * cleared.
   */
  private SubScriptionOfferAdapter.MyViewHolder target;

  @UiThread
  public SubScriptionOfferAdapter$MyViewHolder_ViewBinding(SubScriptionOfferAdapter.MyViewHolder target,
                                                           View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong class, and the quoted
    // field name goes into that error message.
    target.textPlan = Utils.findRequiredViewAsType(source, R.id.text_plan, "field 'textPlan'", TextView.class);
    target.textOffer = Utils.findRequiredViewAsType(source, R.id.text_offer, "field 'textOffer'", TextView.class);
    target.textOfferSymbol = Utils.findRequiredViewAsType(source, R.id.text_offer_symbol, "field 'textOfferSymbol'", TextView.class);
    target.imageBestseller = Utils.findRequiredViewAsType(source, R.id.image_bestseller, "field 'imageBestseller'", ImageView.class);
    target.textPerMonth = Utils.findRequiredViewAsType(source, R.id.text_per_month, "field 'textPerMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    SubScriptionOfferAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPlan = null;
    target.textOffer = null;
    target.textOfferSymbol = null;
    target.imageBestseller = null;
    target.textPerMonth = null;
  }
}
