/*
 * Looks up the speech breakdown views in source and stores each in a field of
 * SpeechBreakdownFragment, and unbind later nulls the same nineteen fields. No listeners are
 * attached, so this binding keeps no view references of its own, only the target.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.developer.progressx.ProgressWheel;
import com.elbenor.learning.R;
import com.elbenor.learning.custom.WaveFormView;

/**
 * ButterKnife binding of the breakdown popup's views. Required lookups throw if a view is missing
 * or has the wrong type; divider and line_fluency are plain views with no cast.
 */
public class SpeechBreakdownFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how the check in unbind catches a repeat call.
     */
    private SpeechBreakdownFragment target;

    public SpeechBreakdownFragment_ViewBinding(SpeechBreakdownFragment target, View source) {
        this.target = target;

        // Several ids differ from their fields, such as sb_text_chine_english for
        // textChineEnglish; the quoted name is what an error message shows.
        target.breakdownSpeechData = Utils.findRequiredViewAsType(source, R.id.breakdown_speech_data, "field 'breakdownSpeechData'", RecyclerView.class);
        // ProgressWheel comes from an external library, and the cast throws if progressbarLoad's
        // view is of any other class.
        target.progressbarLoad = Utils.findRequiredViewAsType(source, R.id.progressbarLoad, "field 'progressbarLoad'", ProgressWheel.class);
        target.textChineEnglish = Utils.findRequiredViewAsType(source, R.id.sb_text_chine_english, "field 'textChineEnglish'", TextView.class);
        target.textEnglish = Utils.findRequiredViewAsType(source, R.id.sb_text_english, "field 'textEnglish'", TextView.class);
        target.textChines = Utils.findRequiredViewAsType(source, R.id.sb_text_chines, "field 'textChines'", TextView.class);
        target.textScoreNumber = Utils.findRequiredViewAsType(source, R.id.text_score_number, "field 'textScoreNumber'", TextView.class);
        target.scoreRv = Utils.findRequiredViewAsType(source, R.id.score_rv, "field 'scoreRv'", RelativeLayout.class);
        target.imageListen = Utils.findRequiredViewAsType(source, R.id.image_listen, "field 'imageListen'", ImageView.class);
        target.imageRecord = Utils.findRequiredViewAsType(source, R.id.image_record, "field 'imageRecord'", ImageView.class);
        target.imageScore = Utils.findRequiredViewAsType(source, R.id.image_score, "field 'imageScore'", ImageView.class);
        // The close icon's id is sb_breakdown_close and the play layout's is ll_play_button, so
        // search by id, not by field name, when editing the layout.
        target.ivBreakdownClose = Utils.findRequiredViewAsType(source, R.id.sb_breakdown_close, "field 'ivBreakdownClose'", ImageView.class);
        target.layoutPlaybutton = Utils.findRequiredViewAsType(source, R.id.ll_play_button, "field 'layoutPlaybutton'", LinearLayout.class);
        // This is a second ProgressWheel, separate from progressbarLoad, and both must exist in
        // the layout.
        target.circularProgressbar = Utils.findRequiredViewAsType(source, R.id.circularProgressbar, "field 'circularProgressbar'", ProgressWheel.class);
        // No class is given, so divider is not cast and may be any View.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // The field is spelled waveFormiew and must match the fragment's declaration; its view
        // must be the app's own WaveFormView.
        target.waveFormiew = Utils.findRequiredViewAsType(source, R.id.waveform, "field 'waveFormiew'", WaveFormView.class);
        target.waveview = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'waveview'", LinearLayout.class);
        // This is the same uncast lookup as divider.
        target.line_fluency = Utils.findRequiredView(source, R.id.line_fluency, "field 'line_fluency'");
        target.ivFluency = Utils.findRequiredViewAsType(source, R.id.iv_fluency, "field 'ivFluency'", ImageView.class);
        target.textTap = Utils.findRequiredViewAsType(source, R.id.text_tap, "field 'textTap'", TextView.class);
    }

    /**
     * A second unbind throws.
     */
    @Override
    public void unbind() {
        SpeechBreakdownFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second call throws at the check above.
        this.target = null;

        // Every field bound in the constructor is nulled here, so the fragment holds no views
        // after unbind; a newly bound field needs its own clearing line here too.
        target.breakdownSpeechData = null;
        target.progressbarLoad = null;
        target.textChineEnglish = null;
        target.textEnglish = null;
        target.textChines = null;
        target.textScoreNumber = null;
        target.scoreRv = null;
        target.imageListen = null;
        target.imageRecord = null;
        target.imageScore = null;
        target.ivBreakdownClose = null;
        target.layoutPlaybutton = null;
        target.circularProgressbar = null;
        target.divider = null;
        target.waveFormiew = null;
        target.waveview = null;
        target.line_fluency = null;
        target.ivFluency = null;
        target.textTap = null;
    }
}
