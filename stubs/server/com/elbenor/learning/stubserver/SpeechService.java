// Part of a stand-in of the app's servers for this app (see StubServer): the speech-evaluation
// WebSocket service that utility/SpeechEvalautionUtility speaks to. It scores the text it is given
// from the loudness and length of the recording it is sent, and answers in the XML form that
// utility/iflytek/XmlResultParser reads.
package com.elbenor.learning.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One evaluation per socket. The app sends a first frame (business.cmd "ssb") with the text, then
 * audio frames (cmd "auw", data.data base64 PCM: 16 kHz, 16 bit, mono) of which the last has
 * data.status 2; the service then answers {"code": 0, "sid", "data": {"status": 2, "data": base64
 * XML}}. A frame it can't use gets {"code": non-zero, "message", "sid"} and the socket closes.
 */
class SpeechService {
    // 40 ms windows; a window quieter than VOICE (RMS of 16-bit samples) counts as silence
    private static final int WINDOW = 640;
    private static final double WINDOW_SECONDS = 0.04;
    private static final double VOICE = 300;
    // the least voiced time a syllable needs to count as read, and the most before it drags
    private static final double MIN_SYLLABLE_SECONDS = 0.15;
    private static final double MAX_SYLLABLE_SECONDS = 0.6;
    private static final String[] INITIALS = {"zh", "ch", "sh", "b", "p", "m", "f", "d", "t", "n", "l", "g", "k",
            "h", "j", "q", "x", "r", "z", "c", "s", "y", "w"};

    private final Content content;
    private final SecureRandom random = new SecureRandom();

    SpeechService(Content content) {
        this.content = content;
    }

    /**
     * The socket opens only for a URL signed as getAuthUrl signs it (authorization, date, host).
     */
    MockResponse upgrade(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url.queryParameter("authorization") == null || url.queryParameter("date") == null
                || url.queryParameter("host") == null) {
            return new MockResponse().setResponseCode(401).setBody("{\"message\":\"Unauthorized\"}");
        }
        return new MockResponse().withWebSocketUpgrade(new Session());
    }

    private class Session extends WebSocketListener {
        private final String sid = String.format(Locale.US, "ise%016x", random.nextLong());
        private final ByteArrayOutputStream audio = new ByteArrayOutputStream();
        private String text;
        private boolean refused;

        @Override
        public void onMessage(WebSocket webSocket, String message) {
            if (refused) {
                // frames already on their way when the socket was refused
                return;
            }
            JsonObject business;
            JsonObject data;
            byte[] chunk;
            try {
                JsonObject frame = new JsonParser().parse(message).getAsJsonObject();
                business = frame.getAsJsonObject("business");
                data = frame.getAsJsonObject("data");
                String encoded = data.has("data") ? ApiService.str(data, "data") : null;
                chunk = encoded != null ? Base64.getMimeDecoder().decode(encoded) : new byte[0];
            } catch (RuntimeException e) {
                refuse(webSocket, 10160, "the frame is not the JSON the service reads: " + e.getMessage());
                return;
            }
            String cmd = business != null ? ApiService.str(business, "cmd") : null;
            if ("ssb".equals(cmd)) {
                String given = ApiService.str(business, "text");
                given = given != null ? given.replace("\uFEFF", "").trim() : "";
                if (Content.hanzi(given).isEmpty()) {
                    refuse(webSocket, 10163, "the text holds no Chinese character: " + given);
                } else {
                    text = given;
                }
            } else if ("auw".equals(cmd) && text != null) {
                audio.write(chunk, 0, chunk.length);
                if ("2".equals(ApiService.str(data, "status"))) {
                    String xml = evaluate(text, audio.toByteArray());
                    JsonObject result = new JsonObject();
                    result.addProperty("status", 2);
                    result.addProperty("data",
                            Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8)));
                    JsonObject reply = new JsonObject();
                    reply.addProperty("code", 0);
                    reply.addProperty("message", "success");
                    reply.addProperty("sid", sid);
                    reply.add("data", result);
                    webSocket.send(reply.toString());
                }
            } else {
                refuse(webSocket, 10163,
                        text == null ? "the first frame must carry the text (cmd ssb)" : "unknown cmd " + cmd);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        private void refuse(WebSocket webSocket, int code, String message) {
            refused = true;
            System.out.println("[Speech " + sid + "] refused: " + message);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", code);
            reply.addProperty("message", message);
            reply.addProperty("sid", sid);
            webSocket.send(reply.toString());
            webSocket.close(1000, "evaluation refused");
        }
    }

    /**
     * Scores each character of the text on its share of the voiced stretch of the recording:
     * phone_score on how much of it is voiced and how loud, tone_score on how much is voiced and
     * how steady. fluency_score falls with pauses and with dragging; integrity_score with too
     * little voice for the number of characters. total_score weighs them as the app does (40%
     * fluency, 60% the mean of phone and tone) and scales by integrity. Silence scores 0.
     */
    private String evaluate(String text, byte[] pcm) {
        int samples = pcm.length / 2;
        int windows = (samples + WINDOW - 1) / WINDOW;
        double[] rms = new double[windows];
        int first = -1;
        int last = -1;
        int voiced = 0;
        for (int w = 0; w < windows; w++) {
            int from = w * WINDOW;
            int to = Math.min(samples, from + WINDOW);
            double sum = 0;
            for (int i = from; i < to; i++) {
                short sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
                sum += (double) sample * sample;
            }
            rms[w] = Math.sqrt(sum / (to - from));
            if (rms[w] >= VOICE) {
                first = first < 0 ? w : first;
                last = w;
                voiced++;
            }
        }
        String[] words = text.split("\\s+");
        List<List<Character>> characters = new ArrayList<>();
        int count = 0;
        for (String word : words) {
            characters.add(Content.hanzi(word));
            count += characters.get(characters.size() - 1).size();
        }
        // each character's phone and tone score, from its even share of the voiced stretch
        double[] phone = new double[count];
        double[] tone = new double[count];
        int span = first < 0 ? 0 : last - first + 1;
        for (int k = 0; k < count && span > 0; k++) {
            int from = first + span * k / count;
            int to = Math.max(from + 1, first + span * (k + 1) / count);
            int loud = 0;
            double sum = 0;
            double squares = 0;
            for (int w = from; w < to; w++) {
                if (rms[w] >= VOICE) {
                    loud++;
                    sum += rms[w];
                    squares += rms[w] * rms[w];
                }
            }
            double share = (double) loud / (to - from);
            double mean = loud > 0 ? sum / loud : 0;
            // -45 dBFS scores 0, -20 dBFS and louder 100
            double loudness = loud > 0 ? clamp((20 * Math.log10(mean / 32768) + 45) / 25 * 100) : 0;
            double deviation = loud > 0 ? Math.sqrt(Math.max(0, squares / loud - mean * mean)) : 0;
            double steadiness = loud > 0 ? clamp(100 - deviation / mean * 100) : 0;
            phone[k] = share * (50 + loudness / 2);
            tone[k] = share * (40 + steadiness * 0.6);
        }
        double voicedSeconds = voiced * WINDOW_SECONDS;
        double pace = voicedSeconds > MAX_SYLLABLE_SECONDS * count ? MAX_SYLLABLE_SECONDS * count / voicedSeconds : 1;
        double fluency = span > 0 ? 100.0 * voiced / span * pace : 0;
        double integrity = clamp(100 * voicedSeconds / (MIN_SYLLABLE_SECONDS * count));
        double phoneScore = mean(phone, 0, count);
        double toneScore = mean(tone, 0, count);
        double total = weigh(fluency, phoneScore, toneScore) * integrity / 100;
        System.out.println(String.format(Locale.US, "[Speech] %s: %.1f (%.2f s sent, %.2f s voiced)",
                text, total, samples / 16000.0, voicedSeconds));

        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<xml_result><read_sentence lan=\"cn\" type=\"study\"><rec_paper>");
        xml.append("<read_chapter content=\"").append(escape(text)).append('"')
                .append(scores(total, fluency, phoneScore, toneScore))
                .append(" integrity_score=\"").append(format(integrity)).append("\">");
        xml.append("<sentence content=\"").append(escape(text)).append("\">");
        int k = 0;
        for (int i = 0; i < words.length; i++) {
            List<Character> chars = characters.get(i);
            double wordPhone = chars.isEmpty() ? phoneScore : mean(phone, k, k + chars.size());
            double wordTone = chars.isEmpty() ? toneScore : mean(tone, k, k + chars.size());
            xml.append("<word content=\"").append(escape(words[i])).append('"')
                    .append(scores(weigh(fluency, wordPhone, wordTone), fluency, wordPhone, wordTone)).append('>');
            List<String> pinyin = content.pinyinOf(words[i], chars);
            for (int j = 0; j < chars.size(); j++, k++) {
                syllable(xml, chars.get(j), pinyin.get(j), phone[k], tone[k]);
            }
            xml.append("</word>");
        }
        xml.append("</sentence></read_chapter></rec_paper></read_sentence></xml_result>");
        return xml.toString();
    }

    // One character: its initial (when it has one) and final, each marked right or wrong, and the
    // tone heard (the expected one unless the tone scored below 60).
    private static void syllable(StringBuilder xml, char character, String pinyin, double phone, double tone) {
        String plain = Content.plain(pinyin);
        int expected = Content.tone(pinyin);
        String initial = "";
        for (String candidate : INITIALS) {
            if (plain.startsWith(candidate)) {
                initial = candidate;
                break;
            }
        }
        boolean soundWrong = phone < 60;
        boolean toneWrong = tone < 60;
        xml.append("<syll content=\"").append(character).append("\" symbol=\"")
                .append(plain.isEmpty() ? "" : plain + expected).append("\">");
        if (!initial.isEmpty()) {
            xml.append("<phone content=\"").append(initial).append("\" is_yun=\"0\" perr_msg=\"")
                    .append(soundWrong ? 1 : 0).append("\" perr_level_msg=\"").append(level(phone)).append("\"/>");
        }
        xml.append("<phone content=\"").append(plain.substring(initial.length())).append("\" is_yun=\"1\" perr_msg=\"")
                .append(soundWrong ? (toneWrong ? 3 : 1) : (toneWrong ? 2 : 0))
                .append("\" perr_level_msg=\"").append(level(Math.min(phone, tone)))
                .append("\" mono_tone=\"TONE").append(toneWrong ? expected % 4 + 1 : expected).append("\"/></syll>");
    }

    private static double weigh(double fluency, double phone, double tone) {
        return fluency * 0.4 + (phone + tone) / 2 * 0.6;
    }

    private static String scores(double total, double fluency, double phone, double tone) {
        return " total_score=\"" + format(total) + "\" fluency_score=\"" + format(fluency)
                + "\" phone_score=\"" + format(phone) + "\" tone_score=\"" + format(tone) + "\"";
    }

    // 1 good, 2 fair, 3 poor
    private static int level(double score) {
        return score >= 80 ? 1 : score >= 60 ? 2 : 3;
    }

    private static double mean(double[] values, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            sum += values[i];
        }
        return to > from ? sum / (to - from) : 0;
    }

    private static double clamp(double score) {
        return Math.max(0, Math.min(100, score));
    }

    private static String format(double score) {
        return String.format(Locale.US, "%.1f", score);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
