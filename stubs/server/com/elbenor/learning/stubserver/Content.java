// Part of a stand-in of the app's servers for this app (see StubServer): the course content the
// API serves, read from content.json beside this class, and the pinyin the speech service needs.
package com.elbenor.learning.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Courses hold levels and lessons, lessons hold sub-lessons, and a sub-lesson holds audio items
 * (practical) or theory and quiz questions (theory). Objects keep the app's own JSON keys, so the
 * API copies them into its replies. Ids are unique per kind across the file.
 */
class Content {
    // One pinyin syllable: an optional initial, its vowels (any tone mark) and an optional ending.
    private static final Pattern SYLLABLE = Pattern.compile(
            "(zh|ch|sh|[bpmfdtnlgkhjqxrzcsyw])?[aeiouüvāáǎàēéěèīíǐìōóǒòūúǔùǖǘǚǜ]+(ng|n|r)?");
    private static final String[] TONE_MARKS = {"āēīōūǖ", "áéíóúǘ", "ǎěǐǒǔǚ", "àèìòùǜ"};

    final JsonObject root;
    final Map<String, JsonObject> courses = new LinkedHashMap<>();
    final Map<String, JsonObject> lessons = new LinkedHashMap<>();
    final Map<String, JsonObject> sublessons = new LinkedHashMap<>();
    final Map<String, JsonObject> audios = new HashMap<>();
    final Map<String, JsonObject> quizzes = new HashMap<>();
    // each lesson's course, each sub-lesson's lesson, each audio item's and quiz's sub-lesson
    private final Map<JsonObject, JsonObject> parent = new IdentityHashMap<>();
    // pinyin syllables (with tone marks) of each word and each character met in the content
    private final Map<String, List<String>> wordPinyin = new HashMap<>();
    private final Map<Character, String> charPinyin = new HashMap<>();

    static Content load() {
        try (InputStream in = Content.class.getResourceAsStream("content.json")) {
            if (in == null) {
                throw new IllegalStateException("content.json is not on the class path beside "
                        + Content.class.getName());
            }
            return new Content(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Content(JsonObject root) {
        this.root = root;
        for (JsonElement c : root.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            courses.put(ApiService.str(course, "sk_hsk_course_Id"), course);
            for (JsonObject lesson : list(course, "lessons")) {
                lessons.put(ApiService.str(lesson, "sk_hsk_lesson_Id"), lesson);
                parent.put(lesson, course);
                for (JsonObject sublesson : list(lesson, "sublessons")) {
                    sublessons.put(ApiService.str(sublesson, "sk_hsk_sublesson_Id"), sublesson);
                    parent.put(sublesson, lesson);
                    for (JsonObject audio : list(sublesson, "audios")) {
                        audios.put(ApiService.str(audio, "sk_hsk_audio_Id"), audio);
                        parent.put(audio, sublesson);
                        learnPinyin(ApiService.str(audio, "audio_chinese_text"),
                                ApiService.str(audio, "audio_chine_eng_text"));
                    }
                    for (JsonObject quiz : list(sublesson, "quizzes")) {
                        quizzes.put(ApiService.str(quiz, "sk_quiz_id"), quiz);
                        parent.put(quiz, sublesson);
                        learnPinyin(ApiService.str(quiz, "chinese_text"), ApiService.str(quiz, "pinyin_text"));
                    }
                    for (JsonObject theory : list(sublesson, "theory")) {
                        learnPinyin(ApiService.str(theory, "chinese_text"), ApiService.str(theory, "pinyin_text"));
                    }
                }
            }
        }
    }

    /**
     * The objects of an array member, or none when the member is absent.
     */
    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> items = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                items.add(e.getAsJsonObject());
            }
        }
        return items;
    }

    JsonObject courseOf(JsonObject lesson) {
        return parent.get(lesson);
    }

    JsonObject lessonOf(JsonObject sublesson) {
        return parent.get(sublesson);
    }

    JsonObject sublessonOf(JsonObject audioOrQuiz) {
        return parent.get(audioOrQuiz);
    }

    JsonArray banners() {
        return root.getAsJsonArray("banner_list").deepCopy();
    }

    /**
     * The expected syllables (tone marks kept, e.g. "nǐ") of each character of a word; "" for a
     * character the content never spells.
     */
    List<String> pinyinOf(String word, List<Character> characters) {
        List<String> known = wordPinyin.get(word);
        if (known != null && known.size() == characters.size()) {
            return known;
        }
        List<String> syllables = new ArrayList<>();
        for (Character c : characters) {
            String syllable = charPinyin.get(c);
            syllables.add(syllable != null ? syllable : "");
        }
        return syllables;
    }

    /**
     * The Chinese characters of a word, leaving out punctuation and anything else.
     */
    static List<Character> hanzi(String word) {
        List<Character> characters = new ArrayList<>();
        for (char c : word.toCharArray()) {
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                characters.add(c);
            }
        }
        return characters;
    }

    /**
     * A syllable's tone: 1 to 4 from its tone mark, 0 (neutral) when it has none.
     */
    static int tone(String syllable) {
        for (char c : syllable.toCharArray()) {
            for (int t = 0; t < TONE_MARKS.length; t++) {
                if (TONE_MARKS[t].indexOf(c) >= 0) {
                    return t + 1;
                }
            }
        }
        return 0;
    }

    /**
     * A syllable without its tone mark, e.g. "nǐ" gives "ni" and "lǘ" gives "lü".
     */
    static String plain(String syllable) {
        StringBuilder sb = new StringBuilder();
        for (char c : syllable.toCharArray()) {
            char base = c;
            for (String marks : TONE_MARKS) {
                int i = marks.indexOf(c);
                if (i >= 0) {
                    base = "aeiouü".charAt(i);
                }
            }
            sb.append(base);
        }
        return sb.toString();
    }

    // Pairs the words of a Chinese text with the words of its pinyin ("你好 世界" with
    // "nǐhǎo shìjiè") and splits each pinyin word into one syllable per character.
    private void learnPinyin(String chinese, String pinyin) {
        if (chinese == null || pinyin == null) {
            return;
        }
        String[] words = chinese.trim().split("\\s+");
        String[] spellings = pinyin.trim().split("\\s+");
        if (words.length != spellings.length) {
            return;
        }
        for (int i = 0; i < words.length; i++) {
            List<Character> characters = hanzi(words[i]);
            List<String> syllables = split(spellings[i].toLowerCase().replaceAll("[^\\p{L}]", ""), characters.size());
            if (characters.isEmpty() || syllables == null) {
                continue;
            }
            wordPinyin.putIfAbsent(words[i], syllables);
            for (int j = 0; j < characters.size(); j++) {
                charPinyin.putIfAbsent(characters.get(j), syllables.get(j));
            }
        }
    }

    // Exactly count syllables, longest first at each step, or null when the spelling can't be cut
    // so.
    private static List<String> split(String spelling, int count) {
        if (count == 0) {
            return spelling.isEmpty() ? new ArrayList<>() : null;
        }
        for (int end = spelling.length(); end > 0; end--) {
            String head = spelling.substring(0, end);
            if (SYLLABLE.matcher(head).matches()) {
                List<String> rest = split(spelling.substring(end), count - 1);
                if (rest != null) {
                    rest.add(0, head);
                    return rest;
                }
            }
        }
        return null;
    }
}
