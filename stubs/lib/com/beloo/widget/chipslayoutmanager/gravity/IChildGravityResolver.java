// Part of a small working replacement of the ChipsLayoutManager library for this app.
package com.beloo.widget.chipslayoutmanager.gravity;

/**
 * Picks the gravity of one chip inside its row, by adapter position.
 */
public interface IChildGravityResolver {
    int getItemGravity(int position);
}
