/*
 * Wires a course detail screen's views into the fields of an HskCourseDetailView and routes their
 * clicks back to it. The constructor looks up each view id under a root view, casts it to the
 * field's type and stores it in the target. Sixteen of those views also get a click listener that
 * forwards to the target's single onClick method, and this binding keeps those same views so the
 * listeners can be removed later. unbind reverses both steps exactly once: it nulls the target's
 * view fields, detaches every listener and drops the target, so a second call fails. Binding needs
 * every listed id to be present in the hierarchy, and unbind belongs after the views are no longer
 * used.
 */
package com.elbenor.learning.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.elbenor.learning.R;

public class HskCourseDetailView_ViewBinding implements Unbinder {
  /**
   * Holds the bound object from construction until unbind. A null here marks bindings as already
   * cleared, which makes a repeat unbind throw.
   */
  private HskCourseDetailView target;

  /**
   * Each ...ClickedView field keeps the exact view that got a click listener, one per clickable id
   * and sixteen in all. unbind can then call setOnClickListener(null) on it even though the
   * target's matching field has already been nulled.
   */
  private View imageBackClickedView;

  private View imageSettingsClickedView;

  private View imageOverviewClickedView;

  private View rrIconClickedView;

  private View textLearnClickedView;

  private View textOcClickedView;

  private View textQuizClickedView;

  private View llStep1ClickedView;

  private View llStep2ClickedView;

  private View llStep3ClickedView;

  private View llTotalListenClickedView;

  private View llScoreClickedView;

  private View textSkipClickedView;

  private View textNextClickedView;

  private View textGoItClickedView;

  private View imageBackQuizClickedView;

  public HskCourseDetailView_ViewBinding(HskCourseDetailView target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window hierarchy rather than one subtree. The window's content must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup that finds no view with the id, or a view of another class, ends construction with an
   * exception naming the quoted field description. The target's fields assigned before that point
   * stay assigned.
   */
  public HskCourseDetailView_ViewBinding(final HskCourseDetailView target, View source) {
    this.target = target;

    // Reused for every clickable id: it holds the looked-up view long enough to cast it into the
    // target field, remember it for unbind and attach the listener.
    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are found untyped first and cast afterwards, so the same instance serves as
    // both the typed field and the listener holder. The description names both the field and
    // onClick so an error message points at both.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackClickedView = view;
    // Every listener passes the clicked view itself to target.onClick, so onClick has to tell the
    // sixteen sources apart, for example by id; a tap on text_quiz arrives as onClick with the
    // textQuiz view. The debouncing base class filters out clicks that come in while a previous
    // one is still being handled, before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Reads the final constructor parameter, not this.target, so this listener keeps the
        // target reachable until unbind removes the listener from the view.
        target.onClick(clicked);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_settings, "field 'imageSettings' and method 'onClick'");
    target.imageSettings = Utils.castView(view, R.id.image_settings, "field 'imageSettings'", ImageView.class);
    imageSettingsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_overview, "field 'imageOverview' and method 'onClick'");
    target.imageOverview = Utils.castView(view, R.id.image_overview, "field 'imageOverview'", ImageView.class);
    imageOverviewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The rr_icon view is cast to LinearLayout; if the layout declares it as a class that is not a
    // LinearLayout, the cast fails at bind time.
    view = Utils.findRequiredView(source, R.id.rr_icon, "field 'rrIcon' and method 'onClick'");
    target.rrIcon = Utils.castView(view, R.id.rr_icon, "field 'rrIcon'", LinearLayout.class);
    rrIconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textCoin = Utils.findRequiredViewAsType(source, R.id.text_coin, "field 'textCoin'", TextView.class);
    target.textLearning = Utils.findRequiredViewAsType(source, R.id.text_learning, "field 'textLearning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_learn, "field 'textLearn' and method 'onClick'");
    target.textLearn = Utils.castView(view, R.id.text_learn, "field 'textLearn'", TextView.class);
    textLearnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a plain View with no cast, so any view class at this id is accepted; it gets no
    // listener here, and neither does view_oc below.
    target.viewLearn = Utils.findRequiredView(source, R.id.view_learn, "field 'viewLearn'");
    view = Utils.findRequiredView(source, R.id.text_oc, "field 'textOc' and method 'onClick'");
    target.textOc = Utils.castView(view, R.id.text_oc, "field 'textOc'", TextView.class);
    textOcClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewOc = Utils.findRequiredView(source, R.id.view_oc, "field 'viewOc'");
    view = Utils.findRequiredView(source, R.id.text_quiz, "field 'textQuiz' and method 'onClick'");
    target.textQuiz = Utils.castView(view, R.id.text_quiz, "field 'textQuiz'", TextView.class);
    textQuizClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.rlOverlay = Utils.findRequiredViewAsType(source, R.id.rlOverlay, "field 'rlOverlay'", RelativeLayout.class);
    // Step rows ll_step_1 to ll_step_3 and ll_total_listen each get their own listener. A tap
    // handled by the row container reaches onClick as the container view, not as a child.
    view = Utils.findRequiredView(source, R.id.ll_step_1, "field 'llStep1' and method 'onClick'");
    target.llStep1 = Utils.castView(view, R.id.ll_step_1, "field 'llStep1'", LinearLayout.class);
    llStep1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textLearnGuide = Utils.findRequiredViewAsType(source, R.id.text_learn_guide, "field 'textLearnGuide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_step_2, "field 'llStep2' and method 'onClick'");
    target.llStep2 = Utils.castView(view, R.id.ll_step_2, "field 'llStep2'", LinearLayout.class);
    llStep2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_step_3, "field 'llStep3' and method 'onClick'");
    target.llStep3 = Utils.castView(view, R.id.ll_step_3, "field 'llStep3'", LinearLayout.class);
    llStep3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total_listen, "field 'llTotalListen' and method 'onClick'");
    target.llTotalListen = Utils.castView(view, R.id.ll_total_listen, "field 'llTotalListen'", LinearLayout.class);
    llTotalListenClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llPlaybutton = Utils.findRequiredViewAsType(source, R.id.ll_playbutton, "field 'llPlaybutton'", LinearLayout.class);
    target.imageScore = Utils.findRequiredViewAsType(source, R.id.image_score, "field 'imageScore'", ImageView.class);
    target.imageRecord = Utils.findRequiredViewAsType(source, R.id.image_record, "field 'imageRecord'", ImageView.class);
    target.imageScoreView = Utils.findRequiredViewAsType(source, R.id.image_score_view, "field 'imageScoreView'", ImageView.class);
    target.textListen = Utils.findRequiredViewAsType(source, R.id.text_listen, "field 'textListen'", TextView.class);
    target.textSpeak = Utils.findRequiredViewAsType(source, R.id.text_speak, "field 'textSpeak'", TextView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'textScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_score, "field 'llScore' and method 'onClick'");
    target.llScore = Utils.castView(view, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    llScoreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Declared as a plain ProgressBar, so any ProgressBar subclass in the layout passes the cast.
    target.circularProgressbar = Utils.findRequiredViewAsType(source, R.id.circularProgressbar, "field 'circularProgressbar'", ProgressBar.class);
    target.textProgressScore = Utils.findRequiredViewAsType(source, R.id.text_progress_score, "field 'textProgressScore'", TextView.class);
    target.textChinesOverlay = Utils.findRequiredViewAsType(source, R.id.text_chines_overlay, "field 'textChinesOverlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_skip, "field 'textSkip' and method 'onClick'");
    target.textSkip = Utils.castView(view, R.id.text_skip, "field 'textSkip'", TextView.class);
    textSkipClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next, "field 'textNext' and method 'onClick'");
    target.textNext = Utils.castView(view, R.id.text_next, "field 'textNext'", TextView.class);
    textNextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlVolume = Utils.findRequiredViewAsType(source, R.id.rl_volume, "field 'rlVolume'", RelativeLayout.class);
    target.imageVolume = Utils.findRequiredViewAsType(source, R.id.image_volume, "field 'imageVolume'", ImageView.class);
    // The lookups are independent of one another, so their order here only decides which missing
    // id is reported first when several are absent.
    view = Utils.findRequiredView(source, R.id.text_go_it, "field 'textGoIt' and method 'onClick'");
    target.textGoIt = Utils.castView(view, R.id.text_go_it, "field 'textGoIt'", TextView.class);
    textGoItClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    target.imageTopIcon = Utils.findRequiredViewAsType(source, R.id.image_top_icon, "field 'imageTopIcon'", ImageView.class);
    target.textGainedCoins = Utils.findRequiredViewAsType(source, R.id.text_gained_coins, "field 'textGainedCoins'", TextView.class);
    target.llDialogOverlay = Utils.findRequiredViewAsType(source, R.id.ll_dialogOverlay, "field 'llDialogOverlay'", LinearLayout.class);
    target.llWhiteOverlay = Utils.findRequiredViewAsType(source, R.id.ll_white_overlay, "field 'llWhiteOverlay'", LinearLayout.class);
    // blur_view must be a RealtimeBlurView from the mmin18 widget library. Any other class at this
    // id makes the cast fail.
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", RealtimeBlurView.class);
    target.rrQuizToolbar = Utils.findRequiredViewAsType(source, R.id.rr_quiz_toolbar, "field 'rrQuizToolbar'", RelativeLayout.class);
    target.rrLearnToolbar = Utils.findRequiredViewAsType(source, R.id.rr_learn_toolbar, "field 'rrLearnToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back_quiz, "field 'imageBackQuiz' and method 'onClick'");
    target.imageBackQuiz = Utils.castView(view, R.id.image_back_quiz, "field 'imageBackQuiz'", ImageView.class);
    imageBackQuizClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the last binding and has no listener. Once the constructor returns, all 48 view
    // fields of the target are non-null.
    target.textTitleQuiz = Utils.findRequiredViewAsType(source, R.id.text_title_quiz, "field 'textTitleQuiz'", TextView.class);
  }

  /**
   * Call at most once per binding. Afterwards the target's view fields read as null, and the views
   * no longer forward clicks to it.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the rest of the method can still reach the target after
    // this.target has been cleared.
    HskCourseDetailView target = this.target;
    // A second call finds null and throws here, before it can touch listener fields that the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 48 view fields in the target so it no longer holds references to the views. This
    // list mirrors the constructor's assignments and must be kept in step whenever a binding is
    // added or removed.
    target.llMain = null;
    target.toolbar = null;
    target.imageBack = null;
    target.textTitle = null;
    target.imageSettings = null;
    target.imageOverview = null;
    target.rrIcon = null;
    target.imageIcon = null;
    target.textCoin = null;
    target.textLearning = null;
    target.textLearn = null;
    target.viewLearn = null;
    target.textOc = null;
    target.viewOc = null;
    target.textQuiz = null;
    target.frameLayout = null;
    target.rlOverlay = null;
    target.llStep1 = null;
    target.textLearnGuide = null;
    target.llStep2 = null;
    target.llStep3 = null;
    target.llTotalListen = null;
    target.llPlaybutton = null;
    target.imageScore = null;
    target.imageRecord = null;
    target.imageScoreView = null;
    target.textListen = null;
    target.textSpeak = null;
    target.textScore = null;
    target.llScore = null;
    target.circularProgressbar = null;
    target.textProgressScore = null;
    target.textChinesOverlay = null;
    target.textSkip = null;
    target.textNext = null;
    target.rlVolume = null;
    target.imageVolume = null;
    target.textGoIt = null;
    target.llCoin = null;
    target.imageTopIcon = null;
    target.textGainedCoins = null;
    target.llDialogOverlay = null;
    target.llWhiteOverlay = null;
    target.blurView = null;
    target.rrQuizToolbar = null;
    target.rrLearnToolbar = null;
    target.imageBackQuiz = null;
    target.textTitleQuiz = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener that captured target,
    // so a view that outlives the binding no longer keeps the target reachable. The stored view
    // reference is then cleared too.
    imageBackClickedView.setOnClickListener(null);
    imageBackClickedView = null;
    imageSettingsClickedView.setOnClickListener(null);
    imageSettingsClickedView = null;
    imageOverviewClickedView.setOnClickListener(null);
    imageOverviewClickedView = null;
    rrIconClickedView.setOnClickListener(null);
    rrIconClickedView = null;
    textLearnClickedView.setOnClickListener(null);
    textLearnClickedView = null;
    textOcClickedView.setOnClickListener(null);
    textOcClickedView = null;
    textQuizClickedView.setOnClickListener(null);
    textQuizClickedView = null;
    llStep1ClickedView.setOnClickListener(null);
    llStep1ClickedView = null;
    llStep2ClickedView.setOnClickListener(null);
    llStep2ClickedView = null;
    llStep3ClickedView.setOnClickListener(null);
    llStep3ClickedView = null;
    llTotalListenClickedView.setOnClickListener(null);
    llTotalListenClickedView = null;
    llScoreClickedView.setOnClickListener(null);
    llScoreClickedView = null;
    textSkipClickedView.setOnClickListener(null);
    textSkipClickedView = null;
    textNextClickedView.setOnClickListener(null);
    textNextClickedView = null;
    textGoItClickedView.setOnClickListener(null);
    textGoItClickedView = null;
    // This is the last of the sixteen pairs. A new clickable binding needs a field, a listener in
    // the constructor and a matching pair here.
    imageBackQuizClickedView.setOnClickListener(null);
    imageBackQuizClickedView = null;
  }
}
