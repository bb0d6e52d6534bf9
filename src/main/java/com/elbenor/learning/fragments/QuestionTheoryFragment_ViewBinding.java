/*
 * Wires the question layout into QuestionTheoryFragment in one pass: the constructor looks up each
 * view by id, stores it in the fragment's field, and attaches debounced click listeners to seven
 * of them, and unbind later reverses all of it. The seven clickable views are also kept in this
 * object's own fields, because unbind nulls the fragment's fields before it detaches the
 * listeners. source must already contain every bound id, and unbind may run only once.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Binds fragment_question to QuestionTheoryFragment. The true and false buttons and the four option
 * rows send their clicks to the one onClick(View); the play button calls playbutton().
 */
public class QuestionTheoryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; while it is set, the fragment's view fields are
   * live.
   */
  private QuestionTheoryFragment target;

  /**
   * Held apart from target.imagePlay so that unbind can still reach the view and drop its listener
   * after the fragment's fields are cleared.
   */
  private View imagePlayView;

  private View buttonOptionFalseView;

  private View buttonOptionTrueView;

  /**
   * rvOp1View to rvOp4View hold the four option rows; like the two buttons, each exists only so
   * unbind can remove its listener.
   */
  private View rvOp1View;

  private View rvOp2View;

  private View rvOp3View;

  private View rvOp4View;

  /**
   * Every lookup is required: a missing id or a view of another type throws here.
   */
  public QuestionTheoryFragment_ViewBinding(final QuestionTheoryFragment target, View source) {
    // Stored so that unbind clears the same fragment's fields.
    this.target = target;

    // Reused for each view that needs both a field and a listener. The untyped lookup comes first
    // so the same reference can be cast for the field and also kept for unbind.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or if the view is not of the given class.
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    // rl_question is bound as a LinearLayout, so that view must be a LinearLayout or a subclass,
    // or this cast throws.
    target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rlQuestion'", LinearLayout.class);
    target.textQuestionNumber = Utils.findRequiredViewAsType(source, R.id.text_question_number, "field 'textQuestionNumber'", TextView.class);
    target.textQuestionDescription = Utils.findRequiredViewAsType(source, R.id.text_question_description, "field 'textQuestionDescription'", TextView.class);
    target.llQuestionText = Utils.findRequiredViewAsType(source, R.id.ll_question_text, "field 'llQuestionText'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports both bindings
    // in its error message.
    view = Utils.findRequiredView(source, R.id.image_play, "field 'imagePlay' and method 'playbutton'");
    target.imagePlay = Utils.castView(view, R.id.image_play, "field 'imagePlay'", ImageView.class);
    imagePlayView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a fast double tap calls playbutton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // playbutton takes no view, so this handler ignores v.
        target.playbutton();
      }
    });
    target.cardThumbnail = Utils.findRequiredViewAsType(source, R.id.card_thumbnail, "field 'cardThumbnail'", CardView.class);
    target.imageThumbnail = Utils.findRequiredViewAsType(source, R.id.image_thumbnail, "field 'imageThumbnail'", ImageView.class);
    target.textQuestionChineDesc = Utils.findRequiredViewAsType(source, R.id.text_question_chine_desc, "field 'textQuestionChineDesc'", TextView.class);
    target.textQuestionChineEngDecs = Utils.findRequiredViewAsType(source, R.id.text_question_chine_eng_decs, "field 'textQuestionChineEngDecs'", TextView.class);
    target.llTrueFalse = Utils.findRequiredViewAsType(source, R.id.ll_true_false, "field 'llTrueFalse'", LinearLayout.class);
    // The false and true buttons and the four option rows below all share target.onClick.
    view = Utils.findRequiredView(source, R.id.button_option_false, "field 'buttonOptionFalse' and method 'onClick'");
    target.buttonOptionFalse = Utils.castView(view, R.id.button_option_false, "field 'buttonOptionFalse'", Button.class);
    buttonOptionFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view on, so the shared onClick learns which of the six views was
        // tapped.
        target.onClick(v);
      }
    });
    // Same pattern as the false button: the field is cast, the view is kept for unbind, and the
    // click is sent to onClick.
    view = Utils.findRequiredView(source, R.id.button_option_true, "field 'buttonOptionTrue' and method 'onClick'");
    target.buttonOptionTrue = Utils.castView(view, R.id.button_option_true, "field 'buttonOptionTrue'", Button.class);
    buttonOptionTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    target.llTextOptions = Utils.findRequiredViewAsType(source, R.id.ll_text_options, "field 'llTextOptions'", LinearLayout.class);
    // Each option row binds in the same order: first the clickable RelativeLayout row with its
    // listener, then its inner RelativeLayout, its number text and its label text.
    view = Utils.findRequiredView(source, R.id.rv_op1, "field 'rvOp1' and method 'onClick'");
    target.rvOp1 = Utils.castView(view, R.id.rv_op1, "field 'rvOp1'", RelativeLayout.class);
    rvOp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rrOption1 = Utils.findRequiredViewAsType(source, R.id.rr_option1, "field 'rrOption1'", RelativeLayout.class);
    target.textOptionNum1 = Utils.findRequiredViewAsType(source, R.id.text_option_num1, "field 'textOptionNum1'", TextView.class);
    target.texChineeEnglish1 = Utils.findRequiredViewAsType(source, R.id.tex_chinee_english1, "field 'texChineeEnglish1'", TextView.class);
    // Only row 1 binds a status image; rows 2 to 4 have none in this binding.
    target.imageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'imageStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rv_op2, "field 'rvOp2' and method 'onClick'");
    target.rvOp2 = Utils.castView(view, R.id.rv_op2, "field 'rvOp2'", RelativeLayout.class);
    rvOp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rrOption2 = Utils.findRequiredViewAsType(source, R.id.rr_option2, "field 'rrOption2'", RelativeLayout.class);
    target.textOptionNum2 = Utils.findRequiredViewAsType(source, R.id.text_option_num2, "field 'textOptionNum2'", TextView.class);
    target.textChineeEnglish2 = Utils.findRequiredViewAsType(source, R.id.text_chinee_english2, "field 'textChineeEnglish2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_op3, "field 'rvOp3' and method 'onClick'");
    target.rvOp3 = Utils.castView(view, R.id.rv_op3, "field 'rvOp3'", RelativeLayout.class);
    rvOp3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rrOption3 = Utils.findRequiredViewAsType(source, R.id.rr_option3, "field 'rrOption3'", RelativeLayout.class);
    target.textOptionNum3 = Utils.findRequiredViewAsType(source, R.id.text_option_num3, "field 'textOptionNum3'", TextView.class);
    target.textChineeEnglish3 = Utils.findRequiredViewAsType(source, R.id.text_chinee_english3, "field 'textChineeEnglish3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_op4, "field 'rvOp4' and method 'onClick'");
    target.rvOp4 = Utils.castView(view, R.id.rv_op4, "field 'rvOp4'", RelativeLayout.class);
    rvOp4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rrOption4 = Utils.findRequiredViewAsType(source, R.id.rr_option4, "field 'rrOption4'", RelativeLayout.class);
    target.textOptionNum4 = Utils.findRequiredViewAsType(source, R.id.text_option_num4, "field 'textOptionNum4'", TextView.class);
    // This id has an underscore before the 4, unlike the ids of rows 2 and 3.
    target.textChineeEnglish4 = Utils.findRequiredViewAsType(source, R.id.text_chinee_english_4, "field 'textChineeEnglish4'", TextView.class);
    // buttonSaveNext gets no listener here, unlike the true, false and option views.
    target.buttonSaveNext = Utils.findRequiredViewAsType(source, R.id.button_save_next, "field 'buttonSaveNext'", Button.class);
    target.llDottedOptions = Utils.findRequiredViewAsType(source, R.id.ll_dotted_options, "field 'llDottedOptions'", LinearLayout.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.ll_options, "field 'llOptions'", LinearLayout.class);
    target.textYourAnswer = Utils.findRequiredViewAsType(source, R.id.text_your_answer, "field 'textYourAnswer'", TextView.class);
    target.textOption1 = Utils.findRequiredViewAsType(source, R.id.text_option1, "field 'textOption1'", TextView.class);
    target.textOption2 = Utils.findRequiredViewAsType(source, R.id.text_option2, "field 'textOption2'", TextView.class);
    target.textOption3 = Utils.findRequiredViewAsType(source, R.id.text_option3, "field 'textOption3'", TextView.class);
    // The two EditText fields bind the same way as the text views, and the cast throws if the
    // layout uses a different widget.
    target.editSelectedAnswer = Utils.findRequiredViewAsType(source, R.id.edit_selected_answer, "field 'editSelectedAnswer'", EditText.class);
    target.llAnsOptions = Utils.findRequiredViewAsType(source, R.id.ll_ans_options, "field 'llAnsOptions'", LinearLayout.class);
    target.textCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.text_correct_answer, "field 'textCorrectAnswer'", TextView.class);
    target.textAnswerOption1 = Utils.findRequiredViewAsType(source, R.id.text_answer_option1, "field 'textAnswerOption1'", TextView.class);
    target.textAnswerOption2 = Utils.findRequiredViewAsType(source, R.id.text_answer_option2, "field 'textAnswerOption2'", TextView.class);
    target.textAnswerOption3 = Utils.findRequiredViewAsType(source, R.id.text_answer_option3, "field 'textAnswerOption3'", TextView.class);
    target.editAnsOptionSelected = Utils.findRequiredViewAsType(source, R.id.edit_ans_option_selected, "field 'editAnsOptionSelected'", EditText.class);
    // findRequiredView with no class does no cast, so view_ans may be any View type.
    target.viewAns = Utils.findRequiredView(source, R.id.view_ans, "field 'viewAns'");
  }

  /**
   * Clears every bound field and listener. Calling unbind() twice throws.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    QuestionTheoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later call hits the check above.
    this.target = null;

    // Each field set in the constructor is cleared so the fragment holds no views after unbind. A
    // newly bound field needs its own clearing line here.
    target.llQuestion = null;
    target.rlQuestion = null;
    target.textQuestionNumber = null;
    target.textQuestionDescription = null;
    target.llQuestionText = null;
    target.imagePlay = null;
    target.cardThumbnail = null;
    target.imageThumbnail = null;
    target.textQuestionChineDesc = null;
    target.textQuestionChineEngDecs = null;
    target.llTrueFalse = null;
    target.buttonOptionFalse = null;
    target.buttonOptionTrue = null;
    target.rvOptions = null;
    target.llTextOptions = null;
    target.rvOp1 = null;
    target.rrOption1 = null;
    target.textOptionNum1 = null;
    target.texChineeEnglish1 = null;
    target.imageStatus = null;
    target.rvOp2 = null;
    target.rrOption2 = null;
    target.textOptionNum2 = null;
    target.textChineeEnglish2 = null;
    target.rvOp3 = null;
    target.rrOption3 = null;
    target.textOptionNum3 = null;
    target.textChineeEnglish3 = null;
    target.rvOp4 = null;
    target.rrOption4 = null;
    target.textOptionNum4 = null;
    target.textChineeEnglish4 = null;
    target.buttonSaveNext = null;
    target.llDottedOptions = null;
    target.llOptions = null;
    target.textYourAnswer = null;
    target.textOption1 = null;
    target.textOption2 = null;
    target.textOption3 = null;
    target.editSelectedAnswer = null;
    target.llAnsOptions = null;
    target.textCorrectAnswer = null;
    target.textAnswerOption1 = null;
    target.textAnswerOption2 = null;
    target.textAnswerOption3 = null;
    target.editAnsOptionSelected = null;
    target.viewAns = null;

    // Removing the listeners matters because each anonymous listener holds the final target, so a
    // view that still held one would keep the fragment reachable.
    imagePlayView.setOnClickListener(null);
    // The kept reference is dropped next, so this binding no longer holds the view either.
    imagePlayView = null;
    buttonOptionFalseView.setOnClickListener(null);
    buttonOptionFalseView = null;
    buttonOptionTrueView.setOnClickListener(null);
    buttonOptionTrueView = null;
    rvOp1View.setOnClickListener(null);
    rvOp1View = null;
    rvOp2View.setOnClickListener(null);
    rvOp2View = null;
    rvOp3View.setOnClickListener(null);
    rvOp3View = null;
    rvOp4View.setOnClickListener(null);
    rvOp4View = null;
  }
}
