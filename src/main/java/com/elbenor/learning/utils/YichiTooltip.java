/*
 * Shows tooltip pop-ups anchored to a view, using the SimpleTooltip library with a custom layout
 * and app colors, through one shared instance. The last tooltip built is kept so that
 * dismissTooltip can close it later.
 */
package com.elbenor.learning.utils;

import android.content.Context;
import android.view.View;

import com.elbenor.learning.R;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class YichiTooltip {
    private static YichiTooltip instance;

    public static YichiTooltip getInstance() {
        if (instance == null) {
            instance = new YichiTooltip();
        }
        return instance;
    }

    /**
     * Only the most recently shown tooltip. A new showToolTip call replaces this reference without
     * dismissing the earlier pop-up, so dismissTooltip reaches only the latest one.
     */
    private SimpleTooltip tooltip;

    public void tooTip(Context context, View view, String text, int gravity,
                       boolean arrow, boolean dismissTouchOutside, boolean isGotItVisible) {
        showToolTip(context, view, text, gravity, arrow, dismissTouchOutside, isGotItVisible);
    }

    /**
     * Same as the seven-argument form with the "got it" control hidden.
     */
    public void tooTip(Context context, View view, String text, int gravity,
                       boolean arrow, boolean dismissTouchOutside) {
        showToolTip(context, view, text, gravity, arrow, dismissTouchOutside, false);
    }

    /**
     * Touches inside the tooltip never dismiss it; whether outside touches do depends on
     * dismissTouchOutside.
     */
    public void showToolTip(Context context, View view, String text, int gravity,
                            boolean arrow, boolean dismissTouchOutside, boolean isGotItVisible) {

        tooltip = new SimpleTooltip.Builder(context)
                .anchorView(view)
                .text(text)
                .gravity(gravity)
                .arrowHeight(30f)
                .arrowWidth(50f)
                .dismissOnOutsideTouch(dismissTouchOutside)
                .dismissOnInsideTouch(false)
                .showArrow(arrow)
                .animated(false)
                .isGotItVisible(isGotItVisible)
                .arrowColor(context.getColor(R.color.pinyin))
                .textColor(context.getColor(R.color.direction_text))
                .contentView(R.layout.layout_tooltip,
                        R.id.text_direction_details, R.id.ll_texts)
                .build();

        tooltip.show();
    }

    /**
     * Does nothing if no tooltip has been shown yet or the last one is already closed.
     */
    public void dismissTooltip() {
        if (tooltip != null && tooltip.isShowing()) {
            tooltip.dismiss();
        }
    }
}
