package com.elbenor.learning.utility.iflytek;

import android.util.Xml;

import com.elbenor.learning.utils.YiChiLog;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Reads the speech-evaluation service's result (category read_sentence, Chinese) into a Result.
 * SpeechEvalautionUtility hands it the XML that the service's last reply carries (base64, UTF-8).
 * The form read, with every score a number from 0 to 100:
 *
 * <pre>
 * &lt;?xml version="1.0" encoding="utf-8"?&gt;
 * &lt;xml_result&gt;
 *   &lt;read_sentence lan="cn" type="study"&gt;
 *     &lt;rec_paper&gt;
 *       &lt;read_chapter content="你好 世界" total_score="84.6" fluency_score="80.2"
 *                     integrity_score="100" phone_score="88.5" tone_score="85.0"&gt;
 *         &lt;sentence content="你好 世界"&gt;
 *           &lt;word content="你好" total_score="90.1" fluency_score="85.0" phone_score="95.0" tone_score="90.0"&gt;
 *             &lt;syll content="你" symbol="ni3"&gt;
 *               &lt;phone content="n" is_yun="0" perr_msg="0" perr_level_msg="1"/&gt;
 *               &lt;phone content="i" is_yun="1" perr_msg="0" perr_level_msg="1" mono_tone="TONE3"/&gt;
 *             &lt;/syll&gt;
 *             &lt;syll content="好" symbol="hao3"&gt; ... &lt;/syll&gt;
 *           &lt;/word&gt;
 *           &lt;word content="世界" ...&gt; ... &lt;/word&gt;
 *         &lt;/sentence&gt;
 *       &lt;/read_chapter&gt;
 *     &lt;/rec_paper&gt;
 *   &lt;/read_sentence&gt;
 * &lt;/xml_result&gt;
 * </pre>
 *
 * read_chapter holds the whole text's scores; there is one sentence per sentence of the text and
 * one word per whitespace-separated word of it, in order, because the screens pair the word list
 * with the words of the text by index. A syllable has one syll per character; its initial phone
 * (is_yun="0") is left out when it has none (e.g. "ai"). perr_msg: 0 right, 1 wrong sound, and on
 * a final 2 wrong tone, 3 both; perr_level_msg 1 (good) to 3 (poor); mono_tone TONE0 (neutral) to
 * TONE4 is the tone heard. An absent score reads as 0.
 */
public class XmlResultParser {
    /**
     * Returns null when the XML can't be read or holds no read_chapter, i.e. no evaluation.
     */
    public Result parse(String xml) {
        Result result = null;
        Result.Sentence sentence = null;
        Result.Word word = null;
        Result.Syll syll = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "read_chapter":
                        result = new Result();
                        result.content = parser.getAttributeValue(null, "content");
                        result.total_score = score(parser, "total_score");
                        result.fluency_score = score(parser, "fluency_score");
                        result.integrity_score = score(parser, "integrity_score");
                        result.phone_score = score(parser, "phone_score");
                        result.tone_score = score(parser, "tone_score");
                        break;
                    case "sentence":
                        sentence = new Result.Sentence();
                        result.sentences.add(sentence);
                        break;
                    case "word":
                        word = new Result.Word();
                        word.content = parser.getAttributeValue(null, "content");
                        word.total_score = score(parser, "total_score");
                        word.fluency_score = score(parser, "fluency_score");
                        word.phone_score = score(parser, "phone_score");
                        word.tone_score = score(parser, "tone_score");
                        sentence.words.add(word);
                        break;
                    case "syll":
                        syll = new Result.Syll();
                        syll.content = parser.getAttributeValue(null, "content");
                        syll.symbol = parser.getAttributeValue(null, "symbol");
                        word.sylls.add(syll);
                        break;
                    case "phone":
                        Result.Phone phone = new Result.Phone();
                        phone.content = parser.getAttributeValue(null, "content");
                        phone.is_yun = "1".equals(parser.getAttributeValue(null, "is_yun"));
                        phone.perr_msg = parser.getAttributeValue(null, "perr_msg");
                        phone.perr_level_msg = parser.getAttributeValue(null, "perr_level_msg");
                        phone.mono_tone = parser.getAttributeValue(null, "mono_tone");
                        syll.phones.add(phone);
                        break;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // malformed XML counts as no result
            YiChiLog.logException(e, true);
            return null;
        }
        return result;
    }

    private static float score(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? 0 : Float.parseFloat(value);
    }
}
