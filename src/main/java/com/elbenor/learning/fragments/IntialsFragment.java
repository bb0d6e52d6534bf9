/*
 * Shows a grid of pinyin initial buttons and opens a dialog for each, with a spoken-audio card.
 * onCreateView inflates the layout, binds the buttons and parses the parent activity's JSON into
 * pinyinTableBean. A button click builds a new dialog with a title, HTML description and audio
 * card, shows it, and stores an index in id. Tapping the card asks the parent activity to play the
 * tone at that index. setEnd later clears the card's selected state. onCreateView must run before
 * any click, because the click path relies on mParent and pinyinTableBean.
 */
package com.elbenor.learning.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.PinyinTableActivity;
import com.elbenor.learning.adapter.InitialsAdapter;
import com.elbenor.learning.models.PinyinTableBean;

import java.io.IOException;
import java.util.ArrayList;

public class IntialsFragment extends Fragment {
  private static final String TAG = QuestionFragment.class.getName();
  private View view;
  private Context context;
  /**
   * Parsed once in onCreateView. If reading the file throws IOException it keeps its previous
   * value (null on first creation), yet playMethod dereferences it on every card tap.
   */
  PinyinTableBean pinyinTableBean;
  ArrayList<PinyinTableBean> pinyinTableBeans = new ArrayList<>();
  ArrayList<PinyinTableBean.Tone> toneArrayList = new ArrayList<>();
  @BindView(R.id.rv_intials)
  RecyclerView rvIntials;
  Button b1;
  /**
   * ButterKnife fills each of these from the inflated layout during bind. Clicks reach the
   * annotated onClick method through the view ids, not through these fields.
   */
  @BindView(R.id.button_b)
  Button buttonB;
  @BindView(R.id.button_c)
  Button buttonC;
  @BindView(R.id.button_ch)
  Button buttonCh;
  @BindView(R.id.button_d)
  Button buttonD;
  @BindView(R.id.button_f)
  Button buttonF;
  @BindView(R.id.button_g)
  Button buttonG;
  @BindView(R.id.button_h)
  Button buttonH;
  @BindView(R.id.button_j)
  Button buttonJ;
  @BindView(R.id.button_k)
  Button buttonK;
  @BindView(R.id.button_l)
  Button buttonL;
  @BindView(R.id.button_m)
  Button buttonM;
  @BindView(R.id.button_n)
  Button buttonN;
  @BindView(R.id.button_p)
  Button buttonP;
  @BindView(R.id.button_q)
  Button buttonQ;
  @BindView(R.id.button_r)
  Button buttonR;
  @BindView(R.id.button_s)
  Button buttonS;
  @BindView(R.id.button_sh)
  Button buttonSh;
  @BindView(R.id.button_t)
  Button buttonT;
  @BindView(R.id.button_w)
  Button buttonW;
  @BindView(R.id.button_x)
  Button buttonX;
  @BindView(R.id.button_y)
  Button buttonY;
  @BindView(R.id.button_z)
  Button buttonZ;
  @BindView(R.id.button_zh)
  Button buttonZh;
  /**
   * Reassigned on every button click to the audio image of the newest dialog, so setEnd only ever
   * affects the most recently opened dialog. It stays null until the first click.
   */
  ImageView iv_audiocard_main;

  InitialsAdapter initialsAdapter;
  /**
   * Set by casting getActivity() in onCreateView, so the host must be a PinyinTableActivity or the
   * cast throws ClassCastException. It supplies the JSON text, audio playback and the
   * playing-state check.
   */
  PinyinTableActivity mParent;

  /**
   * Created in onCreateView, but onClick declares a local builder of the same name that shadows
   * this field, so each dialog comes from a fresh builder.
   */
  AlertDialog.Builder builder;
  // Index into the tone list of the initial last shown in the dialog
  int id = 0;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Reads the context from container, so the fragment must be attached with a non-null parent
    // view or this line throws NullPointerException.
    context = container.getContext();
    view = inflater.inflate(R.layout.fragment_intials, container, false);
    mParent = (PinyinTableActivity) getActivity();
    // Must follow inflate, because ButterKnife resolves the @BindView ids inside the view it is
    // given.
    ButterKnife.bind(this, view);

    builder = new AlertDialog.Builder(mParent);

    // Loads the whole table once per view creation. Later clicks only index into the parsed result
    // and never reread the file.
    try {
      String jsonDataString = mParent.readJSONDataFromFile();
      Gson gson = new Gson();
      pinyinTableBean = gson.fromJson(jsonDataString, PinyinTableBean.class);
    } catch (IOException e) {
      // The failure is only printed. The view is still returned, so the buttons work but the audio
      // path has no parsed data to read.
      e.printStackTrace();
    }

    return view;
  }

  /**
   * Lists 23 button ids, and each one has a matching case in the switch below. Those cases assign
   * id the values 0 through 22, each exactly once, so the parsed tone list needs at least 23
   * entries.
   */
  @OnClick({R.id.button_b, R.id.button_zh, R.id.button_q, R.id.button_sh, R.id.button_m
          , R.id.button_y, R.id.button_p, R.id.button_ch, R.id.button_x, R.id.button_n,
          R.id.button_r, R.id.button_f, R.id.button_c, R.id.button_d,
          R.id.button_t, R.id.button_s, R.id.button_z, R.id.button_j, R.id.button_w, R.id.button_g
          , R.id.button_l, R.id.button_h, R.id.button_k})
  public void onClick(View view) {
    // Each click gets its own builder and dialog, so earlier dialogs and their listeners are not
    // reused.
    AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
    // Inflated with no parent because the dialog supplies its own container once setView is called
    // in the matching case.
    final View view2 = LayoutInflater.from(mParent).inflate(R.layout.layout_alert_sample, null);

    TextView textTitle = view2.findViewById(R.id.text_title);
    TextView textDescription = view2.findViewById(R.id.text_description);
    ImageView closeImage = view2.findViewById(R.id.image_close);

    // The dialog is created before the close listener is attached so that the anonymous class can
    // capture it. The layout is attached later with setView, not through the builder.
    AlertDialog alertDialog = builder.create();
    closeImage.setOnClickListener(new View.OnClickListener() {
      @Override

      public void onClick(View v) {
        alertDialog.dismiss();
      }
    });

    CardView cardAudio = view2.findViewById(R.id.card_audio);
    iv_audiocard_main = view2.findViewById(R.id.image_audio);
    TextView textAudio = view2.findViewById(R.id.text_audio_main);

    // Hands the card to the parent activity as soon as the dialog view exists, before the switch
    // below sets the title, the description or id.
    mParent.playAudioAuto(cardAudio);

    cardAudio.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A tap is ignored while the parent reports audio in progress, so overlapping taps cannot
        // start a second sound. The selected state set next is cleared only through setEnd.
        if (!mParent.isPlaying()) {
          iv_audiocard_main.setSelected(true);
          // Passes the title text, but playMethod ignores its argument and picks the sound through
          // the id field. The card tap is handled after this click handler has returned, so id
          // already holds the value set by the matching case.
          playMethod(textTitle.getText().toString());
        }
      }
    });


    // Every case follows the same order: set the title and audio label to the initial, set the
    // HTML description, attach the layout, show the dialog, then record id. For example, tapping
    // button_c sets id to 15, so a later card tap plays getTones().get(15).
    switch (view.getId()) {
      case R.id.button_b:
        textTitle.setText("b");
        textAudio.setText("b");
        // The HTML wraps the sound in black slashes and colours the letters being described red.
        // The same markup pattern repeats in every case.
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>b</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>b</font>ee<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 0;

        break;

      case R.id.button_c:
        textTitle.setText("c");
        textAudio.setText("c");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ts</font><font color='black'>/</font> in the English word <font color='black'>/</font>ca<font color='red'>ts</font><font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 15;

        break;

      case R.id.button_ch:
        textTitle.setText("ch");
        textAudio.setText("ch");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ch</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>ch</font>eap<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 18;

        break;

      case R.id.button_d:
        textTitle.setText("d");
        textAudio.setText("d");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>d</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>d</font>og<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 4;

        break;

      case R.id.button_f:
        textTitle.setText("f");
        textAudio.setText("f");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>f</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>f</font>our<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 3;

        break;

      case R.id.button_g:
        textTitle.setText("g");
        textAudio.setText("g");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>g</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>g</font>ood<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 8;

        break;

      case R.id.button_h:
        textTitle.setText("h");
        textAudio.setText("h");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>h</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>h</font>ot<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 10;

        break;

      case R.id.button_j:
        textTitle.setText("j");
        textAudio.setText("j");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>jee</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>jee</font>p<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 11;

        break;

      case R.id.button_k:
        textTitle.setText("k");
        textAudio.setText("k");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>k</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>k</font>ate<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 9;

        break;

      case R.id.button_l:
        textTitle.setText("l");
        textAudio.setText("l");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>l</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>l</font>ot<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 7;

        break;

      case R.id.button_m:
        textTitle.setText("m");
        textAudio.setText("m");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>m</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>m</font>onkey<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 1;

        break;

      case R.id.button_n:
        textTitle.setText("n");
        textAudio.setText("n");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>n</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>n</font>ot<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 6;

        break;

      case R.id.button_p:
        textTitle.setText("p");
        textAudio.setText("p");
        textDescription.setText(Html.fromHtml("Pronounced like the<font color='black'>/</font><font color='red'>p</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>p</font>ig<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 2;

        break;

      case R.id.button_q:
        textTitle.setText("q");
        textAudio.setText("q");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>chi</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>chi</font>n<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 12;

        break;

      case R.id.button_r:
        textTitle.setText("r");
        textAudio.setText("r");
        // Same pattern as the other cases, plus an extra instruction sentence after the example
        // word. The sh and zh cases append the same sentence.
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>r</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>r</font>ow<font color='black'>/</font> Roll up the tip of your tongue against the hard palate."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 20;

        break;

      case R.id.button_s:
        textTitle.setText("s");
        textAudio.setText("s");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>s</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>s</font>it<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 16;

        break;

      case R.id.button_sh:
        textTitle.setText("sh");
        textAudio.setText("sh");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>sh</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>sh</font>irt<font color='black'>/</font> Roll up the tip of your tongue against the hard palate."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 19;

        break;

      case R.id.button_t:
        textTitle.setText("t");
        textAudio.setText("t");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>t</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>t</font>op<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 5;

        break;

      case R.id.button_w:
        textTitle.setText("w");
        textAudio.setText("w");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>woo</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>woo</font>d<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 22;

        break;

      case R.id.button_x:
        textTitle.setText("x");
        textAudio.setText("x");
        // Unlike the other cases, this description has no example-word split. It uses a line break
        // and colours the whole word red.
        textDescription.setText(Html.fromHtml("Pronounced like the English word <br/><font color='black'>/</font><font color='red'>she</font><font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 13;

        break;

      case R.id.button_y:
        textTitle.setText("y");
        textAudio.setText("y");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>y</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>y</font>ard<font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 21;

        break;

      case R.id.button_z:
        textTitle.setText("z");
        textAudio.setText("z");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ds</font><font color='black'>/</font> in the English word <font color='black'>/</font>be<font color='red'>ds</font><font color='black'>/</font>."));
        alertDialog.setView(view2);
        alertDialog.show();
        id = 14;

        break;

      case R.id.button_zh:
        textTitle.setText("zh");
        textAudio.setText("zh");
        textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ds</font><font color='black'>/</font> in the English word <font color='black'>/</font>ki<font color='red'>ds</font><font color='black'>/</font> Roll up the tip of your tongue against the hard palate."));
        alertDialog.setView(view2);
        alertDialog.show();
        // The last case in the switch. A view id missing from this switch would show no dialog and
        // would leave id at the value from the previous click.
        id = 17;

        break;
    }

  }

  /**
   * The argument is unused. The tone comes from pinyinTableBean at the index stored in id by the
   * most recent button click. If the list is shorter than id + 1, get throws
   * IndexOutOfBoundsException, and a null pinyinTableBean throws before that.
   */
  private void playMethod(String string) {
    PinyinTableBean.Tone tone = pinyinTableBean.getTones().get(id);
    mParent.playAudio(tone);
  }

  /**
   * Undoes the selected state that the card tap sets. The null check covers calls made before any
   * dialog has been opened. Only the latest dialog's image is reset, because the field is
   * overwritten on each click.
   */
  public void setEnd() {
    if (iv_audiocard_main != null)
      iv_audiocard_main.setSelected(false);

  }
}
