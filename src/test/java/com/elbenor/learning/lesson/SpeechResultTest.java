/*
 * Runs one hand-written evaluation XML through XmlResultParser and then through SpeechDataHandler,
 * checking each stage. The first test checks the Result tree the parser builds: chapter scores,
 * then words, syllables and phones, and that broken or sentence-less XML gives null. The second
 * test feeds that tree to addBreakdownDataToAudioListItem, which copies the scores into a
 * SpeechResponse and pairs each syllable's phones into an initial and a final per character. It
 * then checks that updateIntialAndFinalFromPinyin splits a written pinyin over those characters.
 */
package com.elbenor.learning.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elbenor.learning.AppTestRunner;
import com.elbenor.learning.utility.DataKeeper;
import com.elbenor.learning.utility.iflytek.Result;
import com.elbenor.learning.utility.iflytek.XmlResultParser;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechDataHandler;
import com.elbenor.learning.utility.speechEvaluationModule.SpeechResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * How an evaluation's XML becomes the scores and the breakdown the lesson screens show.
 */
@RunWith(AppTestRunner.class)
public class SpeechResultTest {

    // 爱 has no initial; 中国 is a two-syllable word whose first initial has two letters
    private static final String XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?><xml_result><read_sentence lan=\"cn\">"
            + "<rec_paper><read_chapter content=\"爱 中国\" total_score=\"84.6\" fluency_score=\"80.2\" phone_score=\"88.5\""
            + " tone_score=\"85.0\"><sentence content=\"爱 中国\">"
            + "<word content=\"爱\" total_score=\"70\" fluency_score=\"80\" phone_score=\"60\" tone_score=\"55\">"
            + "<syll content=\"爱\" symbol=\"ai4\"><phone content=\"ai\" is_yun=\"1\" perr_msg=\"2\" perr_level_msg=\"3\""
            + " mono_tone=\"TONE1\"/></syll></word>"
            + "<word content=\"中国\" total_score=\"95\" fluency_score=\"90\" phone_score=\"96\" tone_score=\"97\">"
            + "<syll content=\"中\" symbol=\"zhong1\"><phone content=\"zh\" is_yun=\"0\" perr_msg=\"0\" perr_level_msg=\"1\"/>"
            + "<phone content=\"ong\" is_yun=\"1\" perr_msg=\"0\" perr_level_msg=\"1\" mono_tone=\"TONE1\"/></syll>"
            + "<syll content=\"国\" symbol=\"guo2\"><phone content=\"g\" is_yun=\"0\" perr_msg=\"1\" perr_level_msg=\"2\"/>"
            + "<phone content=\"uo\" is_yun=\"1\" perr_msg=\"0\" perr_level_msg=\"1\" mono_tone=\"TONE2\"/></syll></word>"
            + "</sentence></read_chapter></rec_paper></read_sentence></xml_result>";

    @Test
    public void theParserReadsScoresWordsSyllablesAndPhonesAndNothingFromBadXml() {
        Result result = new XmlResultParser().parse(XML);
        assertEquals("爱 中国", result.content);
        // Comes from the read_chapter attributes; compared as a float with a small tolerance.
        assertEquals(84.6f, result.total_score, 0.001);
        // The XML has no integrity_score attribute, so the field keeps the float default of 0.
        assertEquals(0f, result.integrity_score, 0); // absent
        Result.Word word = result.sentences.get(0).words.get(1);
        // Word 1 is 中国, with scores 95, 96 and 97 and two syll elements. The fields are joined
        // into one string so a single assertion shows every mismatch at once.
        assertEquals("中国 95.0 96.0 97.0 2", word.content + " " + word.total_score + " " + word.phone_score + " "
                + word.tone_score + " " + word.sylls.size());
        // In the 国 syllable, phone 0 has is_yun="0" and phone 1 has is_yun="1", so they are the
        // initial and the final.
        Result.Phone initial = word.sylls.get(1).phones.get(0);
        Result.Phone last = word.sylls.get(1).phones.get(1);
        // mono_tone is null because the g phone carries no mono_tone attribute; only the final
        // phones have one.
        assertEquals("g false 1 2 null", initial.content + " " + initial.is_yun + " " + initial.perr_msg + " "
                + initial.perr_level_msg + " " + initial.mono_tone);
        assertEquals("uo true TONE2", last.content + " " + last.is_yun + " " + last.mono_tone);
        // 爱 has only a final phone, so its syllable holds one phone, not two.
        assertEquals(1, result.sentences.get(0).words.get(0).sylls.get(0).phones.size());

        // Truncated XML that can't be parsed gives null, not a partly filled Result.
        assertNull(new XmlResultParser().parse("<xml_result><read_sentence>"));
        // Well-formed XML whose read_sentence has no rec_paper also gives null.
        assertNull(new XmlResultParser().parse("<xml_result><read_sentence lan=\"cn\"/></xml_result>"));
    }

    @Test
    public void theBreakdownKeepsEachWordAndCharacterAndSplitsTheirPinyin() {
        SpeechResponse item = new SpeechResponse();
        // Fills the item passed in; the same call later uses its return value, so it also returns
        // that item.
        SpeechDataHandler.addBreakdownDataToAudioListItem(RuntimeEnvironment.getApplication(),
                new XmlResultParser().parse(XML), item, "sid-1");
        // 84.6 gives 85, so the value is rounded; truncation would give 84.
        assertEquals(85, item.getTotalScore()); // 84.6 rounded
        assertEquals("sid-1 爱 中国 80.2 88.5 85.0", item.getSid() + " " + item.getSentence() + " "
                + item.getFluencyScore() + " " + item.getPhoneScore() + " " + item.getToneScore());
        // The audio path is the DataKeeper cache path for the key "read_sentence"; it doesn't
        // depend on the sid.
        assertEquals(DataKeeper.getInstance(RuntimeEnvironment.getApplication()).getAudioFileCachePath("read_sentence"),
                item.getAudioFil());
        assertEquals(2, item.getWordList().size());
        // The expected string follows the getter order here, total, then tone, then phone, so 97.0
        // comes before 96.0.
        assertEquals("中国 95.0 97.0 96.0", item.getWordList().get(1).getWord() + " "
                + item.getWordList().get(1).getTotalScore() + " " + item.getWordList().get(1).getToneScore() + " "
                + item.getWordList().get(1).getPhoneScore());
        SpeechResponse.Character ai = item.getWordList().get(0).getCharacters().get(0);
        // 爱 has no initial, so the initial content is null, while the final carries the phone's
        // ai, 2, 3, TONE1 and the syllable's symbol ai4.
        assertEquals("爱 null ai 2 3 TONE1 ai4", ai.getCharacter() + " " + ai.getIContent() + " " + ai.getFContent()
                + " " + ai.getFPerrMsg() + " " + ai.getFPerrLevelMsg() + " " + ai.getFTone() + " " + ai.getSymbol());
        SpeechResponse.Character guo = item.getWordList().get(1).getCharacters().get(1);
        // 国 gets its initial from the g phone (1, 2) and its final from the uo phone (0).
        assertEquals("g 1 2 uo 0", guo.getIContent() + " " + guo.getIPerrMsg() + " " + guo.getIPerrLevelMsg() + " "
                + guo.getFContent() + " " + guo.getFPerrMsg());

        // the word's pinyin as written, split over its characters by their symbols' letters
        List<SpeechResponse.Character> zhongguo = item.getWordList().get(1).getCharacters();
        // Trace: symbol zhong1 has five letters, so "Zhōngguó" gives "Zhōng" to 中 and "guó" to 国.
        // The initial zh is two letters long, so it cuts "Zh" off "Zhōng". The written case and
        // tone marks are kept.
        SpeechDataHandler.updateIntialAndFinalFromPinyin("Zhōngguó", zhongguo);
        assertEquals("Zhōng Zh ōng|guó g uó|", pinyin(zhongguo));
        List<SpeechResponse.Character> aiOnly = item.getWordList().get(0).getCharacters();
        SpeechDataHandler.updateIntialAndFinalFromPinyin("ài", aiOnly);
        // With no initial, the initial part is empty and the whole "ài" becomes the final.
        assertEquals("ài  ài|", pinyin(aiOnly));
        // a pinyin too short for the word leaves the rest, and no pinyin changes nothing
        List<SpeechResponse.Character> fresh = SpeechDataHandler.addBreakdownDataToAudioListItem(
                RuntimeEnvironment.getApplication(), new XmlResultParser().parse(XML), new SpeechResponse(), "sid-2")
                .getWordList().get(1).getCharacters();
        // These characters come from a fresh parse, so nothing from the earlier updates carries
        // over. "zhōng" covers only 中, and 国 keeps null in all three fields.
        SpeechDataHandler.updateIntialAndFinalFromPinyin("zhōng", fresh);
        assertEquals("zhōng zh ōng|null null null|", pinyin(fresh));
        // A null pinyin returns without throwing and leaves the fields as they were.
        SpeechDataHandler.updateIntialAndFinalFromPinyin(null, fresh);
        assertEquals("zhōng zh ōng|null null null|", pinyin(fresh));
    }

    /**
     * Gives each character as "pinyin initial final|", so one string shows the whole split.
     */
    private static String pinyin(List<SpeechResponse.Character> characters) {
        StringBuilder s = new StringBuilder();
        for (SpeechResponse.Character c : characters) {
            s.append(c.getCharPinyin()).append(' ').append(c.getiPinyin()).append(' ').append(c.getfPinyin()).append('|');
        }
        return s.toString();
    }
}
