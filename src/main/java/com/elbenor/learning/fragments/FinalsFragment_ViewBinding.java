/*
 * Wires 36 Button fields of a FinalsFragment to views in an inflated layout and sends each
 * button's clicks to the fragment's onClick. The constructor follows one fixed pattern per button:
 * look up the view by id, cast it to Button and store it in the fragment field, keep the raw view
 * in this object, then attach a debouncing listener. unbind undoes both halves. It nulls the
 * fragment fields, then detaches and forgets each stored view, and it may run only once per
 * binding. The binding and the fragment share the button fields, so after unbind the fragment
 * reads null from every one of them.
 */
package com.elbenor.learning.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenor.learning.R;

/**
 * Binds the final buttons of FinalsFragment to views in the given layout; each button's clicks go
 * to the fragment's single onClick, which tells the buttons apart by view id.
 */
public class FinalsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null here is the only sign that the
   * bindings were cleared, and unbind checks it to refuse a second call.
   */
  private FinalsFragment target;

  /**
   * Each button view is kept here as well as in the fragment, so unbind can still detach its
   * listener after the fragment fields are nulled.
   */
  private View viewButtonA;

  /**
   * Like viewButtonA, this field and each one below pairs with the fragment button field of the
   * same suffix, is set once in the constructor and is cleared once in unbind.
   */
  private View viewButtonAi;

  private View viewButtonAn;

  private View viewButtonAng;

  private View viewButtonAo;

  private View viewButtonE;

  private View viewButtonEi;

  private View viewButtonEn;

  private View viewButtonEng;

  private View viewButtonEr;

  private View viewButtonI;

  private View viewButtonIa;

  private View viewButtonIan;

  private View viewButtonIang;

  private View viewButtonIao;

  private View viewButtonIe;

  private View viewButtonIn;

  private View viewButtonIng;

  private View viewButtonIong;

  private View viewButtonIu;

  private View viewButtonO;

  private View viewButtonOng;

  private View viewButtonOu;

  private View viewButtonU;

  private View viewButtonUa;

  private View viewButtonUai;

  private View viewButtonUan;

  private View viewButtonUang;

  private View viewButtonUeng;

  private View viewButtonUi;

  private View viewButtonUn;

  private View viewButtonUo;

  /**
   * The Ü fields use that letter directly, which Java identifiers allow, so their names match the
   * fragment fields buttonÜ, buttonÜan, buttonÜe and buttonÜn letter for letter.
   */
  private View viewButtonÜ;

  private View viewButtonÜan;

  private View viewButtonÜe;

  /**
   * Last of the 36 view fields; the constructor and unbind both walk the buttons in this same
   * order, from A through Ün.
   */
  private View viewButtonÜn;

  /**
   * Every lookup throws if its id is missing from source or the view is not of the expected class.
   */
  public FinalsFragment_ViewBinding(final FinalsFragment target, View source) {
    // target is stored first, but the listeners below do not read this field: each anonymous class
    // captures the final constructor parameter of the same name, so clearing the field later does
    // not cut their link to the fragment.
    this.target = target;

    // One local is reused for all 36 buttons, so each button's view must be copied into its own
    // field before the next lookup overwrites it.
    View view;
    // The third argument only builds the error text; if R.id.button_a is missing, the message
    // names field 'buttonA' and method 'onClick'.
    view = Utils.findRequiredView(source, R.id.button_a, "field 'buttonA' and method 'onClick'");
    // castView returns the same view typed as Button, so target.buttonA and viewButtonA point at
    // one object; the Button field serves the fragment and the View field serves unbind.
    target.buttonA = Utils.castView(view, R.id.button_a, "field 'buttonA'", Button.class);
    viewButtonA = view;
    // The debouncing listener drops further clicks on any bound view until the current one has
    // been handled, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener is attached to this button only, so clicked is the same object as
        // viewButtonA when it reaches the fragment.
        target.onClick(clicked);
      }
    });
    // Every later button repeats the four steps used for buttonA with its own id and fields; a
    // change to one step must be made in all 36 blocks and in both passes of unbind.
    view = Utils.findRequiredView(source, R.id.button_ai, "field 'buttonAi' and method 'onClick'");
    target.buttonAi = Utils.castView(view, R.id.button_ai, "field 'buttonAi'", Button.class);
    viewButtonAi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // If any lookup or cast throws, the constructor stops at that button: earlier buttons such as
    // buttonA and buttonAi stay assigned and keep their listeners, later ones stay unset, and no
    // binding is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.button_an, "field 'buttonAn' and method 'onClick'");
    target.buttonAn = Utils.castView(view, R.id.button_an, "field 'buttonAn'", Button.class);
    viewButtonAn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ang, "field 'buttonAng' and method 'onClick'");
    target.buttonAng = Utils.castView(view, R.id.button_ang, "field 'buttonAng'", Button.class);
    viewButtonAng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // buttonAo closes the A group of five buttons: A, Ai, An, Ang and Ao.
    view = Utils.findRequiredView(source, R.id.button_ao, "field 'buttonAo' and method 'onClick'");
    target.buttonAo = Utils.castView(view, R.id.button_ao, "field 'buttonAo'", Button.class);
    viewButtonAo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The E group has five buttons: buttonE, buttonEi, buttonEn, buttonEng and buttonEr.
    view = Utils.findRequiredView(source, R.id.button_e, "field 'buttonE' and method 'onClick'");
    target.buttonE = Utils.castView(view, R.id.button_e, "field 'buttonE'", Button.class);
    viewButtonE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ei, "field 'buttonEi' and method 'onClick'");
    target.buttonEi = Utils.castView(view, R.id.button_ei, "field 'buttonEi'", Button.class);
    viewButtonEi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_en, "field 'buttonEn' and method 'onClick'");
    target.buttonEn = Utils.castView(view, R.id.button_en, "field 'buttonEn'", Button.class);
    viewButtonEn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_eng, "field 'buttonEng' and method 'onClick'");
    target.buttonEng = Utils.castView(view, R.id.button_eng, "field 'buttonEng'", Button.class);
    viewButtonEng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_er, "field 'buttonEr' and method 'onClick'");
    target.buttonEr = Utils.castView(view, R.id.button_er, "field 'buttonEr'", Button.class);
    viewButtonEr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_i, "field 'buttonI' and method 'onClick'");
    target.buttonI = Utils.castView(view, R.id.button_i, "field 'buttonI'", Button.class);
    viewButtonI = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ia, "field 'buttonIa' and method 'onClick'");
    target.buttonIa = Utils.castView(view, R.id.button_ia, "field 'buttonIa'", Button.class);
    viewButtonIa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ian, "field 'buttonIan' and method 'onClick'");
    target.buttonIan = Utils.castView(view, R.id.button_ian, "field 'buttonIan'", Button.class);
    viewButtonIan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_iang, "field 'buttonIang' and method 'onClick'");
    target.buttonIang = Utils.castView(view, R.id.button_iang, "field 'buttonIang'", Button.class);
    viewButtonIang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_iao, "field 'buttonIao' and method 'onClick'");
    target.buttonIao = Utils.castView(view, R.id.button_iao, "field 'buttonIao'", Button.class);
    viewButtonIao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ie, "field 'buttonIe' and method 'onClick'");
    target.buttonIe = Utils.castView(view, R.id.button_ie, "field 'buttonIe'", Button.class);
    viewButtonIe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_in, "field 'buttonIn' and method 'onClick'");
    target.buttonIn = Utils.castView(view, R.id.button_in, "field 'buttonIn'", Button.class);
    viewButtonIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ing, "field 'buttonIng' and method 'onClick'");
    target.buttonIng = Utils.castView(view, R.id.button_ing, "field 'buttonIng'", Button.class);
    viewButtonIng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_iong, "field 'buttonIong' and method 'onClick'");
    target.buttonIong = Utils.castView(view, R.id.button_iong, "field 'buttonIong'", Button.class);
    viewButtonIong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_iu, "field 'buttonIu' and method 'onClick'");
    target.buttonIu = Utils.castView(view, R.id.button_iu, "field 'buttonIu'", Button.class);
    viewButtonIu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The O group has three buttons: buttonO, buttonOng and buttonOu.
    view = Utils.findRequiredView(source, R.id.button_o, "field 'buttonO' and method 'onClick'");
    target.buttonO = Utils.castView(view, R.id.button_o, "field 'buttonO'", Button.class);
    viewButtonO = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ong, "field 'buttonOng' and method 'onClick'");
    target.buttonOng = Utils.castView(view, R.id.button_ong, "field 'buttonOng'", Button.class);
    viewButtonOng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ou, "field 'buttonOu' and method 'onClick'");
    target.buttonOu = Utils.castView(view, R.id.button_ou, "field 'buttonOu'", Button.class);
    viewButtonOu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The U group holds nine buttons, buttonU through buttonUo, and comes before the separate Ü
    // group.
    view = Utils.findRequiredView(source, R.id.button_u, "field 'buttonU' and method 'onClick'");
    target.buttonU = Utils.castView(view, R.id.button_u, "field 'buttonU'", Button.class);
    viewButtonU = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ua, "field 'buttonUa' and method 'onClick'");
    target.buttonUa = Utils.castView(view, R.id.button_ua, "field 'buttonUa'", Button.class);
    viewButtonUa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_uai, "field 'buttonUai' and method 'onClick'");
    target.buttonUai = Utils.castView(view, R.id.button_uai, "field 'buttonUai'", Button.class);
    viewButtonUai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_uan, "field 'buttonUan' and method 'onClick'");
    target.buttonUan = Utils.castView(view, R.id.button_uan, "field 'buttonUan'", Button.class);
    viewButtonUan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_uang, "field 'buttonUang' and method 'onClick'");
    target.buttonUang = Utils.castView(view, R.id.button_uang, "field 'buttonUang'", Button.class);
    viewButtonUang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ueng, "field 'buttonUeng' and method 'onClick'");
    target.buttonUeng = Utils.castView(view, R.id.button_ueng, "field 'buttonUeng'", Button.class);
    viewButtonUeng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ui, "field 'buttonUi' and method 'onClick'");
    target.buttonUi = Utils.castView(view, R.id.button_ui, "field 'buttonUi'", Button.class);
    viewButtonUi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_un, "field 'buttonUn' and method 'onClick'");
    target.buttonUn = Utils.castView(view, R.id.button_un, "field 'buttonUn'", Button.class);
    viewButtonUn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_uo, "field 'buttonUo' and method 'onClick'");
    target.buttonUo = Utils.castView(view, R.id.button_uo, "field 'buttonUo'", Button.class);
    viewButtonUo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The Ü ids and fields are spelled with the letter Ü itself, not with a plain U, so a search
    // for buttonU does not find them.
    view = Utils.findRequiredView(source, R.id.button_ü, "field 'buttonÜ' and method 'onClick'");
    target.buttonÜ = Utils.castView(view, R.id.button_ü, "field 'buttonÜ'", Button.class);
    viewButtonÜ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_üan, "field 'buttonÜan' and method 'onClick'");
    target.buttonÜan = Utils.castView(view, R.id.button_üan, "field 'buttonÜan'", Button.class);
    viewButtonÜan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_üe, "field 'buttonÜe' and method 'onClick'");
    target.buttonÜe = Utils.castView(view, R.id.button_üe, "field 'buttonÜe'", Button.class);
    viewButtonÜe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // buttonÜn is the last lookup. Once it returns, all 36 fragment fields and all 36 view fields
    // are non-null, and unbind relies on that when it calls setOnClickListener without checks.
    view = Utils.findRequiredView(source, R.id.button_ün, "field 'buttonÜn' and method 'onClick'");
    target.buttonÜn = Utils.castView(view, R.id.button_ün, "field 'buttonÜn'", Button.class);
    viewButtonÜn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Runs once per binding object, and only after the constructor has completed.
   */
  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared before any other step, so any later
    // call finds null and stops at the check below.
    FinalsFragment target = this.target;
    // A second call throws IllegalStateException instead of returning quietly, so each binding
    // must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are nulled here; the buttons keep their listeners until the
    // second pass below, which uses this object's own view fields because the fragment's are now
    // null.
    target.buttonA = null;
    target.buttonAi = null;
    target.buttonAn = null;
    target.buttonAng = null;
    target.buttonAo = null;
    target.buttonE = null;
    target.buttonEi = null;
    target.buttonEn = null;
    target.buttonEng = null;
    target.buttonEr = null;
    target.buttonI = null;
    target.buttonIa = null;
    target.buttonIan = null;
    target.buttonIang = null;
    target.buttonIao = null;
    target.buttonIe = null;
    target.buttonIn = null;
    target.buttonIng = null;
    target.buttonIong = null;
    target.buttonIu = null;
    target.buttonO = null;
    target.buttonOng = null;
    target.buttonOu = null;
    target.buttonU = null;
    target.buttonUa = null;
    target.buttonUai = null;
    target.buttonUan = null;
    target.buttonUang = null;
    target.buttonUeng = null;
    target.buttonUi = null;
    target.buttonUn = null;
    target.buttonUo = null;
    target.buttonÜ = null;
    target.buttonÜan = null;
    target.buttonÜe = null;
    target.buttonÜn = null;

    // setOnClickListener(null) drops the anonymous listener, which holds the fragment through its
    // captured target; nulling the field then drops this object's reference to the view.
    viewButtonA.setOnClickListener(null);
    viewButtonA = null;
    viewButtonAi.setOnClickListener(null);
    viewButtonAi = null;
    viewButtonAn.setOnClickListener(null);
    viewButtonAn = null;
    viewButtonAng.setOnClickListener(null);
    viewButtonAng = null;
    viewButtonAo.setOnClickListener(null);
    viewButtonAo = null;
    viewButtonE.setOnClickListener(null);
    viewButtonE = null;
    viewButtonEi.setOnClickListener(null);
    viewButtonEi = null;
    viewButtonEn.setOnClickListener(null);
    viewButtonEn = null;
    viewButtonEng.setOnClickListener(null);
    viewButtonEng = null;
    viewButtonEr.setOnClickListener(null);
    viewButtonEr = null;
    viewButtonI.setOnClickListener(null);
    viewButtonI = null;
    viewButtonIa.setOnClickListener(null);
    viewButtonIa = null;
    viewButtonIan.setOnClickListener(null);
    viewButtonIan = null;
    viewButtonIang.setOnClickListener(null);
    viewButtonIang = null;
    viewButtonIao.setOnClickListener(null);
    viewButtonIao = null;
    viewButtonIe.setOnClickListener(null);
    viewButtonIe = null;
    viewButtonIn.setOnClickListener(null);
    viewButtonIn = null;
    viewButtonIng.setOnClickListener(null);
    viewButtonIng = null;
    viewButtonIong.setOnClickListener(null);
    viewButtonIong = null;
    viewButtonIu.setOnClickListener(null);
    viewButtonIu = null;
    viewButtonO.setOnClickListener(null);
    viewButtonO = null;
    viewButtonOng.setOnClickListener(null);
    viewButtonOng = null;
    viewButtonOu.setOnClickListener(null);
    viewButtonOu = null;
    viewButtonU.setOnClickListener(null);
    viewButtonU = null;
    viewButtonUa.setOnClickListener(null);
    viewButtonUa = null;
    viewButtonUai.setOnClickListener(null);
    viewButtonUai = null;
    viewButtonUan.setOnClickListener(null);
    viewButtonUan = null;
    viewButtonUang.setOnClickListener(null);
    viewButtonUang = null;
    viewButtonUeng.setOnClickListener(null);
    viewButtonUeng = null;
    viewButtonUi.setOnClickListener(null);
    viewButtonUi = null;
    viewButtonUn.setOnClickListener(null);
    viewButtonUn = null;
    viewButtonUo.setOnClickListener(null);
    viewButtonUo = null;
    // The Ü views are detached last, matching their place in the constructor.
    viewButtonÜ.setOnClickListener(null);
    viewButtonÜ = null;
    viewButtonÜan.setOnClickListener(null);
    viewButtonÜan = null;
    viewButtonÜe.setOnClickListener(null);
    viewButtonÜe = null;
    // After this pair of steps, no field of the binding refers to a view or to the fragment.
    viewButtonÜn.setOnClickListener(null);
    viewButtonÜn = null;
  }
}
