package com.elbenor.learning.custom;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.LineBackgroundSpan;
import android.text.style.LineHeightSpan;
import android.widget.TextView;

/**
 * A tappable word that can carry a dotted underline. The line is drawn under the span's own
 * characters on each line it covers, offsetY below the baseline, and the line is made spacingExtra
 * taller so the dots don't touch the next one. Subclasses decide when to draw it and how the text
 * looks.
 */
public abstract class DottedUnderlineSpan extends ClickableSpan implements LineBackgroundSpan, LineHeightSpan {

    private final TextView textView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float offsetY;
    private final float spacingExtra;

    public DottedUnderlineSpan(TextView textView, int color, float strokeThickness, float dashPath, float offsetY, float spacingExtra) {
        this.textView = textView;
        this.offsetY = offsetY;
        this.spacingExtra = spacingExtra;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeThickness);
        paint.setPathEffect(new DashPathEffect(new float[]{dashPath, dashPath}, 0));
    }

    /**
     * Whether the dotted line shows under this span.
     */
    public abstract boolean drawUnderline();

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        if (drawUnderline()) {
            // Taken from the view's own metrics, so several underlined words on one line add the
            // room once.
            Paint.FontMetricsInt base = textView.getPaint().getFontMetricsInt();
            fm.descent = Math.max(fm.descent, base.descent + (int) spacingExtra);
            fm.bottom = Math.max(fm.bottom, base.bottom + (int) spacingExtra);
        }
    }

    @Override
    public void drawBackground(Canvas canvas, Paint p, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        Layout layout = textView.getLayout();
        if (!drawUnderline() || layout == null || !(text instanceof Spanned)) {
            return;
        }
        Spanned spanned = (Spanned) text;
        // start and end bound the whole line; only the part of it this span covers is underlined.
        int from = Math.max(start, spanned.getSpanStart(this));
        int to = Math.min(end, spanned.getSpanEnd(this));
        if (from >= to) {
            return;
        }
        float startX = layout.getPrimaryHorizontal(from);
        // At the line's end the next offset belongs to the following line, so the line's right
        // edge is used instead.
        float endX = to >= layout.getLineEnd(lineNumber) ? layout.getLineRight(lineNumber) : layout.getPrimaryHorizontal(to);
        float y = baseline + offsetY;
        path.reset();
        path.moveTo(startX, y);
        path.lineTo(endX, y);
        canvas.drawPath(path, paint);
    }
}
