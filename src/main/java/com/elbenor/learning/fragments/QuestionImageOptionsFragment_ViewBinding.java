/*
 * Attaches the fragment's annotated view fields to an inflated view tree and wires the clicks of
 * the play button and the four answer containers; unbind reverses both. The constructor looks up
 * each id, casts it to the field's type and assigns it. The five clickable views are also kept in
 * private fields so unbind can remove their listeners later. Each listener forwards to playbutton
 * or onClick on the fragment. unbind clears the fields and listeners and can run only once per
 * instance.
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

public class QuestionImageOptionsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the bindings have been cleared.
   */
  private QuestionImageOptionsFragment target;

  /**
   * Holds the play button so unbind can remove its click listener.
   */
  private View view2131363118;

  /**
   * Holds option container A for listener removal in unbind.
   */
  private View view2131364485;

  /**
   * Holds option container B for listener removal in unbind.
   */
  private View view2131364486;

  /**
   * Holds option container C for listener removal in unbind.
   */
  private View view2131364487;

  /**
   * Holds option container D for listener removal in unbind.
   */
  private View view2131364488;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type;
   * the text argument names the field in that error message.
   */
  public QuestionImageOptionsFragment_ViewBinding(final QuestionImageOptionsFragment target,
      View source) {
    this.target = target;

    View view;
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rlQuestion'", RelativeLayout.class);
    target.textQuestionNumber = Utils.findRequiredViewAsType(source, R.id.text_question_number, "field 'textQuestionNumber'", TextView.class);
    target.textQuestionDescription = Utils.findRequiredViewAsType(source, R.id.text_question_description, "field 'textQuestionDescription'", TextView.class);
    target.cardThumbnail = Utils.findRequiredViewAsType(source, R.id.card_thumbnail, "field 'cardThumbnail'", CardView.class);
    target.imageThumbnail = Utils.findRequiredViewAsType(source, R.id.image_thumbnail, "field 'imageThumbnail'", ImageView.class);
    target.llQuestionText = Utils.findRequiredViewAsType(source, R.id.ll_question_text, "field 'llQuestionText'", LinearLayout.class);
    // Looked up once as a plain View and then cast, so the field and the click listener use the
    // same object.
    view = Utils.findRequiredView(source, R.id.image_play, "field 'imagePlay' and method 'playbutton'");
    target.imagePlay = Utils.castView(view, R.id.image_play, "field 'imagePlay'", ImageView.class);
    view2131363118 = view;
    // Filters rapid repeated taps before calling playbutton, so one burst of taps does not toggle
    // play and pause several times.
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
    view2131364485 = view;
    // Passes the clicked view on, so onClick's switch on its id picks option A's branch.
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
    view2131364487 = view;
    // Shares the fragment's single onClick handler; the view id tells it that C was tapped.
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
    view2131364486 = view;
    // Shares the fragment's single onClick handler; the view id tells it that B was tapped.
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
    view2131364488 = view;
    // Shares the fragment's single onClick handler; the view id tells it that D was tapped.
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
    QuestionImageOptionsFragment target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any fragment method that uses these fields, such as onClick or playbutton,
    // throws NullPointerException.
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

    // Removing the listeners drops the anonymous classes that reference the fragment, so the views
    // no longer hold it.
    view2131363118.setOnClickListener(null);
    view2131363118 = null;
    view2131364485.setOnClickListener(null);
    view2131364485 = null;
    view2131364487.setOnClickListener(null);
    view2131364487 = null;
    view2131364486.setOnClickListener(null);
    view2131364486 = null;
    view2131364488.setOnClickListener(null);
    view2131364488 = null;
  }
}
