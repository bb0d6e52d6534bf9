/*
 * Finds five views under an inflated layout and stores them on the HskAudioViewFragment. unbind()
 * later drops those references and this binding's own hold on the fragment. The binding must be
 * built after the layout exists, and unbound at most once.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

/**
 * ButterKnife binding of the learn screen's views. Required lookups throw if a view is missing or
 * has the wrong type.
 */
public class HskAudioViewFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind(); null means cleared, which is what the repeated-unbind
     * check tests.
     */
    private HskAudioViewFragment target;

    /**
     * source must be the inflated root; every lookup searches beneath it.
     */
    public HskAudioViewFragment_ViewBinding(HskAudioViewFragment target, View source) {
        this.target = target;

        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
        // The field named viewPager1 is typed RecyclerView, so view_pager1 in the layout must be a
        // RecyclerView or this lookup throws.
        target.viewPager1 = Utils.findRequiredViewAsType(source, R.id.view_pager1, "field 'viewPager1'", RecyclerView.class);
        target.btnStartOralChallenge = Utils.findRequiredViewAsType(source, R.id.btn_start_oralChallenge, "field 'btnStartOralChallenge'", Button.class);
        target.nestedScrollViewAudioList = Utils.findRequiredViewAsType(source, R.id.ns_audio_list, "field 'nestedScrollViewAudioList'", NestedScrollView.class);
        target.llAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    }

    /**
     * A second unbind throws.
     */
    @Override
    public void unbind() {
        HskAudioViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager2 = null;
        target.viewPager1 = null;
        target.btnStartOralChallenge = null;
        target.nestedScrollViewAudioList = null;
        target.llAudio = null;
    }
}
