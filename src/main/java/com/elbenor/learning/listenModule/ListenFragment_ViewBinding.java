/*
 * Binds ListenFragment's annotated views from an inflated layout and sends clicks on the three
 * image buttons to its onClick. The constructor finds each required view by id and keeps the three
 * clickable views, so that unbind can detach their listeners. unbind nulls every bound field and
 * listener; a second call throws IllegalStateException.
 */
package com.elbenor.learning.listenModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

public class ListenFragment_ViewBinding implements Unbinder {
  private ListenFragment target;

  private View imageListenView;

  private View imageNextView;

  private View imagePreviousView;

  @UiThread
  public ListenFragment_ViewBinding(final ListenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception whose message names the field if the id is
    // missing from the layout or the view has another type.
    target.recyclerListen = Utils.findRequiredViewAsType(source, R.id.recycler_listen, "field 'recyclerListen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_listen, "field 'imageListen' and method 'onClick'");
    target.imageListen = Utils.castView(view, R.id.image_listen, "field 'imageListen'", ImageView.class);
    imageListenView = view;
    // DebouncingOnClickListener lets near-simultaneous taps through only once, so a quick double
    // tap on a button reaches onClick a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_next, "field 'imageNext' and method 'onClick'");
    target.imageNext = Utils.castView(view, R.id.image_next, "field 'imageNext'", ImageView.class);
    imageNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_previous, "field 'imagePrevious' and method 'onClick'");
    target.imagePrevious = Utils.castView(view, R.id.image_previous, "field 'imagePrevious'", ImageView.class);
    imagePreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textListenEnglish = Utils.findRequiredViewAsType(source, R.id.text_listen_english, "field 'textListenEnglish'", TextView.class);
    target.textListen = Utils.findRequiredViewAsType(source, R.id.text_listen, "field 'textListen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenFragment target = this.target;
    // Clearing target first makes any later unbind call throw rather than run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerListen = null;
    target.imageListen = null;
    target.imageNext = null;
    target.imagePrevious = null;
    target.textListenEnglish = null;
    target.textListen = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    imageListenView.setOnClickListener(null);
    imageListenView = null;
    imageNextView.setOnClickListener(null);
    imageNextView = null;
    imagePreviousView.setOnClickListener(null);
    imagePreviousView = null;
  }
}
