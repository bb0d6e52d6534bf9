/*
 * Binds each view field of FirstViewRecylerview.ViewHolder to the view with the matching id inside
 * one inflated card layout, and clears those fields again on unbind. ButterKnife.bind, called from
 * the holder's constructor, finds this class through its "_ViewBinding" naming convention and runs
 * the constructor, which does every lookup at once. Each lookup fails with an exception if the id
 * is missing from the layout, so the layout and the field list must stay in step. The stored
 * target is the only state: unbind is allowed once, and a second call throws.
 */
package com.elbenor.learning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.progressx.ProgressWheel;
import com.skyfishjy.library.RippleBackground;
import com.elbenor.learning.R;
import com.elbenor.learning.custom.WaveFormView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so the object returned by ButterKnife.bind can later release
 * the holder's view references.
 */
public class FirstViewRecylerview$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private FirstViewRecylerview.ViewHolder target;

  /**
   * source is the root of the inflated card. Every lookup searches inside it, so ids must be
   * unique within one card.
   */
  public FirstViewRecylerview$ViewHolder_ViewBinding(FirstViewRecylerview.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the result to the given class. The "field
    // '...'" text appears only in the exception thrown when the view is absent or has the wrong
    // type.
    target.textProgress = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'textProgress'", TextView.class);
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    target.imageCoin = Utils.findRequiredViewAsType(source, R.id.image_coin, "field 'imageCoin'", ImageView.class);
    target.textGainedCoin = Utils.findRequiredViewAsType(source, R.id.text_gained_coin, "field 'textGainedCoin'", TextView.class);
    target.ripple = Utils.findRequiredViewAsType(source, R.id.ripple, "field 'ripple'", RippleBackground.class);
    target.imageTeacherTip = Utils.findRequiredViewAsType(source, R.id.image_teacher_tip, "field 'imageTeacherTip'", ImageView.class);
    target.imageBookMark = Utils.findRequiredViewAsType(source, R.id.image_book_mark, "field 'imageBookMark'", ImageView.class);
    target.textAccuracy = Utils.findRequiredViewAsType(source, R.id.text_accuracy, "field 'textAccuracy'", TextView.class);
    target.textPercentage = Utils.findRequiredViewAsType(source, R.id.text_percentage, "field 'textPercentage'", TextView.class);
    target.textChineEnglish = Utils.findRequiredViewAsType(source, R.id.text_chine_english, "field 'textChineEnglish'", TextView.class);
    target.textChines = Utils.findRequiredViewAsType(source, R.id.text_chines, "field 'textChines'", TextView.class);
    target.textEnglish = Utils.findRequiredViewAsType(source, R.id.text_english, "field 'textEnglish'", TextView.class);
    target.llTotalListen = Utils.findRequiredViewAsType(source, R.id.ll_total_listen, "field 'llTotalListen'", LinearLayout.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.llPlayButton = Utils.findRequiredViewAsType(source, R.id.ll_play_button, "field 'llPlayButton'", LinearLayout.class);
    target.imageListen = Utils.findRequiredViewAsType(source, R.id.image_listen, "field 'imageListen'", ImageView.class);
    target.imageRecord = Utils.findRequiredViewAsType(source, R.id.image_record, "field 'imageRecord'", ImageView.class);
    target.imageScore = Utils.findRequiredViewAsType(source, R.id.image_score, "field 'imageScore'", ImageView.class);
    target.progressbarLoad = Utils.findRequiredViewAsType(source, R.id.progressbarLoad, "field 'progressbarLoad'", ProgressWheel.class);
    target.scoreRv = Utils.findRequiredViewAsType(source, R.id.score_rv, "field 'scoreRv'", RelativeLayout.class);
    target.textScoreNumber = Utils.findRequiredViewAsType(source, R.id.text_score_number, "field 'textScoreNumber'", TextView.class);
    target.circularProgressbar = Utils.findRequiredViewAsType(source, R.id.circularProgressbar, "field 'circularProgressbar'", ProgressWheel.class);
    target.textListen = Utils.findRequiredViewAsType(source, R.id.text_listen, "field 'textListen'", TextView.class);
    target.textSpeak = Utils.findRequiredViewAsType(source, R.id.text_speak, "field 'textSpeak'", TextView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    target.waveview = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'waveview'", LinearLayout.class);
    target.waveform = Utils.findRequiredViewAsType(source, R.id.waveform, "field 'waveform'", WaveFormView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.layout_text_translation = Utils.findRequiredViewAsType(source, R.id.layout_text_translation, "field 'layout_text_translation'", RelativeLayout.class);
    target.layout_teachertip = Utils.findRequiredViewAsType(source, R.id.layout_teachertip, "field 'layout_teachertip'", RelativeLayout.class);
    target.layout_progress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layout_progress'", LinearLayout.class);
    target.side_card_score = Utils.findRequiredViewAsType(source, R.id.side_card_score, "field 'side_card_score'", TextView.class);
    target.side_card_score_layout = Utils.findRequiredViewAsType(source, R.id.side_card_score_layout, "field 'side_card_score_layout'", RelativeLayout.class);
    target.ivFluency = Utils.findRequiredViewAsType(source, R.id.iv_fluency, "field 'ivFluency'", ImageView.class);
    // line_fluency is declared as a plain View, so the untyped lookup needs no cast.
    target.line_fluency = Utils.findRequiredView(source, R.id.line_fluency, "field 'line_fluency'");
    target.text_recording_left = Utils.findRequiredViewAsType(source, R.id.text_recording_left, "field 'text_recording_left'", TextView.class);
    target.textTap = Utils.findRequiredViewAsType(source, R.id.text_tap, "field 'textTap'", TextView.class);
    target.image_score_number_back = Utils.findRequiredViewAsType(source, R.id.image_score_number_back, "field 'image_score_number_back'", CircleImageView.class);
  }

  /**
   * Must run after the constructor and at most once.
   */
  @Override
  public void unbind() {
    FirstViewRecylerview.ViewHolder target = this.target;
    // A second call finds the target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the reference is gone even if a
    // later step fails.
    this.target = null;

    // Setting each field to null releases the holder's hold on the view tree, so an unbound holder
    // no longer keeps its views alive.
    target.textProgress = null;
    target.llCoin = null;
    target.imageCoin = null;
    target.textGainedCoin = null;
    target.ripple = null;
    target.imageTeacherTip = null;
    target.imageBookMark = null;
    target.textAccuracy = null;
    target.textPercentage = null;
    target.textChineEnglish = null;
    target.textChines = null;
    target.textEnglish = null;
    target.llTotalListen = null;
    target.llButtons = null;
    target.llPlayButton = null;
    target.imageListen = null;
    target.imageRecord = null;
    target.imageScore = null;
    target.progressbarLoad = null;
    target.scoreRv = null;
    target.textScoreNumber = null;
    target.circularProgressbar = null;
    target.textListen = null;
    target.textSpeak = null;
    target.textScore = null;
    target.waveview = null;
    target.waveform = null;
    target.llView = null;
    target.layout_text_translation = null;
    target.layout_teachertip = null;
    target.layout_progress = null;
    target.side_card_score = null;
    target.side_card_score_layout = null;
    target.ivFluency = null;
    target.line_fluency = null;
    target.text_recording_left = null;
    target.textTap = null;
    target.image_score_number_back = null;
  }
}
