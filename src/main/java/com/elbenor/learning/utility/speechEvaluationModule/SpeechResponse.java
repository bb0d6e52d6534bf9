/*
 * Carries one speech evaluation as a Gson-mapped, Serializable bean holding the scores, coin
 * counts and texts of an audio item, plus flat teacher-tip fields. Scored detail nests as wordList
 * of Word, each holding a list of the nested Character type. Teacher tips nest as teachertipList
 * of TeachertipList, each holding a list of TipLettersTone. Each annotated field maps one JSON key
 * through @SerializedName, and a few unannotated fields are changed through their setters.
 * Equality and hashing depend only on audioChineseText compared without regard to case, so two
 * responses for the same text collapse together as set members or map keys.
 */
package com.elbenor.learning.utility.speechEvaluationModule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also walks wordList and teachertipList, which is why each of
 * the four nested types implements Serializable as well; all fields start null, zero or false
 * until decoding or a setter fills them.
 */
public class SpeechResponse implements Serializable {

    /**
     * The identifiers here are kept as String, so comparisons between them are textual; for
     * example "07" and "7" are different values.
     */
    @SerializedName("fk_hsk_audio_id")
    @Expose
    private String fkHskAudioId;
    @SerializedName("sk_hsk_teacher_tip_id")
    @Expose
    private String skHskTeacherTipId;
    @SerializedName("sk_hsk_audio_Id")
    @Expose
    private String skHskAudioId;
    /**
     * The JSON key is user_audio_file although the field is audioFil; the tip element type maps
     * its own audioFil from a different key, audio_fil, so the two are not interchangeable when
     * building JSON by hand.
     */
    @SerializedName("user_audio_file")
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
    /**
     * Held as a String, so sorting on it directly is lexicographic: "10" sorts before "9" unless
     * it is parsed to a number first.
     */
    @SerializedName("order_sequence")
    @Expose
    private String orderSequence;
    @SerializedName("oc_duration")
    @Expose
    private String ocDuration;
    @SerializedName("fk_hsk_sublesson_Id")
    @Expose
    private String fkHskSublessonId;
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
    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("tip_text")
    @Expose
    private String tipText;
    @SerializedName("has_past_visit")
    @Expose
    private String hasPastVisit;
    /**
     * Boxed Integer, so an absent value stays null rather than 0; the same holds for audioScore
     * and noOfAttempts below.
     */
    @SerializedName("earned_coins")
    @Expose
    private Integer earnedCoins;
    @SerializedName("audio_score")
    @Expose
    private Integer audioScore;
    @SerializedName("teacher_tip_audio")
    @Expose
    private String teacherTipAudio;
    @SerializedName("teacher_tip")
    @Expose
    private String teacherTip;
    @SerializedName("hsk_teacher_tip_id")
    @Expose
    private String hskTeacherTipId;
    @SerializedName("tip_category")
    @Expose
    private String tipCategory;
    /**
     * Here the key tip_letters_tone holds a single String, while inside TeachertipList the same
     * key maps to a List of TipLettersTone, so the JSON shape for this key differs by nesting
     * level.
     */
    @SerializedName("tip_letters_tone")
    @Expose
    private String tipLettersTone;
    @SerializedName("tip_image")
    @Expose
    private String tipImage;
    @SerializedName("hsk_teacher_tip_tone_id")
    @Expose
    private String hskTeacherTipToneId;
    /**
     * The letter and the five character/sound pairs that follow repeat at top level the same keys
     * that TipLettersTone reads per row.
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
    /**
     * Stays null until decoding or setTeachertipList supplies a list, so callers must check for
     * null before iterating.
     */
    @SerializedName("teachertipList")
    @Expose
    private List<TeachertipList> teachertipList = null;
    @SerializedName("sentence")
    @Expose
    private String sentence;
    /**
     * The four component scores are Strings, while the overall score below is a primitive int; any
     * arithmetic across them needs parsing first.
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
     * Mapped from the key score, not total_score, which Word uses for its own String total; as an
     * int it reads 0 when never set.
     */
    @Expose
    @SerializedName("score")
    private int totalScore;

    @Expose
    @SerializedName("no_of_attempts")
    private Integer noOfAttempts;

    /**
     * Primitive int, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    @Expose
    @SerializedName("total_audio_coins")
    private int totalAudioCoins;

    private int evalCode;

    /**
     * Null until filled; each Word in it in turn holds its own list of the nested Character type.
     */
    @SerializedName("word_list")
    @Expose
    private List<Word> wordList = null;
    /**
     * Both flags are package-private with no annotations and default to false; they are read and
     * written through the accessors below.
     */
    boolean isHintUsed = false;
    boolean isOcAudioAttended = false;

    /**
     * The accessor shares its name with the field it returns, which Java allows because fields and
     * methods live in separate namespaces.
     */
    public boolean isOcAudioAttended() {
        return isOcAudioAttended;
    }

    public void setOcAudioAttended(boolean ocAudioAttended) {
        isOcAudioAttended = ocAudioAttended;
    }

    public boolean isHintUsed() {
        return isHintUsed;
    }

    public void setHintUsed(boolean hintUsed) {
        isHintUsed = hintUsed;
    }

    /**
     * Two responses are equal only when both carry a non-null audioChineseText and those texts
     * match without regard to case; every other field, including the scores, is ignored.
     */
    @Override
    public boolean equals(Object obj) {

        // The identity check comes first so that an object whose text is null still equals itself;
        // the text test below would otherwise return false.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(obj instanceof SpeechResponse)) {
            return false;
        }

        SpeechResponse response = (SpeechResponse) obj;

        // For example texts "Ni Hao" and "ni hao" compare equal, while a null text on either side
        // makes the two unequal even if both are null.
        if (audioChineseText != null && response.audioChineseText != null) {
            return audioChineseText.equalsIgnoreCase(response.audioChineseText);
        } else
            return false;

    }

    /**
     * Must stay consistent with equals: objects whose texts match ignoring case need the same
     * hash, so the text is folded before hashing. Changing audioChineseText while the object sits
     * in a HashSet or as a HashMap key leaves it under its old hash, so it cannot be found again.
     */
    @Override
    public int hashCode() {
        return hashIgnoringCase(audioChineseText);
    }

    /**
     * A hash that agrees with equalsIgnoreCase: each code point is folded to one case first. Null
     * gives 0.
     */
    static int hashIgnoringCase(String text) {
        // Null maps to 0; equals never treats a null-text object as equal to another object, so
        // this value only needs to be stable.
        if (text == null) {
            return 0;
        }
        // Accumulates with the multiplier 31 like String.hashCode, wrapping silently on int
        // overflow.
        int h = 0;
        for (int i = 0; i < text.length(); ) {
            // Reads whole code points, so a surrogate pair is folded and hashed as one value
            // rather than as two halves.
            int cp = text.codePointAt(i);
            // java.lang.Character is written out in full because the nested Character type
            // declared in this class would otherwise shadow it here. Upper then lower folds both
            // cases to one value: "Ab" gives 97 then 97*31+98 = 3105, and "aB" gives the same
            // 3105.
            h = 31 * h + java.lang.Character.toLowerCase(java.lang.Character.toUpperCase(cp));
            // Advances by 1 or 2 chars depending on whether the code point needed a surrogate
            // pair, keeping i on a code point boundary.
            i += java.lang.Character.charCount(cp);
        }
        return h;
    }

    public String getSkHskAudioId() {
        return skHskAudioId;
    }

    public void setSkHskAudioId(String skHskAudioId) {
        this.skHskAudioId = skHskAudioId;
    }

    /**
     * Returns the value decoded from the user_audio_file key.
     */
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
     * Reads and writes the same fluencyScore field as getFluencyScore and setFluencyScore below;
     * the two name pairs are interchangeable.
     */
    public String getFluenceScore() {
        return fluencyScore;
    }

    public void setFluenceScore(String fluenceScore) {
        this.fluencyScore = fluenceScore;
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

    /**
     * Returns 0 when the score key was absent, since the field is a primitive int.
     */
    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Same field as getFluenceScore; a value set through either pair is visible through both.
     */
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

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this response;
     * it may be null.
     */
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

    public String getTeacherTip() {
        return teacherTip;
    }

    public void setTeacherTip(String teacherTip) {
        this.teacherTip = teacherTip;
    }

    /**
     * May return null; assigning the result straight to an int unboxes it and throws
     * NullPointerException in that case, as do getEarnedCoins and getAudioScore.
     */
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

    /**
     * Returns the stored list itself or null; elements are TeachertipList instances bound to an
     * enclosing SpeechResponse.
     */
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

    public void setHskTeacherTipToneId(String hskTeacherTipToneId) {
        this.hskTeacherTipToneId = hskTeacherTipToneId;
    }

    public String getSkHskTeacherTipId() {
        return skHskTeacherTipId;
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
     * Not part of the JSON mapping; the value is whatever the last setEvalCode call stored, 0
     * before any call.
     */
    public void setEvalCode(int evalCode) {
        this.evalCode = evalCode;
    }

    public int getEvalCode() {
        return evalCode;
    }


    public String getFkHskAudioId() {
        return fkHskAudioId;
    }

    public void setFkHskAudioId(String fkHskAudioId) {
        this.fkHskAudioId = fkHskAudioId;
    }

    /**
     * A non-static inner class, so every instance holds a hidden reference to an enclosing
     * SpeechResponse; Java serialization of an element therefore writes that enclosing response
     * too.
     */
    public class TeachertipList implements Serializable {

        @SerializedName("hsk_teacher_tip_id")
        @Expose
        private String hskTeacherTipId;
        @SerializedName("sk_hsk_audio_Id")
        @Expose
        private String skHskAudioId;
        /**
         * Mapped from audio_fil, unlike the outer class, which maps its audioFil from
         * user_audio_file.
         */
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
        @SerializedName("order_sequence")
        @Expose
        private String orderSequence;
        @SerializedName("oc_duration")
        @Expose
        private String ocDuration;
        @SerializedName("fk_hsk_sublesson_Id")
        @Expose
        private String fkHskSublessonId;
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
        @SerializedName("teacher_tip_audio")
        @Expose
        private String teacherTipAudio;
        /**
         * Within one tip element this key holds a String, not a list, even though the outer class
         * maps the same key to a List.
         */
        @SerializedName("teachertipList")
        @Expose
        private String teachertipList;
        @SerializedName("tip_category")
        @Expose
        private String tipCategory;
        @SerializedName("tip_image")
        @Expose
        private String tipImage;

        /**
         * Null until decoding or setTipLettersTone supplies rows; each row is an inner instance
         * tied to this tip element.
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
         * Returns the per-element String, not the outer list of tips.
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

        /**
         * Returns the stored list itself or null, so callers iterating it must check for null.
         */
        public List<TipLettersTone> getTipLettersTone() {
            return tipLettersTone;
        }

        public void setTipLettersTone(List<TipLettersTone> tipLettersTone) {
            this.tipLettersTone = tipLettersTone;
        }

        /**
         * Nested inside an inner class, so each row holds a hidden reference to its
         * TeachertipList, which in turn references a SpeechResponse; serializing a row carries
         * that whole chain.
         */
        public class TipLettersTone implements Serializable {

            /**
             * The JSON key is letter while the field and its accessors use letters.
             */
            @SerializedName("letter")
            @Expose
            private String letters;

            /**
             * character1 through character5 each pair with the sound field of the same number;
             * nothing here enforces that a set character has a sound or the other way round.
             */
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

            boolean selected = false;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * Returns the value of the letter key.
             */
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

    /**
     * Static nested, so a Word needs no enclosing SpeechResponse and serializes on its own with
     * its character list.
     */
    public static class Word implements Serializable {

        /**
         * Elements are this class's nested Character type, not java.lang.Character, because the
         * nested name shadows the platform class throughout this file.
         */
        @SerializedName("characters_list")
        @Expose
        private List<Character> characters = null;

        @Expose
        @SerializedName("fk_hsk_user_audio_id")
        private String fkHskUserAudioId;

        @Expose
        @SerializedName("word")
        private String word;

        /**
         * Unlike the outer totalScore, which is an int from the key score, this total is a String
         * from the key total_score.
         */
        @Expose
        @SerializedName("total_score")
        private String totalScore;

        @Expose
        @SerializedName("fluency_score")
        private String fluencyScore;

        @Expose
        @SerializedName("phone_score")
        private String phoneScore;

        @Expose
        @SerializedName("tone_score")
        private String toneScore;

        @Expose
        @SerializedName("sk_word_id")
        private String skWordId;

        /**
         * The only constructor, so there is no no-argument constructor; fkHskUserAudioId is not
         * among its parameters and stays null until setFkHskUserAudioId is called. The second
         * argument is skWordId, not totalScore, despite the field order above.
         */
        public Word(String word, String skWordId, String totalScore, String fluencyScore, String phoneScore, String toneScore, List<Character> characters) {

            this.word = word;
            this.totalScore = totalScore;
            this.fluencyScore = fluencyScore;
            this.phoneScore = phoneScore;
            this.toneScore = toneScore;
            // Stores the caller's list itself, so later changes the caller makes to that list show
            // through getCharacters.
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
         * Writes the same field as setFluenceScore below; reading goes only through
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
         * Returns the value stored by either setFluencyScore or setFluenceScore.
         */
        public String getFluenceScore() {
            return fluencyScore;
        }

        public void setFluenceScore(String fluenceScore) {
            this.fluencyScore = fluenceScore;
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
         * Returns the stored list, possibly null, rather than a copy.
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
     * Static nested and named Character, so inside SpeechResponse the bare name refers to this
     * type; code here that needs the platform class must write java.lang.Character.
     */
    public static class Character implements Serializable {


        @Expose
        @SerializedName("fk_word_id")
        private String fkWordId;

        @Expose
        @SerializedName("fk_hsk_user_audio_id")
        private String fkHskUserAudioId;

        @Expose
        @SerializedName("character")
        private String character;

        /**
         * The i_ and f_ keys form two parallel groups of content, message and level message, with
         * f_ adding a tone; the getters keep the group prefix in upper case, as in getIContent and
         * getFPerrMsg.
         */
        @Expose
        @SerializedName("i_content")
        private String iContent;

        @Expose
        @SerializedName("i_perr_msg")
        private String iPerrMsg;

        @Expose
        @SerializedName("i_perr_level_msg")
        private String iPerrLevelMsg;

        @Expose
        @SerializedName("f_content")
        private String fContent;

        @Expose
        @SerializedName("f_perr_msg")
        private String fPerrMsg;

        @Expose
        @SerializedName("f_perr_level_msg")
        private String fPerrLevelMsg;

        @Expose
        @SerializedName("f_tone")
        private String fTone;

        /**
         * Passed as the second constructor argument, after character.
         */
        @Expose
        @SerializedName("sk_char_id")
        private String skCharId;

        /**
         * Not among the constructor parameters, so it stays null unless decoding or setSymbol
         * fills it.
         */
        @Expose
        @SerializedName("symbol")
        private String symbol;

        /**
         * The three pinyin fields carry no annotations and no constructor parameter; they stay
         * null until their setters are called.
         */
        private String charPinyin;
        private String iPinyin;
        private String fPinyin;

        public void setCharPinyin(String charPinyin) {
            this.charPinyin = charPinyin;
        }

        public String getCharPinyin() {
            return charPinyin;
        }

        /**
         * Accessor names keep a lower-case i here, unlike getIContent, so searches for these
         * members need the exact casing.
         */
        public void setiPinyin(String iPinyin) {
            this.iPinyin = iPinyin;
        }

        public String getiPinyin() {
            return iPinyin;
        }

        public void setfPinyin(String fPinyin) {
            this.fPinyin = fPinyin;
        }

        public String getfPinyin() {
            return fPinyin;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }


        /**
         * Takes character then skCharId, then the i_ group and the f_ group in field order;
         * fkWordId, fkHskUserAudioId, symbol and the pinyin fields are left null.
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
         * Not set by the constructor, so it is null for objects built in code until setFkWordId is
         * called.
         */
        public String getFkWordId() {
            return fkWordId;
        }

        public void setFkWordId(String fkWordId) {
            this.fkWordId = fkWordId;
        }

        /**
         * Mapped from the same key fk_hsk_user_audio_id as Word's field of that name, but nothing
         * here copies one into the other.
         */
        public String getFkHskUserAudioId() {
            return fkHskUserAudioId;
        }

        public void setFkHskUserAudioId(String fkHskUserAudioId) {
            this.fkHskUserAudioId = fkHskUserAudioId;
        }

        /**
         * Returns the value passed as the constructor's second argument unless setSkCharId
         * replaced it.
         */
        public String getSkCharId() {
            return skCharId;
        }

        public void setSkCharId(String skCharId) {
            this.skCharId = skCharId;
        }

    }
}
