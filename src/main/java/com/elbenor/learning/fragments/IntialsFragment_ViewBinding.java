/*
 * Connects an IntialsFragment to the views of an already inflated layout, and later disconnects
 * it. The constructor looks up twenty-three buttons and one RecyclerView by resource id. It writes
 * each into the matching field of the fragment and routes every button click to the fragment's
 * single onClick method. Each button is also kept in a private field here, so that unbind can
 * detach the listeners it installed. The constructor needs the layout to exist already, and unbind
 * works once per instance; a second call throws.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

/**
 * Implements ButterKnife's Unbinder. Its unbind method reverses everything the constructor did,
 * both to the fragment and to the views.
 */
public class IntialsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private IntialsFragment target;

  /**
   * Holds the view behind buttonB independently of the fragment's own field. unbind nulls the
   * fragment's fields first and still needs these references to clear the click listeners. Every
   * other viewButton field follows the same rule for its button.
   */
  private View viewButtonB;

  private View viewButtonM;

  private View viewButtonP;

  private View viewButtonF;

  private View viewButtonD;

  private View viewButtonT;

  private View viewButtonN;

  private View viewButtonL;

  private View viewButtonG;

  private View viewButtonK;

  private View viewButtonH;

  private View viewButtonJ;

  private View viewButtonQ;

  private View viewButtonX;

  private View viewButtonZ;

  private View viewButtonC;

  private View viewButtonS;

  private View viewButtonZh;

  private View viewButtonCh;

  private View viewButtonSh;

  private View viewButtonR;

  private View viewButtonY;

  private View viewButtonW;

  /**
   * Binds in a fixed order: the buttons one after another, then the RecyclerView. If any lookup or
   * cast fails, the exception stops the constructor. The buttons already processed stay bound and
   * wired, and the later ones stay untouched.
   */
  public IntialsFragment_ViewBinding(final IntialsFragment target, View source) {
    this.target = target;

    // Reused for every lookup. After each block it holds the button just wired, and the private
    // field takes a copy before the next lookup overwrites it.
    View view;
    // Throws IllegalStateException when source has no descendant with this id. The description
    // string appears only in that error message, where it names both the field and the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.button_b, "field 'buttonB' and method 'onClick'");
    // Checks that the found view is a Button before the assignment. A different widget type under
    // the same id fails here with an IllegalStateException naming the field, instead of failing
    // somewhere later.
    target.buttonB = Utils.castView(view, R.id.button_b, "field 'buttonB'", Button.class);
    viewButtonB = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches onClick once. Its debounce state is shared by all such
    // listeners, so taps on two different buttons in quick succession can also produce a single
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every button forwards to the same handler with the clicked view. That view is the only
        // thing that tells the fragment which button was pressed.
        target.onClick(clicked);
      }
    });
    // Repeats the four steps used for buttonB: find, cast into the fragment field, keep locally,
    // attach a forwarding listener. Adding a button means repeating them here and adding the
    // matching clearing lines in unbind.
    view = Utils.findRequiredView(source, R.id.button_m, "field 'buttonM' and method 'onClick'");
    target.buttonM = Utils.castView(view, R.id.button_m, "field 'buttonM'", Button.class);
    viewButtonM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_p, "field 'buttonP' and method 'onClick'");
    target.buttonP = Utils.castView(view, R.id.button_p, "field 'buttonP'", Button.class);
    viewButtonP = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_f, "field 'buttonF' and method 'onClick'");
    target.buttonF = Utils.castView(view, R.id.button_f, "field 'buttonF'", Button.class);
    viewButtonF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_d, "field 'buttonD' and method 'onClick'");
    target.buttonD = Utils.castView(view, R.id.button_d, "field 'buttonD'", Button.class);
    viewButtonD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_t, "field 'buttonT' and method 'onClick'");
    target.buttonT = Utils.castView(view, R.id.button_t, "field 'buttonT'", Button.class);
    viewButtonT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_n, "field 'buttonN' and method 'onClick'");
    target.buttonN = Utils.castView(view, R.id.button_n, "field 'buttonN'", Button.class);
    viewButtonN = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_l, "field 'buttonL' and method 'onClick'");
    target.buttonL = Utils.castView(view, R.id.button_l, "field 'buttonL'", Button.class);
    viewButtonL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_g, "field 'buttonG' and method 'onClick'");
    target.buttonG = Utils.castView(view, R.id.button_g, "field 'buttonG'", Button.class);
    viewButtonG = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_k, "field 'buttonK' and method 'onClick'");
    target.buttonK = Utils.castView(view, R.id.button_k, "field 'buttonK'", Button.class);
    viewButtonK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_h, "field 'buttonH' and method 'onClick'");
    target.buttonH = Utils.castView(view, R.id.button_h, "field 'buttonH'", Button.class);
    viewButtonH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_j, "field 'buttonJ' and method 'onClick'");
    target.buttonJ = Utils.castView(view, R.id.button_j, "field 'buttonJ'", Button.class);
    viewButtonJ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_q, "field 'buttonQ' and method 'onClick'");
    target.buttonQ = Utils.castView(view, R.id.button_q, "field 'buttonQ'", Button.class);
    viewButtonQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_x, "field 'buttonX' and method 'onClick'");
    target.buttonX = Utils.castView(view, R.id.button_x, "field 'buttonX'", Button.class);
    viewButtonX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_z, "field 'buttonZ' and method 'onClick'");
    target.buttonZ = Utils.castView(view, R.id.button_z, "field 'buttonZ'", Button.class);
    viewButtonZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_c, "field 'buttonC' and method 'onClick'");
    target.buttonC = Utils.castView(view, R.id.button_c, "field 'buttonC'", Button.class);
    viewButtonC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_s, "field 'buttonS' and method 'onClick'");
    target.buttonS = Utils.castView(view, R.id.button_s, "field 'buttonS'", Button.class);
    viewButtonS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_zh, "field 'buttonZh' and method 'onClick'");
    target.buttonZh = Utils.castView(view, R.id.button_zh, "field 'buttonZh'", Button.class);
    viewButtonZh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ch, "field 'buttonCh' and method 'onClick'");
    target.buttonCh = Utils.castView(view, R.id.button_ch, "field 'buttonCh'", Button.class);
    viewButtonCh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sh, "field 'buttonSh' and method 'onClick'");
    target.buttonSh = Utils.castView(view, R.id.button_sh, "field 'buttonSh'", Button.class);
    viewButtonSh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_r, "field 'buttonR' and method 'onClick'");
    target.buttonR = Utils.castView(view, R.id.button_r, "field 'buttonR'", Button.class);
    viewButtonR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_y, "field 'buttonY' and method 'onClick'");
    target.buttonY = Utils.castView(view, R.id.button_y, "field 'buttonY'", Button.class);
    viewButtonY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last button. At this point twenty-three listeners are installed, matching the twenty-three
    // listener removals in unbind.
    view = Utils.findRequiredView(source, R.id.button_w, "field 'buttonW' and method 'onClick'");
    target.buttonW = Utils.castView(view, R.id.button_w, "field 'buttonW'", Button.class);
    viewButtonW = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The RecyclerView is looked up and cast in one call. It gets no listener and no private
    // field, so unbind only nulls the fragment's reference to it.
    target.rvIntials = Utils.findRequiredViewAsType(source, R.id.rv_intials, "field 'rvIntials'", RecyclerView.class);
  }

  /**
   * Clears in two phases: first every fragment field the constructor set, then each stored view's
   * listener and reference. After it returns, the views no longer hold listener objects that
   * capture the fragment.
   */
  @Override
  public void unbind() {
    IntialsFragment target = this.target;
    // A second call fails fast here instead of reaching the view fields, which the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the guard above trips on any later call even if a
    // line below throws.
    this.target = null;

    // Only the fields the constructor assigned are nulled; the fragment's other state is left
    // alone.
    target.buttonB = null;
    target.buttonM = null;
    target.buttonP = null;
    target.buttonF = null;
    target.buttonD = null;
    target.buttonT = null;
    target.buttonN = null;
    target.buttonL = null;
    target.buttonG = null;
    target.buttonK = null;
    target.buttonH = null;
    target.buttonJ = null;
    target.buttonQ = null;
    target.buttonX = null;
    target.buttonZ = null;
    target.buttonC = null;
    target.buttonS = null;
    target.buttonZh = null;
    target.buttonCh = null;
    target.buttonSh = null;
    target.buttonR = null;
    target.buttonY = null;
    target.buttonW = null;
    target.rvIntials = null;

    // Removing the listener matters because each anonymous listener captures the fragment. Leaving
    // it in place would keep the fragment reachable from the view.
    viewButtonB.setOnClickListener(null);
    viewButtonB = null;
    viewButtonM.setOnClickListener(null);
    viewButtonM = null;
    viewButtonP.setOnClickListener(null);
    viewButtonP = null;
    viewButtonF.setOnClickListener(null);
    viewButtonF = null;
    viewButtonD.setOnClickListener(null);
    viewButtonD = null;
    viewButtonT.setOnClickListener(null);
    viewButtonT = null;
    viewButtonN.setOnClickListener(null);
    viewButtonN = null;
    viewButtonL.setOnClickListener(null);
    viewButtonL = null;
    viewButtonG.setOnClickListener(null);
    viewButtonG = null;
    viewButtonK.setOnClickListener(null);
    viewButtonK = null;
    viewButtonH.setOnClickListener(null);
    viewButtonH = null;
    viewButtonJ.setOnClickListener(null);
    viewButtonJ = null;
    viewButtonQ.setOnClickListener(null);
    viewButtonQ = null;
    viewButtonX.setOnClickListener(null);
    viewButtonX = null;
    viewButtonZ.setOnClickListener(null);
    viewButtonZ = null;
    viewButtonC.setOnClickListener(null);
    viewButtonC = null;
    viewButtonS.setOnClickListener(null);
    viewButtonS = null;
    viewButtonZh.setOnClickListener(null);
    viewButtonZh = null;
    viewButtonCh.setOnClickListener(null);
    viewButtonCh = null;
    viewButtonSh.setOnClickListener(null);
    viewButtonSh = null;
    viewButtonR.setOnClickListener(null);
    viewButtonR = null;
    viewButtonY.setOnClickListener(null);
    viewButtonY = null;
    viewButtonW.setOnClickListener(null);
    viewButtonW = null;
  }
}
