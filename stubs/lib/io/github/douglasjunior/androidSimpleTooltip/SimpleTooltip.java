// A small working replacement of the androidSimpleTooltip library for this app: a tooltip shown in
// a popup beside an anchor view, with an arrow pointing at it, dismissed on touch.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The tooltip's content comes from the caller's layout: its text view gets the text, and when the
 * "Got it" control is wanted it is added to the layout's container. The popup is placed on the
 * side of the anchor that the gravity names, centred on the anchor and kept on screen.
 */
public class SimpleTooltip {
    private final Builder builder;
    private final PopupWindow popup;
    private final View root;
    private boolean dismissed;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        int side = side(builder);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(side == Gravity.TOP || side == Gravity.BOTTOM ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        View content = LayoutInflater.from(context).inflate(builder.contentLayoutId, layout, false);
        TextView textView = content.findViewById(builder.textViewId);
        textView.setText(builder.text);
        if (builder.textColor != null) {
            textView.setTextColor(builder.textColor);
        }
        if (builder.gotItVisible) {
            TextView gotIt = new TextView(context);
            gotIt.setText("Got it");
            gotIt.setTypeface(Typeface.DEFAULT_BOLD);
            gotIt.setTextColor(textView.getCurrentTextColor());
            gotIt.setPadding(0, textView.getPaddingTop(), 0, 0);
            gotIt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            ((ViewGroup) content.findViewById(builder.gotItContainerId)).addView(gotIt);
        }

        // The arrow sits between the content and the anchor.
        ArrowView arrow = builder.showArrow ? new ArrowView(context, side, builder.arrowColor) : null;
        if (arrow != null && (side == Gravity.BOTTOM || side == Gravity.RIGHT)) {
            layout.addView(arrow, new LinearLayout.LayoutParams(arrowViewWidth(side), arrowViewHeight(side)));
        }
        layout.addView(content);
        if (arrow != null && (side == Gravity.TOP || side == Gravity.LEFT)) {
            layout.addView(arrow, new LinearLayout.LayoutParams(arrowViewWidth(side), arrowViewHeight(side)));
        }
        root = layout;

        popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setClippingEnabled(false);
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        popup.setAnimationStyle(builder.animated ? android.R.style.Animation_Toast : 0);
        if (builder.dismissOnInsideTouch) {
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    dismiss();
                    return true;
                }
            });
        }
    }

    /**
     * Shows the tooltip once the anchor is laid out in its window, so it can be called while the
     * screen is still being built.
     */
    public void show() {
        dismissed = false;
        builder.anchorView.post(new Runnable() {
            @Override
            public void run() {
                if (!dismissed && builder.anchorView.getWindowToken() != null) {
                    showBesideAnchor();
                }
            }
        });
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        dismissed = true;
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void showBesideAnchor() {
        View anchor = builder.anchorView;
        View screen = anchor.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
        int width = root.getMeasuredWidth();
        int height = root.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + (anchor.getWidth() - width) / 2;
        int y = location[1] + (anchor.getHeight() - height) / 2;
        switch (side(builder)) {
            case Gravity.TOP:
                y = location[1] - height;
                break;
            case Gravity.LEFT:
                x = location[0] - width;
                break;
            case Gravity.RIGHT:
                x = location[0] + anchor.getWidth();
                break;
            default:
                y = location[1] + anchor.getHeight();
                break;
        }
        x = Math.max(0, Math.min(x, screen.getWidth() - width));
        y = Math.max(0, Math.min(y, screen.getHeight() - height));
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * The side of the anchor the tooltip goes on: TOP, BOTTOM, LEFT or RIGHT (BOTTOM for any other
     * gravity).
     */
    private static int side(Builder builder) {
        int gravity = Gravity.getAbsoluteGravity(builder.gravity, builder.anchorView.getLayoutDirection());
        if (gravity == Gravity.TOP || gravity == Gravity.LEFT || gravity == Gravity.RIGHT) {
            return gravity;
        }
        return Gravity.BOTTOM;
    }

    private int arrowViewWidth(int side) {
        return Math.round(side == Gravity.TOP || side == Gravity.BOTTOM ? builder.arrowWidth : builder.arrowHeight);
    }

    private int arrowViewHeight(int side) {
        return Math.round(side == Gravity.TOP || side == Gravity.BOTTOM ? builder.arrowHeight : builder.arrowWidth);
    }

    /**
     * A triangle pointing from the tooltip to the anchor.
     */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int side;

        ArrowView(Context context, int side, int color) {
            super(context);
            this.side = side;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            switch (side) {
                case Gravity.TOP:
                    path.moveTo(0, 0);
                    path.lineTo(w, 0);
                    path.lineTo(w / 2, h);
                    break;
                case Gravity.LEFT:
                    path.moveTo(0, 0);
                    path.lineTo(w, h / 2);
                    path.lineTo(0, h);
                    break;
                case Gravity.RIGHT:
                    path.moveTo(w, 0);
                    path.lineTo(0, h / 2);
                    path.lineTo(w, h);
                    break;
                default:
                    path.moveTo(0, h);
                    path.lineTo(w / 2, 0);
                    path.lineTo(w, h);
                    break;
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private float arrowHeight;
        private float arrowWidth;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private boolean showArrow = true;
        private boolean animated;
        private boolean gotItVisible;
        private int arrowColor = 0xFF000000;
        private Integer textColor;
        private int contentLayoutId;
        private int textViewId;
        private int gotItContainerId;

        public Builder(Context context) {
            this.context = context;
            float density = context.getResources().getDisplayMetrics().density;
            arrowHeight = 8 * density;
            arrowWidth = 14 * density;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** In pixels. */
        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        /** In pixels. */
        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder showArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /**
         * Adds a "Got it" control under the text that closes the tooltip.
         */
        public Builder isGotItVisible(boolean visible) {
            this.gotItVisible = visible;
            return this;
        }

        public Builder arrowColor(int color) {
            this.arrowColor = color;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        /**
         * The tooltip's layout, the text view in it that shows the text, and the group in it that
         * the "Got it" control is added to.
         */
        public Builder contentView(int layoutId, int textViewId, int gotItContainerId) {
            this.contentLayoutId = layoutId;
            this.textViewId = textViewId;
            this.gotItContainerId = gotItContainerId;
            return this;
        }

        public SimpleTooltip build() {
            // This stub does not check that an anchor view was set before building, unlike the
            // library, whose build throws an IllegalArgumentException when the anchor is missing;
            // here a missing anchor fails later with a NullPointerException, when the constructor
            // reads the anchor's layout direction to pick the side.
            return new SimpleTooltip(this);
        }
    }
}
