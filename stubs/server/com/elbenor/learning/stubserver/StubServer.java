// A stand-in of the servers this app talks to, none of which can be reached here: one local server
// on one port that answers the app's REST API (ApiService), the speech-evaluation WebSocket at
// /v2/ise (SpeechService) and the Telegram Bot API's sendMessage at /bot<token>/sendMessage, with
// all state in memory. OTPs, contact-us messages and bot messages are printed on its console.
package com.elbenor.learning.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Start it from the command line (main: port 8085 or the one given) or in a test: start() on a
 * free port, url() for the app's settings (learning.api.url = url(), learning.speech.url =
 * url() + "v2/ise", learning.telegram.url = url()), lastOtp to read the OTP "sent" to a number,
 * botMessages for the error reports the bot received.
 */
public class StubServer {
    // held here: a logger nobody references can be collected and lose its level
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static StubServer shared;

    private final MockWebServer server = new MockWebServer();
    private final Content content = Content.load();
    private final ApiService api = new ApiService(content);
    private final SpeechService speech = new SpeechService(content);
    private final List<String> botMessages = new ArrayList<>();

    public StubServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // MockWebServer keeps every request for takeRequest, which nothing here reads
                RecordedRequest kept;
                do {
                    kept = server.takeRequest(0, TimeUnit.SECONDS);
                } while (kept != null);
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/v2/ise")) {
                    return speech.upgrade(request);
                }
                if (path.startsWith("/bot")) {
                    return sendMessage(request);
                }
                return api.handle(request);
            }
        });
    }

    public static void main(String[] args) throws IOException {
        // MockWebServer logs every request; the console is for the OTPs
        SERVER_LOG.setLevel(Level.WARNING);
        StubServer stub = new StubServer();
        stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Stub server at " + stub.url() + " (API), " + stub.url() + "v2/ise (speech), "
                + stub.url() + "bot<token>/sendMessage (Telegram). OTPs are printed here.");
    }

    /**
     * The one server that the tests (and the launcher) of this JVM share: started on a free port on
     * first use, with each of the app's address settings that isn't set yet pointed at it.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            SERVER_LOG.setLevel(Level.WARNING);
            shared = new StubServer();
            shared.start();
            setIfAbsent("learning.api.url", shared.url());
            setIfAbsent("learning.speech.url", shared.url() + "v2/ise");
            setIfAbsent("learning.telegram.url", shared.url());
        }
        return shared;
    }

    private static void setIfAbsent(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }

    /**
     * Starts on a free port of 127.0.0.1.
     */
    public void start() throws IOException {
        start(0);
    }

    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /**
     * The server's address with a trailing slash, e.g. "http://127.0.0.1:8085/".
     */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * The last OTP sent to the number (country code with or without "+"), or null.
     */
    public String lastOtp(String countryCode, String mobileNo) {
        return api.lastOtp(countryCode, mobileNo);
    }

    /**
     * The texts the bot was sent, oldest first.
     */
    public synchronized List<String> botMessages() {
        return new ArrayList<>(botMessages);
    }

    // The Bot API's sendMessage (chat_id and text as query, form or JSON), answered as the Bot API
    // answers.
    private synchronized MockResponse sendMessage(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        if (path.size() != 2 || path.get(0).length() <= "bot".length() || !path.get(1).equals("sendMessage")) {
            return botReply(404, "Not Found");
        }
        String body = request.getBody().readUtf8();
        JsonObject params = new JsonObject();
        for (String name : url.queryParameterNames()) {
            params.addProperty(name, url.queryParameter(name));
        }
        try {
            if (body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } else if (!body.isEmpty()) {
                for (String pair : body.split("&")) {
                    String[] nameValue = pair.split("=", 2);
                    params.addProperty(URLDecoder.decode(nameValue[0], "UTF-8"),
                            nameValue.length > 1 ? URLDecoder.decode(nameValue[1], "UTF-8") : "");
                }
            }
        } catch (RuntimeException | UnsupportedEncodingException e) {
            return botReply(400, "Bad Request: can't parse request body");
        }
        String chatId = ApiService.str(params, "chat_id");
        String text = ApiService.str(params, "text");
        if (chatId == null || chatId.isEmpty()) {
            return botReply(400, "Bad Request: chat_id is empty");
        }
        if (text == null || text.trim().isEmpty()) {
            return botReply(400, "Bad Request: message text is empty");
        }
        botMessages.add(text);
        System.out.println("[Telegram to " + chatId + "] " + text);
        JsonObject from = new JsonObject();
        from.addProperty("id", 1);
        from.addProperty("is_bot", true);
        from.addProperty("first_name", "Stub bot");
        from.addProperty("username", "stub_bot");
        JsonObject chat = new JsonObject();
        if (chatId.matches("-?\\d+")) {
            chat.addProperty("id", Long.parseLong(chatId));
        } else {
            chat.addProperty("id", chatId);
        }
        chat.addProperty("type", "private");
        JsonObject message = new JsonObject();
        message.addProperty("message_id", botMessages.size());
        message.add("from", from);
        message.add("chat", chat);
        message.addProperty("date", System.currentTimeMillis() / 1000);
        message.addProperty("text", text);
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", true);
        reply.add("result", message);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
    }

    private static MockResponse botReply(int code, String description) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", false);
        reply.addProperty("error_code", code);
        reply.addProperty("description", description);
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(reply.toString());
    }
}
