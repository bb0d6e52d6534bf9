/*
 * Wires a LearnQuiz object to its inflated layout and back. The constructor looks up every view
 * inside source by id and writes it into the quiz's own fields. It attaches a listener to three of
 * those views, each passing the tapped view to target.onClick. unbind undoes this: it nulls each
 * view field on the quiz and detaches the three listeners through the View references this class
 * kept. The constructor must run after the layout exists, and unbind may follow at most once.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

/**
 * Connects the learn quiz's annotated fields to views inside source and routes the two play
 * buttons and the check/continue button to the quiz's onClick.
 */
public class LearnQuiz_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value is how unbind knows the
   * bindings were already released.
   */
  private LearnQuiz target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener.
   */
  private View viewImageListenWrong;

  private View viewButtonSaveNext;

  private View viewImagePlay;

  /**
   * Each assignment writes a LearnQuiz field directly, so those fields cannot be private. The
   * quoted descriptions are used only in the exception thrown when an id is absent from source or
   * the view has another type.
   */
  public LearnQuiz_ViewBinding(final LearnQuiz target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched as a plain View, then cast into the typed
    // field, and the same reference carries the listener.
    View view;
    // Required lookups fail at bind time if the layout lacks the id or the view has a different
    // type.
    target.textQuestionType = Utils.findRequiredViewAsType(source, R.id.text_question_type, "field 'textQuestionType'", TextView.class);
    target.textQuestionTypeTone = Utils.findRequiredViewAsType(source, R.id.text_question_type_tone, "field 'textQuestionTypeTone'", TextView.class);
    target.constrTone = Utils.findRequiredViewAsType(source, R.id.constr_tone, "field 'constrTone'", ConstraintLayout.class);
    target.constrRearrange = Utils.findRequiredViewAsType(source, R.id.constr_rearrange, "field 'constrRearrange'", ConstraintLayout.class);
    target.constrMtf = Utils.findRequiredViewAsType(source, R.id.constr_mtf, "field 'constrMtf'", ConstraintLayout.class);
    // Looked up untyped first so the one View can keep the listener and be saved for unbind, while
    // the field receives the CardView cast.
    view = Utils.findRequiredView(source, R.id.image_listen_wrong, "field 'imageListenWrong' and method 'onClick'");
    target.imageListenWrong = Utils.castView(view, R.id.image_listen_wrong, "field 'imageListenWrong'", CardView.class);
    viewImageListenWrong = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view, so onClick has to tell the three sources apart by its id.
        target.onClick(v);
      }
    });
    target.rvMtfQuestions = Utils.findRequiredViewAsType(source, R.id.rv_mtf_questions, "field 'rvMtfQuestions'", RecyclerView.class);
    target.rvToneOptions = Utils.findRequiredViewAsType(source, R.id.rv_tone_options, "field 'rvToneOptions'", RecyclerView.class);
    target.textQuestionChinese = Utils.findRequiredViewAsType(source, R.id.text_question_chinese, "field 'textQuestionChinese'", TextView.class);
    target.textQuestionChineseTone = Utils.findRequiredViewAsType(source, R.id.text_question_chinese_tone, "field 'textQuestionChineseTone'", TextView.class);
    target.textQuestionPinyin = Utils.findRequiredViewAsType(source, R.id.text_question_pinyin, "field 'textQuestionPinyin'", TextView.class);
    target.textQuestionPinyinTone = Utils.findRequiredViewAsType(source, R.id.text_question_pinyin_tone, "field 'textQuestionPinyinTone'", TextView.class);
    target.textQuestionTypeMtf = Utils.findRequiredViewAsType(source, R.id.text_question_type_mtf, "field 'textQuestionTypeMtf'", TextView.class);
    target.rvReaarange = Utils.findRequiredViewAsType(source, R.id.rv_reaarange, "field 'rvReaarange'", RecyclerView.class);
    target.rvReaarangeMtf = Utils.findRequiredViewAsType(source, R.id.rv_reaarange_mtf, "field 'rvReaarangeMtf'", RecyclerView.class);
    target.rvReaarangeOptions = Utils.findRequiredViewAsType(source, R.id.rv_reaarange_options, "field 'rvReaarangeOptions'", RecyclerView.class);
    // cardCorrect and cardWrong are plain lookups with no listener; only the three views kept in
    // fields above take clicks here.
    target.cardCorrect = Utils.findRequiredViewAsType(source, R.id.card_correct, "field 'cardCorrect'", CardView.class);
    target.cardWrong = Utils.findRequiredViewAsType(source, R.id.card_wrong, "field 'cardWrong'", CardView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.llRv = Utils.findRequiredViewAsType(source, R.id.ll_rv, "field 'llRv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_save_next, "field 'buttonSaveNext' and method 'onClick'");
    target.buttonSaveNext = Utils.castView(view, R.id.button_save_next, "field 'buttonSaveNext'", Button.class);
    viewButtonSaveNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
    target.pBarGreen = Utils.findRequiredViewAsType(source, R.id.pBarGreen, "field 'pBarGreen'", ProgressBar.class);
    // Same pattern as the other two clickable views: untyped lookup, typed cast into the field,
    // and the View saved so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.image_play, "field 'imagePlay' and method 'onClick'");
    target.imagePlay = Utils.castView(view, R.id.image_play, "field 'imagePlay'", ImageView.class);
    viewImagePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textWrong = Utils.findRequiredViewAsType(source, R.id.text_wrong, "field 'textWrong'", TextView.class);
  }

  /**
   * Can run only once; a second call throws because target is already cleared.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before any other work; a later call then
    // finds null and throws before touching a view.
    LearnQuiz target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the quiz object no longer holds this view tree after unbind, even
    // if the object itself lives on.
    target.textQuestionType = null;
    target.textQuestionTypeTone = null;
    target.constrTone = null;
    target.constrRearrange = null;
    target.constrMtf = null;
    target.imageListenWrong = null;
    target.rvMtfQuestions = null;
    target.rvToneOptions = null;
    target.textQuestionChinese = null;
    target.textQuestionChineseTone = null;
    target.textQuestionPinyin = null;
    target.textQuestionPinyinTone = null;
    target.textQuestionTypeMtf = null;
    target.rvReaarange = null;
    target.rvReaarangeMtf = null;
    target.rvReaarangeOptions = null;
    target.cardCorrect = null;
    target.cardWrong = null;
    target.llProgress = null;
    target.llRv = null;
    target.buttonSaveNext = null;
    target.pBar = null;
    target.pBarGreen = null;
    target.imagePlay = null;
    target.textWrong = null;

    // Listeners are removed through the saved View references, because the matching fields on the
    // quiz were just set to null.
    viewImageListenWrong.setOnClickListener(null);
    viewImageListenWrong = null;
    viewButtonSaveNext.setOnClickListener(null);
    viewButtonSaveNext = null;
    viewImagePlay.setOnClickListener(null);
    viewImagePlay = null;
  }
}
