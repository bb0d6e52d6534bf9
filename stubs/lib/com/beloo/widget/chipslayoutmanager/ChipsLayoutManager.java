// A small working replacement of the ChipsLayoutManager library for this app: lays chips out in
// wrapping rows, handing the layout itself to flexbox's FlexboxLayoutManager.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

/**
 * Chips flow along a row and wrap onto the next one when the row is full or already holds the
 * most chips a row may have. Each chip sits in its row by the gravity the resolver gives it, or
 * by the child gravity when there is no resolver.
 */
public class ChipsLayoutManager extends FlexboxLayoutManager {
    /** Chips run in rows, left to right. */
    public static final int HORIZONTAL = 1;
    /** Rows packed at their start, leaving the free space at the end. */
    public static final int STRATEGY_DEFAULT = 1;

    private int maxViewsInRow = Integer.MAX_VALUE;
    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled = true;

    // Chips already placed in the row being filled, counted while flexbox works out the rows.
    private FlexLine row;
    private int itemsInRow;
    private int lastIndex = -1;

    private ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public View getReorderedFlexItemAt(int index) {
        View view = super.getReorderedFlexItemAt(index);
        // Flexbox works out the rows in order of position; a pass that does not go on from the
        // last chip starts again at the head of a row.
        if (index != lastIndex + 1) {
            row = null;
            itemsInRow = 0;
        }
        lastIndex = index;
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.setWrapBefore(itemsInRow >= maxViewsInRow);
        params.setAlignSelf(gravityResolver != null
                ? alignFor(gravityResolver.getItemGravity(index)) : AlignSelf.AUTO);
        return view;
    }

    @Override
    public void onNewFlexItemAdded(View view, int index, int indexInFlexLine, FlexLine flexLine) {
        super.onNewFlexItemAdded(view, index, indexInFlexLine, flexLine);
        if (flexLine != row) {
            row = flexLine;
            itemsInRow = 0;
        }
        itemsInRow++;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }

    /**
     * Turns a chip's vertical gravity into its place across the row (flexbox's AlignItems and
     * AlignSelf share these values).
     */
    private static int alignFor(int gravity) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                return AlignSelf.FLEX_END;
            case Gravity.CENTER_VERTICAL:
                return AlignSelf.CENTER;
            default:
                return AlignSelf.FLEX_START;
        }
    }

    public static class Builder {
        private final ChipsLayoutManager layoutManager;

        private Builder(Context context) {
            layoutManager = new ChipsLayoutManager(context);
        }

        public Builder setChildGravity(int gravity) {
            layoutManager.setAlignItems(alignFor(gravity));
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            layoutManager.scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            layoutManager.maxViewsInRow = maxViewsInRow;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            layoutManager.gravityResolver = resolver;
            return this;
        }

        public Builder setOrientation(int orientation) {
            layoutManager.setFlexDirection(orientation == HORIZONTAL ? FlexDirection.ROW : FlexDirection.COLUMN);
            return this;
        }

        /**
         * The default strategy is the only one there is here: every row is packed at its start.
         */
        public Builder setRowStrategy(int strategy) {
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            return this;
        }

        /**
         * Whether the row strategy also applies to the last row. Packing at the start treats every
         * row alike, so the last row looks the same either way.
         */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return layoutManager;
        }
    }
}
