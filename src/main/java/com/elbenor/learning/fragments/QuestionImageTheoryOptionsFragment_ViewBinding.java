/*
 * Connects QuestionImageTheoryOptionsFragment's fields and click handlers to the views of an
 * inflated layout, and later disconnects them. The constructor looks up each view by id in source,
 * casts it to the field's type and assigns it to the target. It wires image_play to playbutton and
 * the four option rows to onClick, keeping each of those views in a private field. unbind clears
 * every target field, detaches those listeners and drops the target, so it can succeed only once
 * per binding.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class QuestionImageTheoryOptionsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null marks the binding as already cleared so a second call can be
   * detected.
   */
  private QuestionImageTheoryOptionsFragment target;

  /**
   * These are the views that got click listeners. They are kept so unbind can remove the listeners
   * after the target's fields are nulled.
   */
  private View imagePlayView;
  private View rrOptionAView;
  private View rrOptionCView;
  private View rrOptionBView;
  private View rrOptionDView;

  /**
   * source is the root of the inflated layout. Every lookup is a required one, so a layout lacking
   * any of these ids makes the constructor throw rather than leave a field null.
   */
  public QuestionImageTheoryOptionsFragment_ViewBinding(
      final QuestionImageTheoryOptionsFragment target, View source) {
    this.target = target;

    View view;
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rlQuestion'", RelativeLayout.class);
    target.textQuestionNumber = Utils.findRequiredViewAsType(source, R.id.text_question_number, "field 'textQuestionNumber'", TextView.class);
    target.textQuestionDescription = Utils.findRequiredViewAsType(source, R.id.text_question_description, "field 'textQuestionDescription'", TextView.class);
    target.cardThumbnail = Utils.findRequiredViewAsType(source, R.id.card_thumbnail, "field 'cardThumbnail'", CardView.class);
    target.imageThumbnail = Utils.findRequiredViewAsType(source, R.id.image_thumbnail, "field 'imageThumbnail'", ImageView.class);
    target.llQuestionText = Utils.findRequiredViewAsType(source, R.id.ll_question_text, "field 'llQuestionText'", LinearLayout.class);
    // Found as a plain View first so that one reference can be cast for the field, stored for
    // unbind and given the listener. The description names both the field and the method, for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.image_play, "field 'imagePlay' and method 'playbutton'");
    target.imagePlay = Utils.castView(view, R.id.image_play, "field 'imagePlay'", ImageView.class);
    imagePlayView = view;
    // DebouncingOnClickListener drops taps that come in rapid succession, so a quick double tap
    // does not start and then pause playback at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playbutton();
      }
    });
    target.textQuestionChineDesc = Utils.findRequiredViewAsType(source, R.id.text_question_chine_desc, "field 'textQuestionChineDesc'", TextView.class);
    target.textQuestionChineEngDecs = Utils.findRequiredViewAsType(source, R.id.text_question_chine_eng_decs, "field 'textQuestionChineEngDecs'", TextView.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    target.imageOptionA = Utils.findRequiredViewAsType(source, R.id.image_option_a, "field 'imageOptionA'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rr_option_a, "field 'rrOptionA' and method 'onClick'");
    target.rrOptionA = Utils.castView(view, R.id.rr_option_a, "field 'rrOptionA'", RelativeLayout.class);
    rrOptionAView = view;
    // doClick passes the clicked view on, so onClick can switch on its id to tell the four rows
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSelectedA = Utils.findRequiredViewAsType(source, R.id.text_selected_a, "field 'textSelectedA'", TextView.class);
    target.textOptionA = Utils.findRequiredViewAsType(source, R.id.text_option_a, "field 'textOptionA'", TextView.class);
    target.imageOptionC = Utils.findRequiredViewAsType(source, R.id.image_option_c, "field 'imageOptionC'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rr_option_c, "field 'rrOptionC' and method 'onClick'");
    target.rrOptionC = Utils.castView(view, R.id.rr_option_c, "field 'rrOptionC'", RelativeLayout.class);
    rrOptionCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSelectedC = Utils.findRequiredViewAsType(source, R.id.text_selected_c, "field 'textSelectedC'", TextView.class);
    target.textOptionC = Utils.findRequiredViewAsType(source, R.id.text_option_c, "field 'textOptionC'", TextView.class);
    target.imageOptionB = Utils.findRequiredViewAsType(source, R.id.image_option_b, "field 'imageOptionB'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rr_option_b, "field 'rrOptionB' and method 'onClick'");
    target.rrOptionB = Utils.castView(view, R.id.rr_option_b, "field 'rrOptionB'", RelativeLayout.class);
    rrOptionBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSelectedB = Utils.findRequiredViewAsType(source, R.id.text_selected_b, "field 'textSelectedB'", TextView.class);
    target.textOptionB = Utils.findRequiredViewAsType(source, R.id.text_option_b, "field 'textOptionB'", TextView.class);
    target.imageOptionD = Utils.findRequiredViewAsType(source, R.id.image_option_d, "field 'imageOptionD'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rr_option_d, "field 'rrOptionD' and method 'onClick'");
    target.rrOptionD = Utils.castView(view, R.id.rr_option_d, "field 'rrOptionD'", RelativeLayout.class);
    rrOptionDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSelectedD = Utils.findRequiredViewAsType(source, R.id.text_selected_d, "field 'textSelectedD'", TextView.class);
    target.textOptionD = Utils.findRequiredViewAsType(source, R.id.text_option_d, "field 'textOptionD'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionImageTheoryOptionsFragment target = this.target;
    // A second call throws instead of repeating the work. The target is cleared before the fields,
    // so the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree. After unbind, the
    // fragment must not touch these views.
    target.llQuestion = null;
    target.rlQuestion = null;
    target.textQuestionNumber = null;
    target.textQuestionDescription = null;
    target.cardThumbnail = null;
    target.imageThumbnail = null;
    target.llQuestionText = null;
    target.imagePlay = null;
    target.textQuestionChineDesc = null;
    target.textQuestionChineEngDecs = null;
    target.rvOptions = null;
    target.imageOptionA = null;
    target.rrOptionA = null;
    target.textSelectedA = null;
    target.textOptionA = null;
    target.imageOptionC = null;
    target.rrOptionC = null;
    target.textSelectedC = null;
    target.textOptionC = null;
    target.imageOptionB = null;
    target.rrOptionB = null;
    target.textSelectedB = null;
    target.textOptionB = null;
    target.imageOptionD = null;
    target.rrOptionD = null;
    target.textSelectedD = null;
    target.textOptionD = null;

    // Removing the listeners means the views, if still alive, no longer call into the fragment.
    imagePlayView.setOnClickListener(null);
    imagePlayView = null;
    rrOptionAView.setOnClickListener(null);
    rrOptionAView = null;
    rrOptionCView.setOnClickListener(null);
    rrOptionCView = null;
    rrOptionBView.setOnClickListener(null);
    rrOptionBView = null;
    rrOptionDView.setOnClickListener(null);
    rrOptionDView = null;
  }
}
