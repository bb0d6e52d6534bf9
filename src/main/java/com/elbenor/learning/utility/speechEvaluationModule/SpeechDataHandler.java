package com.elbenor.learning.utility.speechEvaluationModule;

import android.content.Context;

import com.elbenor.learning.utility.DataKeeper;
import com.elbenor.learning.utility.iflytek.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a speech evaluation into the breakdown the lesson screens show on an audio item: its
 * scores, one word entry per word of the text and, per character, its initial and final with what
 * was wrong in them and the tone heard.
 */
public class SpeechDataHandler {
    // SpeechEvalautionUtility records every attempt under this one name.
    private static final String RECORDING_NAME = "read_sentence";
    // Pinyin initials, two-letter ones first so that "zh" is not taken for "z".
    private static final String[] INITIALS = {"zh", "ch", "sh", "b", "p", "m", "f", "d", "t", "n", "l", "g",
            "k", "h", "j", "q", "x", "r", "z", "c", "s", "y", "w"};

    /**
     * Writes the evaluation onto the item it was made for and returns that same item: the whole
     * text's scores (the total rounded), the service's session id, the text it heard, the path of
     * the recording just made and the word list. Each word keeps its scores; each of its characters
     * keeps the initial's and the final's content, error and error level, the tone heard on the
     * final ("TONE0" to "TONE4") and the expected pinyin with a tone digit as symbol.
     */
    public static SpeechResponse addBreakdownDataToAudioListItem(Context context, Result result, SpeechResponse audioItem, String sid) {
        audioItem.setSid(sid);
        audioItem.setSentence(result.content);
        audioItem.setTotalScore(Math.round(result.total_score));
        audioItem.setFluencyScore(String.valueOf(result.fluency_score));
        audioItem.setIntegrityScore(String.valueOf(result.integrity_score));
        audioItem.setPhoneScore(String.valueOf(result.phone_score));
        audioItem.setToneScore(String.valueOf(result.tone_score));
        audioItem.setAudioFil(DataKeeper.getInstance(context).getAudioFileCachePath(RECORDING_NAME));
        List<SpeechResponse.Word> words = new ArrayList<>();
        for (Result.Sentence sentence : result.sentences) {
            for (Result.Word word : sentence.words) {
                List<SpeechResponse.Character> characters = new ArrayList<>();
                for (Result.Syll syll : word.sylls) {
                    Result.Phone initial = null;
                    Result.Phone fin = null;
                    for (Result.Phone phone : syll.phones) {
                        if (phone.is_yun) {
                            fin = phone;
                        } else {
                            initial = phone;
                        }
                    }
                    // a syllable without an initial (e.g. "ai") leaves the initial's fields null
                    SpeechResponse.Character character = new SpeechResponse.Character(syll.content, null,
                            initial != null ? initial.content : null,
                            initial != null ? initial.perr_msg : null,
                            initial != null ? initial.perr_level_msg : null,
                            fin.content, fin.perr_msg, fin.perr_level_msg, fin.mono_tone);
                    character.setSymbol(syll.symbol);
                    characters.add(character);
                }
                words.add(new SpeechResponse.Word(word.content, null, String.valueOf(word.total_score),
                        String.valueOf(word.fluency_score), String.valueOf(word.phone_score),
                        String.valueOf(word.tone_score), characters));
            }
        }
        audioItem.setWordList(words);
        return audioItem;
    }

    /**
     * Splits a word's pinyin as written (tone marks, no spaces, e.g. "nǐhǎo") over its characters
     * and each syllable into initial and final: "nǐ" gives "n" and "ǐ", "ài" gives "" and "ài".
     * Each character takes as many letters as its symbol has ("ni3": two); characters past the end
     * of the pinyin are left as they are. A null pinyin (the word's pinyin is unknown) changes
     * nothing.
     */
    public static void updateIntialAndFinalFromPinyin(String pinyin, List<SpeechResponse.Character> characters) {
        if (pinyin == null) {
            return;
        }
        // letters only: apostrophes and punctuation belong to no syllable
        String letters = pinyin.replaceAll("[^\\p{L}]", "");
        int start = 0;
        for (SpeechResponse.Character character : characters) {
            if (start >= letters.length()) {
                break;
            }
            int end = Math.min(letters.length(), start + character.getSymbol().replaceAll("[^\\p{L}]", "").length());
            String syllable = letters.substring(start, end);
            String initial = "";
            for (String candidate : INITIALS) {
                if (syllable.toLowerCase().startsWith(candidate)) {
                    initial = syllable.substring(0, candidate.length());
                    break;
                }
            }
            character.setCharPinyin(syllable);
            character.setiPinyin(initial);
            character.setfPinyin(syllable.substring(initial.length()));
            start = end;
        }
    }
}
