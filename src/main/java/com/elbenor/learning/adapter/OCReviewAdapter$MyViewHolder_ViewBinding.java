/*
 * Connects each view field of an OCReviewAdapter row holder to its view in the row layout, and
 * drops those references again when unbind is called. The constructor does every lookup at once
 * against the given row view, and unbind may run only once after that.
 */
package com.elbenor.learning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class OCReviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private OCReviewAdapter.MyViewHolder target;

  /**
   * Each lookup finds the id under source and casts it to the field's type. The quoted text names
   * the field in the exception thrown when the view is missing or has another type.
   */
  @UiThread
  public OCReviewAdapter$MyViewHolder_ViewBinding(OCReviewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.llOcNotAttended = Utils.findRequiredViewAsType(source, R.id.ll_oc_not_attended, "field 'llOcNotAttended'", LinearLayout.class);
    target.textChinesNotAttended = Utils.findRequiredViewAsType(source, R.id.text_chines_not_attended, "field 'textChinesNotAttended'", TextView.class);
    target.textEnglishNotAttened = Utils.findRequiredViewAsType(source, R.id.text_english_not_attened, "field 'textEnglishNotAttened'", TextView.class);
    target.llParentCard = Utils.findRequiredViewAsType(source, R.id.ll_parent_card, "field 'llParentCard'", LinearLayout.class);
    target.llFluencyDetails = Utils.findRequiredViewAsType(source, R.id.ll_fluency_details, "field 'llFluencyDetails'", LinearLayout.class);
    target.textAccuracy = Utils.findRequiredViewAsType(source, R.id.text_accuracy, "field 'textAccuracy'", TextView.class);
    target.imageFluencyStatus = Utils.findRequiredViewAsType(source, R.id.image_fluency_status, "field 'imageFluencyStatus'", ImageView.class);
    target.textHintUsed = Utils.findRequiredViewAsType(source, R.id.text_hint_used, "field 'textHintUsed'", TextView.class);
    target.textChineEnglish = Utils.findRequiredViewAsType(source, R.id.text_chine_english, "field 'textChineEnglish'", TextView.class);
    target.textChines = Utils.findRequiredViewAsType(source, R.id.text_chines, "field 'textChines'", TextView.class);
    target.textEnglish = Utils.findRequiredViewAsType(source, R.id.text_english, "field 'textEnglish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target before anything else makes a second unbind throw instead of
    // running again.
    OCReviewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released even if the holder object stays
    // reachable.
    target.llOcNotAttended = null;
    target.textChinesNotAttended = null;
    target.textEnglishNotAttened = null;
    target.llParentCard = null;
    target.llFluencyDetails = null;
    target.textAccuracy = null;
    target.imageFluencyStatus = null;
    target.textHintUsed = null;
    target.textChineEnglish = null;
    target.textChines = null;
    target.textEnglish = null;
  }
}
