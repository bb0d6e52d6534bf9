// A small working replacement of the jaygoo RangeSeekBar library for this app: a single-thumb bar
// from 0 to 100 that shows the value the screens set.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The screens only show a value on it (the speech speed, set through SeekBar.setProgress), so a
 * plain SeekBar does the work.
 */
public class RangeSeekBar extends SeekBar {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
