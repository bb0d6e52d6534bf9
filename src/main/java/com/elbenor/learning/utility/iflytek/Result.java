package com.elbenor.learning.utility.iflytek;

import java.util.ArrayList;

/**
 * One speech evaluation as XmlResultParser reads it from the service's XML: the scores of the whole
 * text read (0 to 100) and its sentences, each split into words, syllables and phones.
 */
public class Result {
    /**
     * The text the service evaluated, as it read it back.
     */
    public String content;
    public float total_score;
    public float fluency_score;
    public float integrity_score;
    public float phone_score;
    public float tone_score;
    public ArrayList<Sentence> sentences = new ArrayList<>();

    public static class Sentence {
        public ArrayList<Word> words = new ArrayList<>();
    }

    /**
     * One word of the text, in the text's own word division (one per whitespace-separated token).
     */
    public static class Word {
        public String content;
        public float total_score;
        public float fluency_score;
        public float phone_score;
        public float tone_score;
        public ArrayList<Syll> sylls = new ArrayList<>();
    }

    /**
     * One syllable, that is one Chinese character. symbol is the pinyin expected for it with the
     * tone as a digit, e.g. "hao3".
     */
    public static class Syll {
        public String content;
        public String symbol;
        public ArrayList<Phone> phones = new ArrayList<>();
    }

    /**
     * The initial (is_yun false) or the final (is_yun true) of a syllable. perr_msg tells what was
     * wrong: 0 nothing, 1 the sound, and on a final 2 the tone, 3 both; perr_level_msg grades it
     * from 1 (good) to 3 (poor). mono_tone is the tone heard on a final: TONE0 (neutral) to TONE4.
     */
    public static class Phone {
        public String content;
        public boolean is_yun;
        public String perr_msg;
        public String perr_level_msg;
        public String mono_tone;
    }
}
