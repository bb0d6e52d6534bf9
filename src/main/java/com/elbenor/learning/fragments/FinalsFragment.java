/*
 * Shows the pinyin finals as a grid of buttons and, when one is tapped, opens a dialog that
 * explains the sound and plays its recordings. When the fragment's view is created, it inflates
 * the layout, binds the buttons and their click handler with ButterKnife, and parses the tone data
 * that the host activity reads from JSON. A click stores a start index into the tone list in the
 * shared field id and builds either a five-tone dialog or a single-tone dialog. That builder looks
 * up fresh view references into shared fields, shows the dialog, wires the close and play
 * listeners, and starts auto-play. Only after the builder returns does the click handler write the
 * title and description into those just-bound views, so the builder must run first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elbenor.learning.R;
import com.elbenor.learning.activities.PinyinTableActivity;
import com.elbenor.learning.models.PinyinTableBean;

import java.io.IOException;

/**
 * Many of the view fields below are not tied to the fragment layout. They are reassigned every
 * time a dialog is built, so they always point into the most recently built dialog.
 */
public class FinalsFragment extends Fragment {

    private static final String TAG = QuestionFragment.class.getName();
    /**
     * Filled from the activity's JSON in onCreateView. It stays null if reading the JSON throws
     * IOException.
     */
    PinyinTableBean pinyinTableBean;

    /**
     * Start index into the tone list for the last tapped final. The card listeners read this field
     * when they fire rather than copying it, so they use whatever value it holds at tap time.
     */
    int id = 0;
    /**
     * Dialog view references. setFiveTones or setSingleTone sets them, and onClick and setEnd then
     * use them.
     */
    TextView titletext, description, textcardAudio1,textAudiocard2,textAudiocard3,textAudiocard4,textAudiocard5, textTitle,textDescription;
    ImageView imagecardAudio1,imageAudiocard2,imageAudiocard3,imageAudiocard4,imageAudiocard5, image_audio,iv_close, imageClose;
    LinearLayout llFiveSound;
    CardView cardAudio1,cardAudio2,cardAudio3,cardAudio4,cardAudio5 ;

    @BindView(R.id.button_a)
    Button buttonA;
    @BindView(R.id.button_ai)
    Button buttonAi;
    @BindView(R.id.button_an)
    Button buttonAn;
    @BindView(R.id.button_ang)
    Button buttonAng;
    @BindView(R.id.button_ao)
    Button buttonAo;
    @BindView(R.id.button_e)
    Button buttonE;
    @BindView(R.id.button_ei)
    Button buttonEi;
    @BindView(R.id.button_en)
    Button buttonEn;
    @BindView(R.id.button_eng)
    Button buttonEng;
    @BindView(R.id.button_er)
    Button buttonEr;
    @BindView(R.id.button_i)
    Button buttonI;
    @BindView(R.id.button_ia)
    Button buttonIa;
    @BindView(R.id.button_ian)
    Button buttonIan;
    @BindView(R.id.button_iang)
    Button buttonIang;
    @BindView(R.id.button_iao)
    Button buttonIao;
    @BindView(R.id.button_ie)
    Button buttonIe;
    @BindView(R.id.button_in)
    Button buttonIn;
    @BindView(R.id.button_ing)
    Button buttonIng;
    @BindView(R.id.button_iong)
    Button buttonIong;
    @BindView(R.id.button_iu)
    Button buttonIu;
    @BindView(R.id.button_o)
    Button buttonO;
    @BindView(R.id.button_ong)
    Button buttonOng;
    @BindView(R.id.button_ou)
    Button buttonOu;
    @BindView(R.id.button_u)
    Button buttonU;
    @BindView(R.id.button_ua)
    Button buttonUa;
    @BindView(R.id.button_uai)
    Button buttonUai;
    @BindView(R.id.button_uan)
    Button buttonUan;
    @BindView(R.id.button_uang)
    Button buttonUang;
    @BindView(R.id.button_ueng)
    Button buttonUeng;
    @BindView(R.id.button_ui)
    Button buttonUi;
    @BindView(R.id.button_un)
    Button buttonUn;
    @BindView(R.id.button_uo)
    Button buttonUo;
    @BindView(R.id.button_ü)
    Button buttonÜ;
    @BindView(R.id.button_üan)
    Button buttonÜan;
    @BindView(R.id.button_üe)
    Button buttonÜe;
    @BindView(R.id.button_ün)
    Button buttonÜn;

    private Context context;
    private View view;
    /**
     * The host activity, cast in onCreateView. It supplies the JSON text, audio playback, the
     * isPlaying check and auto-play.
     */
    PinyinTableActivity mParent;
    AlertDialog.Builder builder;
    Button b1;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Takes the context from the container, so this assumes the fragment is attached with a
        // non-null parent view group.
        context = container.getContext();
        view = inflater.inflate(R.layout.fragment_finals, container, false);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mParent = (PinyinTableActivity) getActivity();

        // Binding must follow inflation so that ButterKnife can find the button ids and attach the
        // @OnClick handler inside the inflated view.
        ButterKnife.bind(FinalsFragment.this, view);
        builder = new AlertDialog.Builder(mParent);
        try {
            // readJSONDataFromFile returns the raw JSON text, which Gson then maps onto
            // PinyinTableBean and its tone list.
            String jsonObject = mParent.readJSONDataFromFile();
            pinyinTableBean = new Gson().fromJson(jsonObject, PinyinTableBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * All 36 final buttons route to one handler, and the switch below has a case for every id
     * listed here.
     */
    @OnClick({R.id.button_a, R.id.button_ai, R.id.button_an, R.id.button_ao,
            R.id.button_e, R.id.button_ei, R.id.button_en, R.id.button_eng,
            R.id.button_er, R.id.button_i, R.id.button_ia, R.id.button_ian,
            R.id.button_iang, R.id.button_iao, R.id.button_ie, R.id.button_in,
            R.id.button_ing, R.id.button_iong, R.id.button_iu, R.id.button_o,
            R.id.button_ong, R.id.button_ou, R.id.button_u, R.id.button_ua,
            R.id.button_uai, R.id.button_uan, R.id.button_uang, R.id.button_ueng,
            R.id.button_ui, R.id.button_un, R.id.button_uo, R.id.button_ü,
            R.id.button_üan, R.id.button_üe, R.id.button_ün, R.id.button_ang
    })
    public void onClick(View view) {
        // A new dialog is created on each tap. The chosen builder method attaches a layout to it
        // and shows it.
        final AlertDialog alertDialog = new AlertDialog.Builder(mParent).create();
        // Each case sets id first, because the builder reads id for labels and listeners. It then
        // builds the dialog and finally fills textTitle and textDescription, which only exist
        // after the builder has bound them. Five-tone finals start at 23, 28, 33, 38, 43 and 48,
        // so each uses five consecutive tones, covering 23 through 52. Single-tone finals take one
        // index each from 53 to 82 with no repeats, so the two groups never overlap.
        switch (view.getId()) {
            case R.id.button_a:
                // Five-tone case: setFiveTones labels and plays tones 23, 24, 25, 26 and 27.
                id = 23;
                setFiveTones(alertDialog);
                textTitle.setText("a");
                // The HTML font tags colour the slashes black and the sound being taught red
                // inside the description TextView.
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>a</font><font color='black'>/</font> in the English word <font color='black'>/</font>f<font color='red'>a</font>ther<font color='black'>/</font>."));
                break;
            case R.id.button_ai:
                // Single-tone case: only tone 53 is played. The card label is set by hand here,
                // because setSingleTone does not read a label from the tone data.
                id = 53;
                setSingleTone(alertDialog);
                textTitle.setText("ai");
                // In the single-tone layout, textcardAudio1 is bound to the main audio label, so
                // this names the card after the final.
                textcardAudio1.setText("ai");
                textDescription.setText(Html.fromHtml("Pronounced like English word<br/> <font color='black'>/</font><font color='red'>eye</font><font color='black'>/</font>."));
                break;
            case R.id.button_an:
                id = 67;
                setSingleTone(alertDialog);
                textTitle.setText("an");
                textcardAudio1.setText("an");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>an</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>an</font>gry<font color='black'>/</font>."));
                break;
            case R.id.button_ang:
                id = 72;
                setSingleTone(alertDialog);
                textTitle.setText("ang");
                textcardAudio1.setText("ang");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>aun</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>aun</font>t+<font color='red'>ng</font><font color='black'>/</font>."));
                break;
            case R.id.button_ao:
                id = 56;
                setSingleTone(alertDialog);
                textTitle.setText("ao");
                textcardAudio1.setText("ao");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ou</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>ou</font>ch<font color='black'>/</font>."));
                break;
            case R.id.button_e:
                id = 28;
                setFiveTones(alertDialog);
                textTitle.setText("e");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>er</font><font color='black'>/</font> in the English word <font color='black'>/</font>s<font color='red'>er</font>ve<font color='black'>/</font> in British accent."));
                break;
            case R.id.button_ei:
                id = 54;
                setSingleTone(alertDialog);
                textTitle.setText("ei");
                textcardAudio1.setText("ei");
                textDescription.setText(Html.fromHtml("Pronounced like the<font color='black'>/</font><font color='red'>ay</font><font color='black'>/</font> in the English word <font color='black'>/</font>d<font color='red'>ay</font><font color='black'>/</font>."));
                break;
            case R.id.button_en:
                id = 68;
                setSingleTone(alertDialog);
                textTitle.setText("en");
                textcardAudio1.setText("en");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>en</font><font color='black'>/</font> in the English word <font color='black'>/</font>chick<font color='red'>en</font><font color='black'>/</font>."));
                break;
            case R.id.button_eng:
                id = 73;
                setSingleTone(alertDialog);
                textTitle.setText("eng");
                textcardAudio1.setText("eng");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ung</font><font color='black'>/</font> in the English word <font color='black'>/</font>h<font color='red'>ung</font><font color='black'>/</font>."));
                break;
            case R.id.button_er:
                id = 61;
                setSingleTone(alertDialog);
                textTitle.setText("er");
                textcardAudio1.setText("er");
                // The description mixes a comparison word with a tongue-position instruction in
                // one string.
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>er</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>teacher</font><font color='black'>/</font>Roll up your tongue and keep it in the middle position in your mouth."));
                break;
            case R.id.button_i:
                id = 33;
                setFiveTones(alertDialog);
                textTitle.setText("i");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ee</font><font color='black'>/</font> in the English word <font color='black'>/</font>b<font color='red'>ee</font><font color='black'>/</font>."));
                break;
            case R.id.button_ia:
                id = 62;
                setSingleTone(alertDialog);
                textTitle.setText("ia");
                textcardAudio1.setText("ia");
                textDescription.setText(Html.fromHtml("Start from the vowels /<font color='red'>ee</font>/ and slightly move to the /<font color='red'>a</font>/ sound. Pronunciation: <font color='red'>ia = ee + a"));
                break;
            case R.id.button_ian:
                id = 76;
                setSingleTone(alertDialog);
                textTitle.setText("ian");
                textcardAudio1.setText("ian");
                textDescription.setText(Html.fromHtml("Start from the vowels /<font color='red'>ee</font>/ and slightly move to the /<font color='red'>an</font>/ sound in pinyin. Pronunciation: <font color='red'>ian</font> = <font color='red'>ee</font> + <font color='red'>an</font>"));
                break;
            case R.id.button_iang:
                id = 77;
                setSingleTone(alertDialog);
                textTitle.setText("iang");
                textcardAudio1.setText("iang");
                textDescription.setText(Html.fromHtml("Start from the vowels /<font color='red'>ee</font>/ and slightly move to the /<font color='red'>ang</font>/ sound in pinyin.<br/> Pronunciation: <font color='red'>iang = ee + ang</font>"));
                break;
            case R.id.button_iao:
                id = 63;
                setSingleTone(alertDialog);
                textTitle.setText("iao");
                textcardAudio1.setText("iao");
                textDescription.setText(Html.fromHtml("Start from /<font color='red'>ee</font>/ and slightly move to the /<font color='red'>ow</font>/ sound in the English word /c<font color='red'>ow</font>/. <br/>Pronunciation:<font color='red'> ee + ow</font> "));
                break;
            case R.id.button_ie:
                id = 59;
                setSingleTone(alertDialog);
                textTitle.setText("ie");
                textcardAudio1.setText("ie");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ye</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>ye</font>s<font color='black'>/</font>."));
                break;
            case R.id.button_in:
                id = 69;
                setSingleTone(alertDialog);
                textTitle.setText("in");
                textcardAudio1.setText("in");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>in</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>in</font>n<font color='black'>/</font>."));
                break;
            case R.id.button_ing:
                id = 74;
                setSingleTone(alertDialog);
                textTitle.setText("ing");
                textcardAudio1.setText("ing");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ing</font><font color='black'>/</font> in the English word <font color='black'>/</font>k<font color='red'>ing</font><font color='black'>/</font>."));
                break;
            case R.id.button_iong:
                id = 78;
                setSingleTone(alertDialog);
                textTitle.setText("iong");
                textcardAudio1.setText("iong");
                textDescription.setText(Html.fromHtml("Start from the vowels / <font color='red'>ee</font>/ and slightly move to the /<font color='red'>ong</font>/ sound in pinyin.<br/> Pronunciation: <font color='red'>iong = ee + ong</font>"));
                break;
            case R.id.button_iu:
                id = 58;
                setSingleTone(alertDialog);
                textTitle.setText("iu");
                textcardAudio1.setText("iu");
                textDescription.setText(Html.fromHtml("iu = sound \"<font color='red'>i</font>\" + sound \"<font color='red'>ou</font>\" <br/>Pronounced like the English word<br/> <font color='black'>/</font><font color='red'>you</font><font color='black'>/</font>."));
                break;
            // Same five-tone pattern as the other simple vowels: tones 38 to 42.
            case R.id.button_o:
                id = 38;
                setFiveTones(alertDialog);
                textTitle.setText("o");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>wa</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>wa</font>tch<font color='black'>/</font>."));
                break;
            case R.id.button_ong:
                id = 75;
                setSingleTone(alertDialog);
                textTitle.setText("ong");
                textcardAudio1.setText("ong");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>u</font><font color='black'>/</font> in the English word <font color='black'>/</font>p<font color='red'>u</font>t + <font color='red'>eng</font><font color='black'>/</font>."));
                break;
            case R.id.button_ou:
                id = 57;
                setSingleTone(alertDialog);
                textTitle.setText("ou");
                textcardAudio1.setText("ou");
                textDescription.setText(Html.fromHtml("Pronounced like the English word<br/> <font color='black'>/</font><font color='red'>oh</font><font color='black'>/</font>."));
                break;
            // Five-tone case: tones 43 to 47.
            case R.id.button_u:
                id = 43;
                setFiveTones(alertDialog);
                textTitle.setText("u");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>woo</font><font color='black'>/</font> in the English word <font color='black'>/</font><font color='red'>woo</font>d<font color='black'>/</font>."));
                break;
            case R.id.button_ua:
                id = 64;
                setSingleTone(alertDialog);
                textTitle.setText("ua");
                textcardAudio1.setText("ua");
                textDescription.setText(Html.fromHtml("Start from the vowels /<font color='red'>oo</font>/ and slightly move to the /<font color='red'>a</font>/ sound. <br/> Pronunciation: <font color='red'> ua = oo + a</font>"));
                break;
            case R.id.button_uai:
                id = 66;
                setSingleTone(alertDialog);
                textTitle.setText("uai");
                textcardAudio1.setText("uai");
                textDescription.setText(Html.fromHtml("Start from /<font color='red'>oo</font>/ and slightly move to the English word /<font color='red'>eye</font>/. <br/> Pronunciation: <font color='red'>oo + eye</font>"));
                break;
            case R.id.button_uan:
                id = 79;
                setSingleTone(alertDialog);
                textTitle.setText("uan");
                textcardAudio1.setText("uan");
                textDescription.setText(Html.fromHtml("Start from the vowels /<font color='red'>oo</font>/ and slightly move to the /<font color='red'>an</font>/ sound.<br/> Pronunciation:  <font color='red'>uan = oo + an</font>"));
                break;
            case R.id.button_uang:
                id = 80;
                setSingleTone(alertDialog);
                textTitle.setText("uang");
                textcardAudio1.setText("uang");
                textDescription.setText(Html.fromHtml("Start from the vowels / <font color='red'>oo</font>/ and slightly move to the /<font color='red'>ang</font>/ sound in pinyin.<br/> Pronunciation: <font color='red'> uang = oo + ang</font>"));
                break;

            case R.id.button_ueng:
                id = 81;
                setSingleTone(alertDialog);
                textTitle.setText("ueng");
                textcardAudio1.setText("ueng");
                textDescription.setText(Html.fromHtml("Start from the vowels /<font color='red'>oo</font>/ and slightly move to the /<font color='red'>eng</font>/ sound in pinyin. <br/> Pronunciation:  <font color='red'>ueng = oo + eng</font>"));
                break;
            case R.id.button_ui:
                id = 55;
                setSingleTone(alertDialog);
                textTitle.setText("ui");
                textcardAudio1.setText("ui");
                textDescription.setText(Html.fromHtml("Ui = sound \"<font color='red'>u</font>\" + sound \"<font color='red'>ei</font>\" Start from \"u\" and slightly make \"ei\"  <br/>Pronounced like the English word<br/> <font color='black'>/</font><font color='red'>we</font><font color='black'>/</font>."));
                break;

            case R.id.button_un:
                id = 70;
                setSingleTone(alertDialog);
                textTitle.setText("un");
                textcardAudio1.setText("un");
                textDescription.setText(Html.fromHtml("Start from the simple vowel \"<font color='red'>u</font>\".<br/> Move your tongue to the back of your upper teeth to make the \"<font color='red'>n</font>\" sound.<br/>The mouth is slightly open."));
                break;
            case R.id.button_uo:
                id = 65;
                setSingleTone(alertDialog);
                textTitle.setText("uo");
                textcardAudio1.setText("uo");
                textDescription.setText(Html.fromHtml("Start from /<font color='red'>oo</font>/ in the English word /w<font color='red'>oo</font>d/ and slightly move to the /<font color='red'>uh</font>/ sound. <br/> Pronunciation: <font color='red'> oo + uh </font>(<font color='red'> h</font>, here is silent)"));
                break;
            // The last five-tone block, using tones 48 to 52, which ends just before the first
            // single-tone index, 53.
            case R.id.button_ü:
                id = 48;
                setFiveTones(alertDialog);
                textTitle.setText("ü");
                textDescription.setText(Html.fromHtml("Pronounced like the <font color='black'>/</font><font color='red'>ee</font><font color='black'>/</font> in the English word <font color='black'>/</font>b<font color='red'>ee</font><font color='black'>/</font> with round lips."));
                break;
            // The highest single-tone index used, 82.
            case R.id.button_üan:
                id = 82;
                setSingleTone(alertDialog);
                textTitle.setText("üan");
                textcardAudio1.setText("üan");
                textDescription.setText(Html.fromHtml("Start from the vowels /<font color='red'>ü</font>/ and slightly move to the /<font color='red'>an</font>/ sound in pinyin.<br/><br/>                                                                                                           Pronunciation:  <font color='red'>üan = ü + an</font>"));
                break;
            case R.id.button_üe:
                id = 60;
                setSingleTone(alertDialog);
                textTitle.setText("üe");
                textcardAudio1.setText("üe");
                textDescription.setText(Html.fromHtml("ue = sound \"<font color='red'>u</font>\" + sound \"<font color='red'>ei</font>\" <br/>start from \"<font color='red'>u</font>\" and slightly make \"<font color='red'>ei</font>\"."));
                break;

            // Single-tone case using tone 71. Its description text is the same string as the un
            // case.
            case R.id.button_ün:
                id = 71;
                setSingleTone(alertDialog);
                textTitle.setText("ün");
                textcardAudio1.setText("ün");
                textDescription.setText(Html.fromHtml("Start from the simple vowel \"<font color='red'>u</font>\".<br/> Move your tongue to the back of your upper teeth to make the \"<font color='red'>n</font>\" sound.<br/>The mouth is slightly open."));
                break;
        }
    }

    /**
     * Looks up the tone by its position in the parsed list, not by any key, and hands it to the
     * activity for playback. An index past the end of the list throws IndexOutOfBoundsException.
     */
    private void playMethod(int id) {
        PinyinTableBean.Tone tone = pinyinTableBean.getTones().get(id);
        mParent.playAudio(tone);
    }

    /**
     * Builds the five-card dialog for a simple vowel. It rebinds every shared view field to the
     * new layout, shows the dialog, labels the cards from tones id to id+4, attaches listeners,
     * and asks the activity to auto-play. The layout is inflated with a null parent because the
     * dialog, not a view group, takes ownership of it through setView.
     */
    public void setFiveTones(final AlertDialog alertDialog) {
        View fiveView = LayoutInflater.from(mParent).inflate(R.layout.layout_alert_five, null);
        // These shared fields are overwritten here, and onClick writes the title and description
        // into them after this method returns.
        textTitle = fiveView.findViewById(R.id.text_title);
        imageClose = fiveView.findViewById(R.id.image_close);
        textDescription = fiveView.findViewById(R.id.text_description);
        llFiveSound = fiveView.findViewById(R.id.ll_five_sound);

        cardAudio1 = fiveView.findViewById(R.id.card_audio1);
        textcardAudio1 = fiveView.findViewById(R.id.text_audiocard_1);
        imagecardAudio1 = fiveView.findViewById(R.id.image_audiocard_1);

        cardAudio2 = fiveView.findViewById(R.id.card_audio2);
        textAudiocard2 = fiveView.findViewById(R.id.text_audiocard_2);
        imageAudiocard2 = fiveView.findViewById(R.id.image_audiocard_2);

        cardAudio3 = fiveView.findViewById(R.id.card_audio3);
        textAudiocard3 = fiveView.findViewById(R.id.text_audiocard_3);
        imageAudiocard3 = fiveView.findViewById(R.id.image_audiocard_3);

        cardAudio4 = fiveView.findViewById(R.id.card_audio4);
        textAudiocard4 = fiveView.findViewById(R.id.text_audiocard_4);
        imageAudiocard4 = fiveView.findViewById(R.id.image_audiocard_4);

        cardAudio5 = fiveView.findViewById(R.id.card_audio5);
        textAudiocard5 = fiveView.findViewById(R.id.text_audiocard_5);
        imageAudiocard5 = fiveView.findViewById(R.id.image_audiocard_5);

        // The dialog is shown before the labels are set. The label views belong to the attached
        // layout, so setting their text afterwards updates the visible dialog in place.
        alertDialog.setView(fiveView);
        alertDialog.show();

        // Card n shows the alphabet text of tone id+n-1. For example, with id 28, the cards read
        // tones 28, 29, 30, 31 and 32.
        textcardAudio1.setText(pinyinTableBean.getTones().get(id).getAlphabet());
        textAudiocard2.setText(pinyinTableBean.getTones().get(id + 1).getAlphabet());
        textAudiocard3.setText(pinyinTableBean.getTones().get(id + 2).getAlphabet());
        textAudiocard4.setText(pinyinTableBean.getTones().get(id + 3).getAlphabet());
        textAudiocard5.setText(pinyinTableBean.getTones().get(id + 4).getAlphabet());

        // The close icon only dismisses the dialog. The view fields keep pointing at the dismissed
        // layout until the next dialog is built.
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Taps are ignored while the activity reports audio playing. Otherwise every card icon is
        // deselected through setEnd, this card's icon is selected, and its tone is played.
        cardAudio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mParent.isPlaying()) {
                    setEnd();
                    imagecardAudio1.setSelected(true);
                    playMethod(id);
                }
            }
        });
        // Second card: same rule, tone at offset +1 from id.
        cardAudio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mParent.isPlaying()) {
                    setEnd();
                    imageAudiocard2.setSelected(true);
                    playMethod(id + 1);
                }
            }
        });
        // Third card: tone at offset +2.
        cardAudio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mParent.isPlaying()) {
                    setEnd();
                    imageAudiocard3.setSelected(true);
                    playMethod(id + 2);
                }
            }
        });
        // Fourth card: tone at offset +3.
        cardAudio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mParent.isPlaying()) {
                    setEnd();
                    imageAudiocard4.setSelected(true);
                    playMethod(id + 3);
                }
            }
        });
        // Fifth card: tone at offset +4. With id 23 this plays tone 27, the last of that block.
        cardAudio5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mParent.isPlaying()) {
                    setEnd();
                    imageAudiocard5.setSelected(true);
                    playMethod(id + 4);
                }
            }
        });

        // Passes the first card to the activity's auto-play after all listeners are attached, so
        // any click it triggers already has a handler.
        mParent.playAudioAuto(cardAudio1);
    }

    /**
     * Builds the one-card dialog for compound finals. It binds the shared title, description,
     * label and icon fields to the new layout, shows it, and wires close and play. The card itself
     * stays a local variable, and its label is left for onClick to set.
     */
    public void setSingleTone(final AlertDialog alertDialog) {
        View singleView = LayoutInflater.from(mParent).inflate(R.layout.layout_alert_sample, null);
        textTitle = singleView.findViewById(R.id.text_title);
        textDescription = singleView.findViewById(R.id.text_description);
        CardView card = singleView.findViewById(R.id.card_audio);
        image_audio = singleView.findViewById(R.id.image_audio);
        // The main audio label is stored in textcardAudio1, the same field the five-tone dialog
        // uses for its first card, so onClick can set it without knowing which layout is showing.
        textcardAudio1 = singleView.findViewById(R.id.text_audio_main);
        imageClose = singleView.findViewById(R.id.image_close);

        alertDialog.setView(singleView);
        alertDialog.show();

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the five-tone cards, this does nothing while audio is playing. It selects
                // the single icon without calling setEnd first, and it plays only the tone at id.
                if (!mParent.isPlaying()) {
                    image_audio.setSelected(true);
                    playMethod(id);
                }
            }
        });

        // Starts auto-play through the activity once the card listener is in place.
        mParent.playAudioAuto(card);
    }

    /**
     * Deselects every audio icon that has been bound so far. image_audio is null until a
     * single-tone dialog has been built. The five card icons are assigned together in
     * setFiveTones, so checking only the first one is enough to guard all five.
     */
    public void setEnd() {
        if (image_audio != null) {
            image_audio.setSelected(false);
        }
        // After a five-tone dialog closes, these fields still refer to its views, so deselecting
        // them only affects that detached layout.
        if (imagecardAudio1 != null) {
            imagecardAudio1.setSelected(false);
            imageAudiocard2.setSelected(false);
            imageAudiocard3.setSelected(false);
            imageAudiocard4.setSelected(false);
            imageAudiocard5.setSelected(false);
        }
    }


}
