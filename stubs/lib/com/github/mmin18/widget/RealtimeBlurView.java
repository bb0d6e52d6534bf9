// A small working replacement of the RealtimeBlurView library for this app: a layer laid over a
// screen while a dialog is up, drawn as a translucent overlay colour that dims what lies beneath.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the screen behind a dialog. The overlay colour is drawn over whatever background the
 * view was given, so a background colour set by the screen is dimmed the same way.
 */
public class RealtimeBlurView extends View {
    // Translucent slate, dark enough to set a dialog apart from the screen under it.
    private int overlayColor = 0x991B2A49;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
