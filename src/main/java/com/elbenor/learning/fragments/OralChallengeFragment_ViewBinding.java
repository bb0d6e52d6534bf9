/*
 * Wires an OralChallengeFragment to its inflated layout. The constructor looks up each view in
 * source by id, writes eighteen of them into fragment fields, and puts a forwarding listener on
 * six views. Each of those six Views is kept here, including image_record, which has no fragment
 * field. unbind nulls the eighteen fields and removes all six listeners through the kept Views.
 * Binding must happen after inflation, and unbind only once.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.agrawalsuneet.dotsloader.loaders.LazyLoader;
import com.elbenor.learning.R;
import com.elbenor.learning.custom.WaveFormView;

/**
 * Connects the oral challenge's annotated fields to views inside source and routes the six
 * clickable views to the fragment's onClick. The record button has no field, only the click.
 */
public class OralChallengeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value means the bindings were already released.
   */
  private OralChallengeFragment target;

  /**
   * Each clickable view is kept in a field so unbind can remove its listener.
   */
  private View viewImagePayPause;

  private View viewButtonRevisit;

  private View viewButtonFinish;

  private View viewImageHint;

  private View viewWaveview;

  private View viewImageRecord;

  /**
   * Fragment fields are assigned directly, so they must be non-private. The description strings
   * appear only in the exception thrown when a lookup or cast fails.
   */
  public OralChallengeFragment_ViewBinding(final OralChallengeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id or the view has a different
    // type.
    target.lazyLoader = Utils.findRequiredViewAsType(source, R.id.lazy_loader, "field 'lazyLoader'", LazyLoader.class);
    // Looked up untyped so the one View can carry the listener and be saved for unbind, while the
    // field gets the ImageView cast.
    view = Utils.findRequiredView(source, R.id.image_pay_pause, "field 'imagePayPause' and method 'onClick'");
    target.imagePayPause = Utils.castView(view, R.id.image_pay_pause, "field 'imagePayPause'", ImageView.class);
    viewImagePayPause = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLessons = Utils.findRequiredViewAsType(source, R.id.ll_lessons, "field 'llLessons'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    target.textTap = Utils.findRequiredViewAsType(source, R.id.text_tap, "field 'textTap'", TextView.class);
    target.llStartQuiz = Utils.findRequiredViewAsType(source, R.id.ll_start_quiz, "field 'llStartQuiz'", LinearLayout.class);
    target.rrCountdownTimer = Utils.findRequiredViewAsType(source, R.id.rr_countdown_timer, "field 'rrCountdownTimer'", RelativeLayout.class);
    target.imageCounter = Utils.findRequiredViewAsType(source, R.id.image_counter, "field 'imageCounter'", ImageView.class);
    // Field names differ from ids here: progressBar comes from pBar and progressbarGreen from
    // pBarGreen, so a layout change must keep those ids.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'progressBar'", ProgressBar.class);
    target.progressbarGreen = Utils.findRequiredViewAsType(source, R.id.pBarGreen, "field 'progressbarGreen'", ProgressBar.class);
    // rrRecord is cast to LinearLayout despite its prefix; rr_record in the layout must be that
    // type or binding fails.
    target.rrRecord = Utils.findRequiredViewAsType(source, R.id.rr_record, "field 'rrRecord'", LinearLayout.class);
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_revisit, "field 'buttonRevisit' and method 'onClick'");
    target.buttonRevisit = Utils.castView(view, R.id.button_revisit, "field 'buttonRevisit'", Button.class);
    viewButtonRevisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_finish, "field 'buttonFinish' and method 'onClick'");
    target.buttonFinish = Utils.castView(view, R.id.button_finish, "field 'buttonFinish'", Button.class);
    viewButtonFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_hint, "field 'imageHint' and method 'onClick'");
    target.imageHint = Utils.castView(view, R.id.image_hint, "field 'imageHint'", ImageView.class);
    viewImageHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textErrorMessage = Utils.findRequiredViewAsType(source, R.id.text_error_message, "field 'textErrorMessage'", TextView.class);
    // waveform and waveview are separate views; only waveview takes clicks.
    target.waveform = Utils.findRequiredViewAsType(source, R.id.waveform, "field 'waveform'", WaveFormView.class);
    view = Utils.findRequiredView(source, R.id.waveview, "field 'waveview' and method 'onClick'");
    target.waveview = Utils.castView(view, R.id.waveview, "field 'waveview'", LinearLayout.class);
    viewWaveview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No fragment field receives this view; it is found only so the listener can be set, which is
    // why the description names just the method.
    view = Utils.findRequiredView(source, R.id.image_record, "method 'onClick'");
    viewImageRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onClick, which must tell the views apart by their ids.
        target.onClick(v);
      }
    });
  }

  /**
   * Can run only once; a second call throws because target is already cleared.
   */
  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared first; a repeat call then throws before
    // touching any view.
    OralChallengeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lazyLoader = null;
    target.imagePayPause = null;
    target.llLessons = null;
    target.viewPager = null;
    target.textTap = null;
    target.llStartQuiz = null;
    target.rrCountdownTimer = null;
    target.imageCounter = null;
    target.progressBar = null;
    target.progressbarGreen = null;
    target.rrRecord = null;
    target.llButtons = null;
    target.buttonRevisit = null;
    target.buttonFinish = null;
    target.imageHint = null;
    target.textErrorMessage = null;
    target.waveform = null;
    target.waveview = null;

    viewImagePayPause.setOnClickListener(null);
    viewImagePayPause = null;
    viewButtonRevisit.setOnClickListener(null);
    viewButtonRevisit = null;
    viewButtonFinish.setOnClickListener(null);
    viewButtonFinish = null;
    viewImageHint.setOnClickListener(null);
    viewImageHint = null;
    viewWaveview.setOnClickListener(null);
    viewWaveview = null;
    // viewImageRecord is released here too, even though no fragment field refers to it.
    viewImageRecord.setOnClickListener(null);
    viewImageRecord = null;
  }
}
