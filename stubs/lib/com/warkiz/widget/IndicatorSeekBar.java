// A small working replacement of the IndicatorSeekBar library for this app: a seek bar from 0 to
// 100 whose progress can be set as a float and whose indicator tells the value it shows.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A plain SeekBar underneath: the user drags it, and the screens read and set its progress.
 */
public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds to the nearest step of the bar, as the bar holds whole positions only.
     */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    /**
     * The text the indicator above the thumb shows: the current progress.
     */
    public String getIndicator() {
        return String.valueOf(getProgress());
    }
}
