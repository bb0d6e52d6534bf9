/*
 * Finds the word RecyclerView of a ListenSentenceAdapter row by id when a ViewHolder is built, and
 * throws if the row layout lacks it or it has another type. unbind clears the field, and calling
 * it twice throws IllegalStateException.
 */
package com.elbenor.learning.listenModule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class ListenSentenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListenSentenceAdapter.ViewHolder target;

  @UiThread
  public ListenSentenceAdapter$ViewHolder_ViewBinding(ListenSentenceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.recyclerWord = Utils.findRequiredViewAsType(source, R.id.recycler_word, "field 'recyclerWord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenSentenceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWord = null;
  }
}
