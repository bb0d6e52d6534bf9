/*
 * Holds one speech-practice item as Gson reads it from JSON: prompt texts, lesson and sequence
 * keys, scores and coins, teacher tips, and a word-by-word and character-by-character breakdown of
 * an evaluation. The top object owns a list of Word entries, and each Word owns a list of
 * Character entries. The top object also owns a list of TeachertipList entries, each with its own
 * TipLettersTone rows. Apart from the constructors, equals and hashCode, every method is a plain
 * getter or setter, so data enters through Gson or setters and leaves through getters with no
 * checking. Equality and hashing depend only on the Chinese prompt text, compared without regard
 * to case.
 */
package com.elbenor.learning.utility.speechEvaluationModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole tree be written with Java serialization. Every nested
 * type here also implements it, which this needs: a single non-serializable element inside
 * wordList or teachertipList would make writing the parent fail with NotSerializableException.
 */
public class OCSpeechResponse implements Serializable {

    @SerializedName("sk_hsk_audio_Id")
    @Expose
    private String skHskAudioId;
    /**
     * Bound to "user_audio_file" at this level, while the field of the same name in TeachertipList
     * reads "audio_fil". Code that moves parsing between the two levels must keep that difference.
     */
    @SerializedName("user_audio_file")
    @Expose
    private String audioFil;
    /**
     * audioChineseText is the only input to equals and hashCode. Changing it while the object sits
     * in a HashSet, or serves as a HashMap key, leaves the entry in a bucket that no longer
     * matches its hash.
     */
    @SerializedName("audio_chinese_text")
    @Expose
    private String audioChineseText;
    @SerializedName("audio_chine_eng_text")
    @Expose
    private String audioChineEngText;
    @SerializedName("audio_english_text")
    @Expose
    private String audioEnglishText;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("thumbnail_image")
    @Expose
    private String thumbnailImage;
    @SerializedName("oc_duration")
    @Expose
    private String ocDuration;
    @SerializedName("fk_hsk_sublesson_Id")
    @Expose
    private String fkHskSublessonId;
    @SerializedName("order_sequence")
    @Expose
    private String orderSequence;
    @SerializedName("added_date")
    @Expose
    private String addedDate;
    @SerializedName("added_by")
    @Expose
    private String addedBy;
    @SerializedName("updated_by")
    @Expose
    private String updatedBy;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("tip_text")
    @Expose
    private String tipText;
    /**
     * Kept as a String rather than a boolean, so callers compare its text themselves. Gson's
     * String handling turns a JSON number or boolean into its text form.
     */
    @SerializedName("has_past_visit")
    @Expose
    private String hasPastVisit;
    /**
     * earnedCoins and audioScore are Integer, so an absent key leaves null rather than 0. Unboxing
     * either into an int without a null check throws NullPointerException.
     */
    @SerializedName("earned_coins")
    @Expose
    private Integer earnedCoins;
    @SerializedName("audio_score")
    @Expose
    private Integer audioScore;

    /**
     * Gson leaves this list null when the key is missing, so callers must check it before
     * iterating. Each element has its own "teachertipList" key, but there it is bound to a plain
     * String, so the same key holds different shapes at the two levels.
     */
    @SerializedName("teachertipList")
    @Expose
    private List<TeachertipList> teachertipList = null;

    @SerializedName("teacher_tip_audio")
    @Expose
    private String teacherTipAudio;

    @SerializedName("hsk_teacher_tip_id")
    @Expose
    private String hskTeacherTipId;

    @SerializedName("tip_image")
    @Expose
    private String tipImage;

    @SerializedName("tip_category")
    @Expose
    private String tipCategory;

    /**
     * At this level "tip_letters_tone" maps to a String, while in TeachertipList the same key maps
     * to a list of TipLettersTone objects. A payload with an array here, or a string there, makes
     * Gson throw JsonSyntaxException.
     */
    @SerializedName("tip_letters_tone")
    @Expose
    private String tipLettersTone;

    @SerializedName("hsk_teacher_tip_tone_id")
    @Expose
    private String hskTeacherTipToneId;

    @SerializedName("sk_hsk_teacher_tip_id")
    @Expose
    private String skHskTeacherTipId;

    /**
     * The letter and the five character and sound pairs are flat fields here. Each TipLettersTone
     * row carries the same six keys, with "letter" bound there to a field named letters.
     */
    @SerializedName("letter")
    @Expose
    private String letter;
    @SerializedName("character1")
    @Expose
    private String character1;
    @SerializedName("sound1")
    @Expose
    private String sound1;
    @SerializedName("character2")
    @Expose
    private String character2;
    @SerializedName("sound2")
    @Expose
    private String sound2;
    @SerializedName("character3")
    @Expose
    private String character3;
    @SerializedName("sound3")
    @Expose
    private String sound3;
    @SerializedName("character4")
    @Expose
    private String character4;
    @SerializedName("sound4")
    @Expose
    private String sound4;
    @SerializedName("character5")
    @Expose
    private String character5;
    @SerializedName("sound5")
    @Expose
    private String sound5;

    @SerializedName("sid")
    @Expose
    private String sid;

    /**
     * evalCode has neither Gson annotation. A Gson built with excludeFieldsWithoutExposeAnnotation
     * skips it when reading and writing, while a default Gson matches it by the key "evalCode". As
     * a primitive it is 0 until setEvalCode runs.
     */
    private int  evalCode;

    /**
     * Each Word holds its own scores and its Character list, which together give the per-word and
     * per-character breakdown of the sentence. The list is null when the key is absent.
     */
    @SerializedName("word_list")
    @Expose
    private List<Word> wordList = null;

    @SerializedName("sentence")
    @Expose
    private String sentence;

    /**
     * The four sub-scores arrive as strings, while the overall score field below is an int. Any
     * arithmetic on the sub-scores needs parsing first, so a non-numeric value only fails at that
     * parse.
     */
    @SerializedName("fluency_score")
    @Expose
    private String fluencyScore;

    @SerializedName("integrity_score")
    @Expose
    private String integrityScore;

    @SerializedName("phone_score")
    @Expose
    private String phoneScore;

    @SerializedName("tone_score")
    @Expose
    private String toneScore;

    /**
     * Bound to the key "score", not "total_score" as in Word. As a primitive int, a missing key or
     * a JSON null leaves 0, because Gson does not assign null to primitives. That 0 cannot be told
     * apart from a real zero score.
     */
    @SerializedName("score")
    @Expose
    private int totalScore;

    @SerializedName("total_audio_coins")
    @Expose
    private int totalAudioCoins;

    /**
     * Integer, so it is null when the payload omits the key. Callers must check it before
     * unboxing.
     */
    @SerializedName("no_of_attempts")
    @Expose
    private Integer noOfAttempts;



    public String getSkHskAudioId() {
        return skHskAudioId;
    }

    public void setSkHskAudioId(String skHskAudioId) {
        this.skHskAudioId = skHskAudioId;
    }

    public String getAudioFil() {
        return audioFil;
    }

    public void setAudioFil(String audioFil) {
        this.audioFil = audioFil;
    }

    public String getAudioChineseText() {
        return audioChineseText;
    }

    /**
     * Changing this text also changes equality and the hash. Take the object out of any hash-based
     * collection before calling this, and put it back afterwards.
     */
    public void setAudioChineseText(String audioChineseText) {
        this.audioChineseText = audioChineseText;
    }

    public String getAudioChineEngText() {
        return audioChineEngText;
    }

    public void setAudioChineEngText(String audioChineEngText) {
        this.audioChineEngText = audioChineEngText;
    }

    public String getAudioEnglishText() {
        return audioEnglishText;
    }

    public void setAudioEnglishText(String audioEnglishText) {
        this.audioEnglishText = audioEnglishText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getOcDuration() {
        return ocDuration;
    }

    public void setOcDuration(String ocDuration) {
        this.ocDuration = ocDuration;
    }

    public String getFkHskSublessonId() {
        return fkHskSublessonId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setFkHskSublessonId(String fkHskSublessonId) {
        this.fkHskSublessonId = fkHskSublessonId;
    }

    public String getOrderSequence() {
        return orderSequence;
    }

    public void setOrderSequence(String orderSequence) {
        this.orderSequence = orderSequence;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    /**
     * getFluenceScore/setFluenceScore and the getFluencyScore/setFluencyScore pair below all read
     * or write fluencyScore. A value set through one pair is therefore seen through the other.
     */
    public String getFluenceScore() {
        return fluencyScore;
    }

    public void setFluenceScore(String fluencyScore) {
        this.fluencyScore = fluencyScore;
    }

    public String getIntegrityScore() {
        return integrityScore;
    }

    public void setIntegrityScore(String integrityScore) {
        this.integrityScore = integrityScore;
    }

    public String getPhoneScore() {
        return phoneScore;
    }

    public void setPhoneScore(String phoneScore) {
        this.phoneScore = phoneScore;
    }

    public String getToneScore() {
        return toneScore;
    }

    public void setToneScore(String toneScore) {
        this.toneScore = toneScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getFluencyScore() {
        return fluencyScore;
    }

    public void setFluencyScore(String fluencyScore) {
        this.fluencyScore = fluencyScore;
    }

    public int getTotalAudioCoins() {
        return totalAudioCoins;
    }

    public void setTotalAudioCoins(int totalAudioCoins) {
        this.totalAudioCoins = totalAudioCoins;
    }

    public List<Word> getWordList() {
        return wordList;
    }

    public void setWordList(List<Word> wordList) {
        this.wordList = wordList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    /**
     * Returns teacherTip, which is declared further down and bound to "teacher_tip". A method body
     * may use a field declared later in the class, so this compiles regardless of declaration
     * order.
     */
    public  String getTeacherTip() {
        return teacherTip;
    }

    public void setTeacherTip(String teacherTip) {
        this.teacherTip = teacherTip;
    }

    public Integer getNoOfAttempts() {
        return noOfAttempts;
    }

    public void setNoOfAttempts(Integer noOfAttempts) {
        this.noOfAttempts = noOfAttempts;
    }

    public String getHasPastVisit() {
        return hasPastVisit;
    }

    public void setHasPastVisit(String hasPastVisit) {
        this.hasPastVisit = hasPastVisit;
    }

    public Integer getEarnedCoins() {
        return earnedCoins;
    }

    public void setEarnedCoins(Integer earnedCoins) {
        this.earnedCoins = earnedCoins;
    }

    public Integer getAudioScore() {
        return audioScore;
    }

    public void setAudioScore(Integer audioScore) {
        this.audioScore = audioScore;
    }

    public List<TeachertipList> getTeachertipList() {
        return teachertipList;
    }

    public void setTeachertipList(List<TeachertipList> teachertipList) {
        this.teachertipList = teachertipList;
    }

    public String getTeacherTipAudio() {
        return teacherTipAudio;
    }

    public void setTeacherTipAudio(String teacherTipAudio) {
        this.teacherTipAudio = teacherTipAudio;
    }

    public String getHskTeacherTipId() {
        return hskTeacherTipId;
    }

    public void setHskTeacherTipId(String hskTeacherTipId) {
        this.hskTeacherTipId = hskTeacherTipId;
    }

    public String getTipImage() {
        return tipImage;
    }

    public void setTipImage(String tipImage) {
        this.tipImage = tipImage;
    }

    public String getTipCategory() {
        return tipCategory;
    }

    public void setTipCategory(String tipCategory) {
        this.tipCategory = tipCategory;
    }

    public String getTipLettersTone() {
        return tipLettersTone;
    }

    public void setTipLettersTone(String tipLettersTone) {
        this.tipLettersTone = tipLettersTone;
    }

    public String getHskTeacherTipToneId() {
        return hskTeacherTipToneId;
    }

    public String getSkHskTeacherTipId() {
        return skHskTeacherTipId;
    }

    public void setHskTeacherTipToneId(String hskTeacherTipToneId) {
        this.hskTeacherTipToneId = hskTeacherTipToneId;
    }

    public void setSkHskTeacherTipId(String skHskTeacherTipId) {
        this.skHskTeacherTipId = skHskTeacherTipId;
    }



    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getCharacter1() {
        return character1;
    }

    public void setCharacter1(String character1) {
        this.character1 = character1;
    }

    public String getSound1() {
        return sound1;
    }

    public void setSound1(String sound1) {
        this.sound1 = sound1;
    }

    public String getCharacter2() {
        return character2;
    }

    public void setCharacter2(String character2) {
        this.character2 = character2;
    }

    public String getSound2() {
        return sound2;
    }

    public void setSound2(String sound2) {
        this.sound2 = sound2;
    }

    public String getCharacter3() {
        return character3;
    }

    public void setCharacter3(String character3) {
        this.character3 = character3;
    }

    public String getSound3() {
        return sound3;
    }

    public void setSound3(String sound3) {
        this.sound3 = sound3;
    }

    public String getCharacter4() {
        return character4;
    }

    public void setCharacter4(String character4) {
        this.character4 = character4;
    }

    public String getSound4() {
        return sound4;
    }

    public void setSound4(String sound4) {
        this.sound4 = sound4;
    }

    public String getCharacter5() {
        return character5;
    }

    public void setCharacter5(String character5) {
        this.character5 = character5;
    }

    public String getSound5() {
        return sound5;
    }

    public void setSound5(String sound5) {
        this.sound5 = sound5;
    }

    /**
     * Where a field is declared has no effect on Gson's key mapping or on the accessors above;
     * only the annotation string decides the key.
     */
    @SerializedName("teacher_tip")
    @Expose
    private String teacherTip;

    public void setEvalCode(int  evalCode) {
        this.evalCode = evalCode;
    }

    public int getEvalCode() {
        return evalCode;
    }

    /**
     * Bound to "fk_hsk_audio_id" with a lower-case id, while skHskAudioId uses "sk_hsk_audio_Id".
     * Gson matches keys case-sensitively, so each string must follow the payload's exact casing.
     */
    @SerializedName("fk_hsk_audio_id")
    @Expose
    private String fkHskAudioId;

    public String getFkHskAudioId() {
        return fkHskAudioId;
    }

    public void setFkHskAudioId(String fkHskAudioId) {
        this.fkHskAudioId = fkHskAudioId;
    }

    /**
     * Two responses are equal when their audioChineseText matches ignoring case, whatever their
     * scores, ids or word lists differ. For example, "Ni Hao" and "ni hao" compare equal. The
     * identity test comes first, so an object still equals itself when its text is null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // Instances of a subclass pass this test and are compared by text like any other.
        if (!(obj instanceof OCSpeechResponse)) {
            return false;
        }
        OCSpeechResponse item = (OCSpeechResponse) obj;
        // A null audioChineseText on either side gives false.
        return this.audioChineseText != null
                && this.audioChineseText.equalsIgnoreCase(item.audioChineseText);
    }

    /**
     * Must stay consistent with equals: any two texts that match under equalsIgnoreCase must give
     * the same result from hashIgnoringCase. Otherwise equal responses land in different HashMap
     * or HashSet buckets. The helper receives null whenever audioChineseText is unset.
     */
    @Override
    public int hashCode() {
        return SpeechResponse.hashIgnoringCase(audioChineseText);
    }

    /**
     * Word is a static nested class, so it can be created without an enclosing response. It holds
     * one evaluated word with string scores, and its overall score uses the key "total_score",
     * unlike the top-level "score". Its only constructor takes arguments, so it has no no-argument
     * constructor.
     */
    public static class Word implements Serializable {
        @SerializedName("fluency_score")
        @Expose
        private String fluencyScore;

        @SerializedName("phone_score")
        @Expose
        private String phoneScore;

        @SerializedName("tone_score")
        @Expose
        private String toneScore;

        @SerializedName("word")
        @Expose
        private String word;

        @SerializedName("sk_word_id")
        @Expose
        private String skWordId;

        @SerializedName("total_score")
        @Expose
        private String totalScore;

        @SerializedName("characters_list")
        @Expose
        private List<Character> characters = null;

        @SerializedName("fk_hsk_user_audio_id")
        @Expose
        private String fkHskUserAudioId;

        /**
         * Sets every field except fkHskUserAudioId, which stays null until setFkHskUserAudioId
         * runs. The six leading parameters are all String, so passing them in the wrong order (for
         * example toneScore before phoneScore) still compiles and silently swaps the values.
         * Callers must follow the order word, skWordId, totalScore, fluencyScore, phoneScore,
         * toneScore.
         */
        public Word(String word, String skWordId, String totalScore, String fluencyScore, String phoneScore, String toneScore, List<Character> characters) {
            this.word = word;
            this.totalScore = totalScore;
            this.fluencyScore = fluencyScore;
            this.phoneScore = phoneScore;
            this.toneScore = toneScore;
            this.characters = characters;
            this.skWordId = skWordId;
        }

        public String getSkWordId() {
            return skWordId;
        }

        public void setSkWordId(String skWordId) {
            this.skWordId = skWordId;
        }
        /**
         * Writes the same field as setFluenceScore below. The only getter for it in Word is
         * getFluenceScore.
         */
        public void setFluencyScore(String fluencyScore) {
            this.fluencyScore = fluencyScore;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        /**
         * Unlike the outer class, Word has no getFluencyScore. Code that reads fluency from both
         * levels must call getFluencyScore or getFluenceScore on the outer object, but
         * getFluenceScore on a Word.
         */
        public String getFluenceScore() {
            return fluencyScore;
        }

        public void setFluenceScore(String fluencyScore) {
            this.fluencyScore = fluencyScore;
        }

        public String getPhoneScore() {
            return phoneScore;
        }

        public void setPhoneScore(String phoneScore) {
            this.phoneScore = phoneScore;
        }

        public String getToneScore() {
            return toneScore;
        }

        public void setToneScore(String toneScore) {
            this.toneScore = toneScore;
        }

        /**
         * Returns the stored list reference, so adding or removing elements through it changes
         * this Word's contents directly.
         */
        public List<Character> getCharacters() {
            return characters;
        }

        public void setCharacters(List<Character> characters) {
            this.characters = characters;
        }

        public String getFkHskUserAudioId() {
            return fkHskUserAudioId;
        }

        public void setFkHskUserAudioId(String fkHskUserAudioId) {
            this.fkHskUserAudioId = fkHskUserAudioId;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }


    /**
     * Inside this file, and in any code that imports this nested class, the simple name Character
     * means this class and hides java.lang.Character, so the standard class must be written fully
     * qualified there. The i and f field groups each hold a content, a message and a level
     * message, and the f group also holds a tone.
     */
    public static class Character implements Serializable{

        @SerializedName("character")
        @Expose
        private String character;
        @SerializedName("i_content")
        @Expose
        private String iContent;
        @SerializedName("i_perr_msg")
        @Expose
        private String iPerrMsg;
        @SerializedName("i_perr_level_msg")
        @Expose
        private String iPerrLevelMsg;
        @SerializedName("f_content")
        @Expose
        private String fContent;
        @SerializedName("f_perr_msg")
        @Expose
        private String fPerrMsg;
        @SerializedName("f_perr_level_msg")
        @Expose
        private String fPerrLevelMsg;
        @SerializedName("f_tone")
        @Expose
        private String fTone;
        @SerializedName("symbol")
        @Expose
        private String symbol;

        @SerializedName("fk_word_id")
        @Expose
        private String fkWordId;

        @SerializedName("fk_hsk_user_audio_id")
        @Expose
        private String fkHskUserAudioId;

        @SerializedName("sk_char_id")
        @Expose
        private String skCharId;


        public void setCharPinyin(String charPinyin) {
            this.charPinyin = charPinyin;
        }

        public String getCharPinyin() {
            return charPinyin;
        }

        private String charPinyin;

        /**
         * The accessors for iPinyin and fPinyin are named setiPinyin and getiPinyin, with a
         * lower-case letter after get or set. The other i and f fields use getIContent and
         * getFContent, so code must match each name exactly.
         */
        public void setiPinyin(String iPinyin) {
            this.iPinyin = iPinyin;
        }

        public String getiPinyin() {
            return iPinyin;
        }

        private String iPinyin;

        public void setfPinyin(String fPinyin) {
            this.fPinyin = fPinyin;
        }

        public String getfPinyin() {
            return fPinyin;
        }

        private String fPinyin;

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }

        /**
         * skCharId is the second parameter but is assigned last. With nine String parameters, a
         * swapped argument compiles without error. This constructor leaves symbol, fkWordId,
         * fkHskUserAudioId and the three pinyin fields null.
         */
        public Character(String character, String skCharId, String iContent, String iPerrMsg, String iPerrLevelMsg, String fContent, String fPerrMsg, String fPerrLevelMsg, String fTone) {
            this.character = character;
            this.iContent = iContent;
            this.iPerrMsg = iPerrMsg;
            this.iPerrLevelMsg = iPerrLevelMsg;
            this.fContent = fContent;
            this.fPerrMsg = fPerrMsg;
            this.fPerrLevelMsg = fPerrLevelMsg;
            this.fTone = fTone;
            this.skCharId = skCharId;
        }

        public String getCharacter() {
            return character;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

        public String getIContent() {
            return iContent;
        }

        public void setIContent(String iContent) {
            this.iContent = iContent;
        }

        public String getIPerrMsg() {
            return iPerrMsg;
        }

        public void setIPerrMsg(String iPerrMsg) {
            this.iPerrMsg = iPerrMsg;
        }

        public String getIPerrLevelMsg() {
            return iPerrLevelMsg;
        }

        public void setIPerrLevelMsg(String iPerrLevelMsg) {
            this.iPerrLevelMsg = iPerrLevelMsg;
        }

        public String getFContent() {
            return fContent;
        }

        public void setFContent(String fContent) {
            this.fContent = fContent;
        }

        public String getFPerrMsg() {
            return fPerrMsg;
        }

        public void setFPerrMsg(String fPerrMsg) {
            this.fPerrMsg = fPerrMsg;
        }

        public String getFPerrLevelMsg() {
            return fPerrLevelMsg;
        }

        public void setFPerrLevelMsg(String fPerrLevelMsg) {
            this.fPerrLevelMsg = fPerrLevelMsg;
        }

        public String getFTone() {
            return fTone;
        }

        public void setFTone(String fTone) {
            this.fTone = fTone;
        }

        /**
         * fkWordId and fkHskUserAudioId are filled only from JSON or through their setters, never
         * by the constructor.
         */
        public String getFkWordId() {
            return fkWordId;
        }

        public void setFkWordId(String fkWordId) {
            this.fkWordId = fkWordId;
        }

        public String getFkHskUserAudioId() {
            return fkHskUserAudioId;
        }

        public void setFkHskUserAudioId(String fkHskUserAudioId) {
            this.fkHskUserAudioId = fkHskUserAudioId;
        }

        public String getSkCharId() {
            return skCharId;
        }

        public void setSkCharId(String skCharId) {
            this.skCharId = skCharId;
        }
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * OCSpeechResponse. Java code outside must create it as outer.new TeachertipList(), and Java
     * serialization of an element also writes that enclosing object. It repeats the outer prompt
     * and tip fields, but reads audio from "audio_fil" and holds tip_letters_tone as a list.
     */
    public  class  TeachertipList implements Serializable {

        @SerializedName("sk_hsk_audio_Id")
        @Expose
        private String skHskAudioId;
        @SerializedName("audio_fil")
        @Expose
        private String audioFil;
        @SerializedName("audio_chinese_text")
        @Expose
        private String audioChineseText;
        @SerializedName("audio_chine_eng_text")
        @Expose
        private String audioChineEngText;
        @SerializedName("audio_english_text")
        @Expose
        private String audioEnglishText;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("thumbnail_image")
        @Expose
        private String thumbnailImage;
        @SerializedName("oc_duration")
        @Expose
        private String ocDuration;
        @SerializedName("fk_hsk_sublesson_Id")
        @Expose
        private String fkHskSublessonId;
        @SerializedName("order_sequence")
        @Expose
        private String orderSequence;
        @SerializedName("added_date")
        @Expose
        private String addedDate;
        @SerializedName("added_by")
        @Expose
        private String addedBy;
        @SerializedName("updated_by")
        @Expose
        private String updatedBy;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("tip_text")
        @Expose
        private String tipText;
        @SerializedName("has_past_visit")
        @Expose
        private String hasPastVisit;
        @SerializedName("earned_coins")
        @Expose
        private Integer earnedCoins;
        @SerializedName("audio_score")
        @Expose
        private Integer audioScore;

        /**
         * A single String here, although the top-level field bound to the same key is a list of
         * these objects.
         */
        @SerializedName("teachertipList")
        @Expose
        private String teachertipList;

        @SerializedName("teacher_tip_audio")
        @Expose
        private String teacherTipAudio;

        @SerializedName("hsk_teacher_tip_id")
        @Expose
        private String hskTeacherTipId;

        @SerializedName("tip_image")
        @Expose
        private String tipImage;

        @SerializedName("tip_category")
        @Expose
        private String tipCategory;


        /**
         * One TipLettersTone row per letter. The list is null when the key is absent, so iterate
         * only after a null check.
         */
        @SerializedName("tip_letters_tone")
        @Expose
        private List<TipLettersTone> tipLettersTone = null;

        public String getSkHskAudioId() {
            return skHskAudioId;
        }

        public void setSkHskAudioId(String skHskAudioId) {
            this.skHskAudioId = skHskAudioId;
        }

        public String getAudioFil() {
            return audioFil;
        }

        public void setAudioFil(String audioFil) {
            this.audioFil = audioFil;
        }

        public String getAudioChineseText() {
            return audioChineseText;
        }

        public void setAudioChineseText(String audioChineseText) {
            this.audioChineseText = audioChineseText;
        }

        public String getAudioChineEngText() {
            return audioChineEngText;
        }

        public void setAudioChineEngText(String audioChineEngText) {
            this.audioChineEngText = audioChineEngText;
        }

        public String getAudioEnglishText() {
            return audioEnglishText;
        }

        public void setAudioEnglishText(String audioEnglishText) {
            this.audioEnglishText = audioEnglishText;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getThumbnailImage() {
            return thumbnailImage;
        }

        public void setThumbnailImage(String thumbnailImage) {
            this.thumbnailImage = thumbnailImage;
        }

        public String getOcDuration() {
            return ocDuration;
        }

        public void setOcDuration(String ocDuration) {
            this.ocDuration = ocDuration;
        }

        public String getFkHskSublessonId() {
            return fkHskSublessonId;
        }

        public void setFkHskSublessonId(String fkHskSublessonId) {
            this.fkHskSublessonId = fkHskSublessonId;
        }

        public String getOrderSequence() {
            return orderSequence;
        }

        public void setOrderSequence(String orderSequence) {
            this.orderSequence = orderSequence;
        }

        public String getAddedDate() {
            return addedDate;
        }

        public void setAddedDate(String addedDate) {
            this.addedDate = addedDate;
        }

        public String getAddedBy() {
            return addedBy;
        }

        public void setAddedBy(String addedBy) {
            this.addedBy = addedBy;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTipText() {
            return tipText;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }

        public String getHasPastVisit() {
            return hasPastVisit;
        }

        public void setHasPastVisit(String hasPastVisit) {
            this.hasPastVisit = hasPastVisit;
        }

        public Integer getEarnedCoins() {
            return earnedCoins;
        }

        public void setEarnedCoins(Integer earnedCoins) {
            this.earnedCoins = earnedCoins;
        }

        public Integer getAudioScore() {
            return audioScore;
        }

        public void setAudioScore(Integer audioScore) {
            this.audioScore = audioScore;
        }

        /**
         * Returns the raw string bound to "teachertipList". No parsing into a list happens at this
         * level.
         */
        public String getTeachertipList() {
            return teachertipList;
        }

        public void setTeachertipList(String teachertipList) {
            this.teachertipList = teachertipList;
        }

        public String getTeacherTipAudio() {
            return teacherTipAudio;
        }

        public void setTeacherTipAudio(String teacherTipAudio) {
            this.teacherTipAudio = teacherTipAudio;
        }

        public String getHskTeacherTipId() {
            return hskTeacherTipId;
        }

        public void setHskTeacherTipId(String hskTeacherTipId) {
            this.hskTeacherTipId = hskTeacherTipId;
        }

        public String getTipImage() {
            return tipImage;
        }

        public void setTipImage(String tipImage) {
            this.tipImage = tipImage;
        }

        public String getTipCategory() {
            return tipCategory;
        }

        public void setTipCategory(String tipCategory) {
            this.tipCategory = tipCategory;
        }

        public List<TipLettersTone> getTipLettersTone() {
            return tipLettersTone;
        }

        public void setTipLettersTone(List<TipLettersTone> tipLettersTone) {
            this.tipLettersTone = tipLettersTone;
        }

        /**
         * An inner class of an inner class, so each row references its enclosing TeachertipList
         * and, through it, an OCSpeechResponse. Creating one from outside needs such an enclosing
         * tip instance. A row holds a letter, up to five character and sound pairs, and a selected
         * flag.
         */
        public class TipLettersTone  implements Serializable{

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }


            /**
             * The key "letter" is bound to a field named letters, with the accessors getLetters
             * and setLetters. The top-level class binds the same key to letter.
             */
            @SerializedName("letter")
            @Expose
            private String letters;
            @SerializedName("character1")
            @Expose
            private String character1;
            @SerializedName("sound1")
            @Expose
            private String sound1;
            @SerializedName("character2")
            @Expose
            private String character2;
            @SerializedName("sound2")
            @Expose
            private String sound2;
            @SerializedName("character3")
            @Expose
            private String character3;
            @SerializedName("sound3")
            @Expose
            private String sound3;
            @SerializedName("character4")
            @Expose
            private String character4;
            @SerializedName("sound4")
            @Expose
            private String sound4;
            @SerializedName("character5")
            @Expose
            private String character5;
            @SerializedName("sound5")
            @Expose
            private String sound5;

            /**
             * Package-private, so code in the same package can change it directly as well as
             * through setSelected. It starts false for each row built by a constructor.
             */
            boolean selected = false;

            public String getLetters() {
                return letters;
            }

            public void setLetters(String letters) {
                this.letters = letters;
            }

            public String getCharacter1() {
                return character1;
            }

            public void setCharacter1(String character1) {
                this.character1 = character1;
            }

            public String getSound1() {
                return sound1;
            }

            public void setSound1(String sound1) {
                this.sound1 = sound1;
            }

            public String getCharacter2() {
                return character2;
            }

            public void setCharacter2(String character2) {
                this.character2 = character2;
            }

            public String getSound2() {
                return sound2;
            }

            public void setSound2(String sound2) {
                this.sound2 = sound2;
            }

            public String getCharacter3() {
                return character3;
            }

            public void setCharacter3(String character3) {
                this.character3 = character3;
            }

            public String getSound3() {
                return sound3;
            }

            public void setSound3(String sound3) {
                this.sound3 = sound3;
            }

            public String getCharacter4() {
                return character4;
            }

            public void setCharacter4(String character4) {
                this.character4 = character4;
            }

            public String getSound4() {
                return sound4;
            }

            public void setSound4(String sound4) {
                this.sound4 = sound4;
            }

            public String getCharacter5() {
                return character5;
            }

            public void setCharacter5(String character5) {
                this.character5 = character5;
            }

            public String getSound5() {
                return sound5;
            }

            public void setSound5(String sound5) {
                this.sound5 = sound5;
            }


        }
    }
}
