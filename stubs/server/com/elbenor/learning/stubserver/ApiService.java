// Part of a stand-in of the app's servers for this app (see StubServer): the app's REST API, the
// one networkUtils.Api calls, with users, OTPs, profiles, progress, scores, coins, streaks and
// subscriptions kept in memory and the course content of content.json.
package com.elbenor.learning.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Every reply is {"status", "message", "data"}. A refused request is status false with a message
 * the app shows; a malformed one is HTTP 400; an unknown or signed-out user id (the app's token)
 * is HTTP 401; an unverified purchase is HTTP 402.
 */
class ApiService {
    private static final long OTP_LIFETIME_MS = 10 * 60 * 1000L;
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    // The profile fields a user has, as the app names them.
    private static final String[] PROFILE_KEYS = {"first_name", "last_name", "email", "gender", "purpose",
            "occupation", "proficiency", "age", "referal_code", "added_by", "updated_by", "facebook_user_id",
            "address", "days", "time"};

    private final Content content;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    // pending OTPs and the last one sent, by phone ("+91 9876543210")
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private int nextUserId = 1;
    private int nextSubscriptionId = 1;
    // the address this request came to, for the links the replies carry
    private String base;

    private static class Otp {
        final String code;
        final long expiresAt;

        Otp(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static class User {
        final String id;
        final int userId;
        final JsonObject fields = new JsonObject();
        // "google:<token>" or "facebook:<user id>" for a user who signed in that way
        String socialKey;
        boolean signedIn = true;
        byte[] picture;
        String pictureType;
        int pictureVersion;
        String streak = "0";
        String lastVisitedDate = "0";
        final Map<String, Long> msByCourse = new HashMap<>();
        final Map<String, Long> reportedMsByCourse = new HashMap<>();
        final Map<String, Attempt> attempts = new HashMap<>();
        final Map<String, String> lastAudioBySublesson = new HashMap<>();
        final Map<String, JsonObject> answers = new HashMap<>();
        Subscription subscription;

        User(String id, int userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    // A learner's attempts at one audio item: the last score, the best (coins follow it) and the
    // breakdown the app sent with the last score.
    private static class Attempt {
        int latest;
        int best;
        int count;
        JsonObject breakdown = new JsonObject();
    }

    private static class Subscription {
        String id;
        String token;
        long start;
        long expiry;
    }

    ApiService(Content content) {
        this.content = content;
    }

    synchronized String lastOtp(String countryCode, String mobileNo) {
        return lastOtps.get(countryCode(countryCode) + " " + mobile(mobileNo));
    }

    synchronized MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = url.pathSegments();
        String method = request.getMethod();
        base = "http://" + request.getHeader("Host") + "/";
        JsonObject body;
        try {
            String text = request.getBody().readUtf8();
            body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            return http(400);
        }
        if (path.size() == 2 && path.get(0).equals("auth") && method.equals("POST")) {
            switch (path.get(1)) {
                case "send-otp":
                    return sendOtp(body, false);
                case "resend-otp":
                    return sendOtp(body, true);
                case "verify-otp":
                    return verifyOtp(body);
                case "social-login":
                    return socialLogin(body);
            }
        }
        if (path.size() == 2 && path.get(0).equals("profile-pics") && method.equals("GET")) {
            return picture(path.get(1));
        }
        if (path.size() == 1 && path.get(0).equals("users") && method.equals("POST")) {
            return addUser(body);
        }
        if (path.size() < 2 || !path.get(0).equals("users")) {
            return http(404);
        }
        User user = users.get(path.get(1));
        if (user == null || !user.signedIn) {
            return http(401);
        }
        String rest = String.join("/", path.subList(2, path.size()));
        if (path.size() == 5 && path.get(2).equals("sublessons") && path.get(4).equals("sentences")) {
            rest = "sublessons/*/sentences";
        }
        switch (method + " " + rest) {
            case "GET ":
                return ok(one(row(user, "first_name", "email", "mobile_no", "country_code", "gender", "profile_pic",
                        "address", "age", "days", "time")), "Profile found");
            case "PUT ":
                return updateProfile(user, body);
            case "DELETE ":
                users.remove(user.id);
                return ok(new JsonObject(), "Account deleted");
            case "POST logout":
                user.signedIn = false;
                return ok(new JsonObject(), "Logged out");
            case "POST profile-pic":
                return updatePicture(user, body);
            case "POST contact-us":
                return contactUs(user, body);
            case "GET profile":
                return profile(user);
            case "POST profile-overview":
                return profileOverview(user, body);
            case "POST subscription":
                return subscribe(user, url);
            case "POST courses":
                if (!empty(url.queryParameter("purchase_token"))) {
                    // an earlier purchase report failed: it is checked again here
                    recordPurchase(user, url);
                }
                return ok(courseView(user), "Courses found");
            case "GET immerse":
                return ok(courseView(user), "Courses found");
            case "POST lessons":
                return lessons(body);
            case "POST sublessons":
                return sublessons(user, body);
            case "GET sublessons/*/sentences":
                return sentences(user, path.get(3));
            case "POST audios":
                return audios(user, body);
            case "POST theory":
                return theory(user, body);
            case "POST quizzes":
                return quizzes(user, body, false);
            case "POST scores":
                return score(user, body);
            case "POST oral-challenges":
                return oralChallenge(user, body);
            case "POST quiz-answers":
                return quizAnswer(user, body);
            case "POST streaks":
                return streak(user, body);
            case "POST overview/learn":
                return learnOverview(user, body);
            case "POST overview/quiz":
                return quizzes(user, body, true);
            default:
                return http(404);
        }
    }

    // Sign-in

    private MockResponse sendOtp(JsonObject body, boolean resend) {
        String code = countryCode(str(body, "country_code"));
        String mobile = mobile(str(body, "mobile_no"));
        if (code == null || mobile == null) {
            // flag "0": the app shows the message under the number
            return ok(phoneRow(str(body, "country_code"), str(body, "mobile_no"), "0"), "Enter a valid mobile number");
        }
        String phone = code + " " + mobile;
        if (resend && !otps.containsKey(phone)) {
            return fail("No OTP was sent to " + phone + ", ask for one first");
        }
        String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        otps.put(phone, new Otp(otp, System.currentTimeMillis() + OTP_LIFETIME_MS));
        lastOtps.put(phone, otp);
        // in place of the SMS gateway
        System.out.println("[SMS to " + phone + "] Your OTP is " + otp);
        User user = userByPhone(code, mobile);
        return ok(user != null ? otpRow(user) : phoneRow(code, mobile, "2"), "OTP sent to " + phone);
    }

    private MockResponse verifyOtp(JsonObject body) {
        String code = countryCode(str(body, "country_code"));
        String mobile = mobile(str(body, "mobile_no"));
        String phone = code + " " + mobile;
        Otp otp = otps.get(phone);
        // A refusal still carries the number: the OTP screen resends from it.
        JsonObject number = phoneRow(str(body, "country_code"), str(body, "mobile_no"), null);
        if (code == null || mobile == null) {
            return reply(200, false, "Enter a valid mobile number", number);
        }
        if (otp == null || otp.expiresAt < System.currentTimeMillis()) {
            otps.remove(phone);
            return reply(200, false, "The OTP has expired, ask for a new one", number);
        }
        if (!otp.code.equals(str(body, "otp"))) {
            return reply(200, false, "Incorrect OTP", number);
        }
        otps.remove(phone);
        User user = userByPhone(code, mobile);
        if (user == null) {
            user = newUser();
            user.fields.addProperty("mobile_no", mobile);
            user.fields.addProperty("country_code", code);
        }
        user.signedIn = true;
        // the app takes a message ending so as success
        return ok(otpRow(user), "OTP verified");
    }

    // Nobody here can ask Google or Facebook whose token it is, so the Google token, or the
    // Facebook user id with a token, stands for the account.
    private MockResponse socialLogin(JsonObject body) {
        String google = str(body, "google_token");
        String facebookId = str(body, "facebook_user_id");
        String key;
        if (!empty(google)) {
            key = "google:" + google;
        } else if (!empty(facebookId) && !empty(str(body, "facebook_token"))) {
            key = "facebook:" + facebookId;
        } else {
            return fail("Sign in with Google or Facebook first");
        }
        User user = userBySocialKey(key);
        if (user == null) {
            user = newUser();
            user.socialKey = key;
            if (key.startsWith("facebook:")) {
                user.fields.addProperty("facebook_user_id", facebookId);
            }
        }
        user.signedIn = true;
        return ok(otpRow(user), "Login successful");
    }

    // Users and profiles

    // Adds the user the body describes, or completes the one with its number or Facebook id.
    private MockResponse addUser(JsonObject body) {
        String code = countryCode(str(body, "country_code"));
        String mobile = mobile(str(body, "mobile_no"));
        String facebookId = str(body, "facebook_user_id");
        User user = code != null && mobile != null ? userByPhone(code, mobile) : null;
        if (user == null && !empty(facebookId)) {
            user = userBySocialKey("facebook:" + facebookId);
        }
        boolean added = user == null;
        if (added) {
            user = new User(newId(), nextUserId);
        }
        MockResponse refused = applyProfile(user, body);
        if (refused != null) {
            return refused;
        }
        if (added) {
            nextUserId++;
            users.put(user.id, user);
            if (!empty(facebookId)) {
                user.socialKey = "facebook:" + facebookId;
            }
        }
        user.signedIn = true;
        return ok(row(user, "first_name", "email", "mobile_no", "country_code", "gender", "profile_pic"), "User added");
    }

    private MockResponse updateProfile(User user, JsonObject body) {
        MockResponse refused = applyProfile(user, body);
        if (refused != null) {
            return refused;
        }
        return ok(one(row(user, "first_name", "email", "mobile_no", "country_code", "gender", "profile_pic",
                "address", "age", "days", "time")), "Profile updated");
    }

    private MockResponse updatePicture(User user, JsonObject body) {
        if (empty(str(body, "profile_pic"))) {
            return fail("Choose a picture first");
        }
        MockResponse refused = applyProfile(user, body);
        if (refused != null) {
            return refused;
        }
        return ok(one(row(user, "first_name", "last_name", "mobile_no", "email", "profile_pic", "gender",
                "address", "added_by", "updated_by", "country_code", "occupation", "purpose", "proficiency", "age",
                "referal_code")), "Profile picture updated");
    }

    /**
     * Writes the fields the body has onto the user, or refuses them all: a number that is not one
     * or is another account's, a picture that is neither a link nor a data URL. An empty number or
     * picture leaves the old one.
     */
    private MockResponse applyProfile(User user, JsonObject body) {
        String rawMobile = str(body, "mobile_no");
        String code = body.has("country_code") && !empty(str(body, "country_code"))
                ? countryCode(str(body, "country_code")) : str(user.fields, "country_code");
        String mobile = empty(rawMobile) ? null : mobile(rawMobile);
        if (!empty(rawMobile) && (mobile == null || code == null)) {
            return fail("Enter a valid mobile number");
        }
        User owner = mobile != null ? userByPhone(code, mobile) : null;
        if (owner != null && owner != user) {
            return fail("This mobile number belongs to another account");
        }
        String picture = str(body, "profile_pic");
        // The app's session keeps a missing picture as the text "null" (LoginSessionManager
        // .createsession) and sends it back so: no picture.
        if ("null".equals(picture)) {
            picture = "";
        }
        byte[] bytes = null;
        String type = null;
        if (!empty(picture) && picture.startsWith("data:")) {
            int comma = picture.indexOf(',');
            type = comma > 5 ? picture.substring(5, comma).replace(";base64", "") : "";
            try {
                bytes = Base64.getMimeDecoder().decode(picture.substring(comma + 1));
            } catch (IllegalArgumentException e) {
                bytes = null;
            }
            if (comma < 0 || bytes == null || bytes.length == 0 || !type.startsWith("image/")) {
                return fail("The picture can't be read");
            }
        } else if (!empty(picture) && !picture.startsWith("http://") && !picture.startsWith("https://")) {
            return fail("The picture can't be read");
        }
        for (String key : PROFILE_KEYS) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                user.fields.addProperty(key, str(body, key));
            }
        }
        if (mobile != null) {
            user.fields.addProperty("mobile_no", mobile);
            user.fields.addProperty("country_code", code);
        }
        if (bytes != null) {
            user.picture = bytes;
            user.pictureType = type;
            user.pictureVersion++;
            user.fields.addProperty("profile_pic", base + "profile-pics/" + user.id + "?v=" + user.pictureVersion);
        } else if (!empty(picture)) {
            user.fields.addProperty("profile_pic", picture);
        }
        return null;
    }

    private MockResponse picture(String userId) {
        User user = users.get(userId);
        if (user == null || user.picture == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", user.pictureType).setBody(new Buffer().write(user.picture));
    }

    private MockResponse contactUs(User user, JsonObject body) {
        if (empty(str(body, "message"))) {
            return fail("Write a message first");
        }
        // in place of the support mailbox
        System.out.println("[Contact us from " + user.id + "] " + body);
        return ok(JsonNull.INSTANCE, "Thank you for writing to us. We will get back to you soon.");
    }

    private MockResponse profile(User user) {
        JsonObject profile = row(user, "first_name", "email", "mobile_no", "gender", "profile_pic", "days", "time");
        profile.remove("sk_user_Id");
        profile.remove("user_id");
        profile.addProperty("streak", user.streak);
        JsonArray courses = new JsonArray();
        for (JsonObject course : content.courses.values()) {
            int above80 = 0;
            int between = 0;
            int below50 = 0;
            double sum = 0;
            int completed = 0;
            List<JsonObject> lessons = Content.list(course, "lessons");
            for (JsonObject lesson : lessons) {
                boolean done = true;
                for (JsonObject sublesson : Content.list(lesson, "sublessons")) {
                    done &= complete(user, sublesson);
                    for (JsonObject audio : Content.list(sublesson, "audios")) {
                        Attempt attempt = user.attempts.get(str(audio, "sk_hsk_audio_Id"));
                        if (attempt != null) {
                            sum += attempt.latest;
                            if (attempt.latest > 80) {
                                above80++;
                            } else if (attempt.latest >= 50) {
                                between++;
                            } else {
                                below50++;
                            }
                        }
                    }
                }
                completed += done ? 1 : 0;
            }
            int scored = above80 + between + below50;
            JsonObject row = new JsonObject();
            row.addProperty("sk_hsk_course_Id", str(course, "sk_hsk_course_Id"));
            row.addProperty("course_name", str(course, "course_name"));
            row.addProperty("above_80", above80);
            row.addProperty("between_50_to_80", between);
            row.addProperty("below_50", below50);
            row.addProperty("accuracy", scored == 0 ? 0 : Math.round(sum / scored * 10) / 10.0);
            row.addProperty("total_lesson_count", lessons.size());
            row.addProperty("completed_lesson_count", completed);
            row.addProperty("time_spent", String.valueOf(msSpent(user, course)));
            courses.add(row);
        }
        profile.add("course_list", courses);
        return ok(profile, "Profile found");
    }

    // The audio items the user has scored in a course, sub-lesson by sub-lesson.
    private MockResponse profileOverview(User user, JsonObject body) {
        // the profile overview screen names the course with a small d
        String courseId = body.has("fk_hsk_course_id") ? str(body, "fk_hsk_course_id") : str(body, "fk_hsk_course_Id");
        JsonObject course = content.courses.get(courseId);
        if (course == null) {
            return fail("Unknown course");
        }
        JsonArray overview = new JsonArray();
        for (JsonObject lesson : Content.list(course, "lessons")) {
            for (JsonObject sublesson : Content.list(lesson, "sublessons")) {
                JsonArray items = new JsonArray();
                for (JsonObject audio : Content.list(sublesson, "audios")) {
                    Attempt attempt = user.attempts.get(str(audio, "sk_hsk_audio_Id"));
                    if (attempt != null) {
                        JsonObject item = texts(audio);
                        item.addProperty("sk_hsk_audio_Id", str(audio, "sk_hsk_audio_Id"));
                        item.addProperty("audio_score", String.valueOf(attempt.latest));
                        item.add("user_audio_file", attempt.breakdown.has("user_audio_file")
                                ? attempt.breakdown.get("user_audio_file") : JsonNull.INSTANCE);
                        items.add(item);
                    }
                }
                if (items.size() > 0) {
                    JsonObject group = new JsonObject();
                    group.addProperty("sk_hsk_sublesson_Id", str(sublesson, "sk_hsk_sublesson_Id"));
                    group.addProperty("sublesson_name", str(sublesson, "sublesson_name"));
                    group.add("audio_list", items);
                    overview.add(group);
                }
            }
        }
        return ok(overview, "Overview found");
    }

    // Subscriptions

    private MockResponse subscribe(User user, HttpUrl url) {
        if (!recordPurchase(user, url)) {
            return http(402);
        }
        return ok(subscriptionInfo(user, true), "Subscription updated");
    }

    /**
     * Checks a purchase the app reports (this app's package, one of its plans, a token, the Play
     * store, a token no other account used) and records it; false when it is refused. A token the
     * user reported before changes nothing.
     */
    private boolean recordPurchase(User user, HttpUrl url) {
        String plan = url.queryParameter("subscription_id");
        String token = url.queryParameter("purchase_token");
        JsonObject plans = content.root.getAsJsonObject("plans");
        String refusal = null;
        if (!str(content.root, "package_name").equals(url.queryParameter("package_name"))) {
            refusal = "another app's package " + url.queryParameter("package_name");
        } else if (plan == null || !plans.has(plan)) {
            refusal = "unknown plan " + plan;
        } else if (empty(token)) {
            refusal = "no purchase token";
        } else if (!"google_subscription".equals(url.queryParameter("subscription_type"))) {
            refusal = "unknown store " + url.queryParameter("subscription_type");
        } else {
            for (User other : users.values()) {
                if (other != user && other.subscription != null && token.equals(other.subscription.token)) {
                    refusal = "the purchase belongs to another account";
                }
            }
        }
        if (refusal != null) {
            System.out.println("[Billing] purchase of " + user.id + " not verified: " + refusal);
            return false;
        }
        if (user.subscription == null || !token.equals(user.subscription.token)) {
            Subscription subscription = new Subscription();
            subscription.id = String.valueOf(nextSubscriptionId++);
            subscription.token = token;
            subscription.start = System.currentTimeMillis();
            Calendar expiry = Calendar.getInstance();
            expiry.setTimeInMillis(subscription.start);
            expiry.add(Calendar.MONTH, plans.get(plan).getAsInt());
            subscription.expiry = expiry.getTimeInMillis();
            user.subscription = subscription;
            System.out.println("[Billing] " + user.id + " bought " + plan);
        }
        return true;
    }

    private static boolean subscribed(User user) {
        return user.subscription != null && user.subscription.expiry > System.currentTimeMillis();
    }

    // No subscription, or an ended one, shows no type; an ended one keeps its token. The purchase
    // report's reply gives the dates in millis, the course view as yyyy-MM-dd.
    private static JsonObject subscriptionInfo(User user, boolean millis) {
        Subscription subscription = user.subscription;
        boolean active = subscribed(user);
        JsonObject info = new JsonObject();
        info.addProperty("start_time_millis", active ? date(subscription.start, millis) : "");
        info.addProperty("expiry_time_millis", active ? date(subscription.expiry, millis) : "");
        long left = active ? subscription.expiry - System.currentTimeMillis() : 0;
        info.addProperty("no_of_days_left", (int) ((left + DAY_MS - 1) / DAY_MS));
        info.addProperty("subscription_type", active ? "google_subscription" : "");
        info.addProperty("sk_user_subscription_id", subscription != null ? subscription.id : "");
        // nothing renews here
        info.addProperty("auto_renewing", false);
        info.addProperty("subscription_status", active);
        if (subscription != null) {
            info.addProperty("purchase_token", subscription.token);
        }
        return info;
    }

    private static String date(long time, boolean millis) {
        return millis ? String.valueOf(time) : String.format(Locale.US, "%tF", time);
    }

    // Course content

    private JsonObject courseView(User user) {
        JsonArray hsk = new JsonArray();
        JsonArray immerse = new JsonArray();
        JsonArray yourLessons = new JsonArray();
        int coins = 0;
        for (JsonObject course : content.courses.values()) {
            JsonObject card = courseCard(user, course);
            hsk.add(card);
            if (course.get("immerse").getAsBoolean()) {
                immerse.add(card);
            }
            for (JsonObject lesson : Content.list(course, "lessons")) {
                boolean started = false;
                for (JsonObject sublesson : Content.list(lesson, "sublessons")) {
                    coins += sublessonCoins(user, sublesson);
                    started |= started(user, sublesson);
                }
                if (started) {
                    yourLessons.add(lessonRow(lesson));
                }
            }
        }
        JsonObject view = new JsonObject();
        view.add("hskcourse_list", hsk);
        view.add("itcourse_list", immerse);
        view.add("your_lessons", yourLessons);
        view.add("banner_list", content.banners());
        view.addProperty("earned_coins", coins);
        view.addProperty("streak", user.streak);
        view.addProperty("last_visited_date", user.lastVisitedDate);
        view.add("subscription_info", subscriptionInfo(user, false));
        return view;
    }

    // A course with its levels and where the user goes on: the first sub-lesson not done yet that
    // the user may open (else the first one).
    private JsonObject courseCard(User user, JsonObject course) {
        JsonObject card = new JsonObject();
        for (Map.Entry<String, JsonElement> e : course.entrySet()) {
            if (!e.getKey().equals("lessons") && !e.getKey().equals("immerse") && !e.getKey().equals("levels")) {
                card.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        List<JsonObject> lessons = Content.list(course, "lessons");
        JsonArray levels = new JsonArray();
        for (JsonObject level : Content.list(course, "levels")) {
            int count = 0;
            for (JsonObject lesson : lessons) {
                count += str(level, "sk_level_Id").equals(str(lesson, "fk_level_Id")) ? 1 : 0;
            }
            JsonObject row = level.deepCopy();
            row.addProperty("total_lessons", count);
            levels.add(row);
        }
        card.addProperty("has_level", levels.size() > 0 ? "1" : "0");
        card.add("levels", levels);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject lesson : lessons) {
            if (mayOpen(user, lesson)) {
                open.addAll(Content.list(lesson, "sublessons"));
            }
        }
        JsonObject next = next(user, open);
        JsonObject lesson = next != null ? content.lessonOf(next) : null;
        card.addProperty("next_lesson_id", lesson != null ? str(lesson, "sk_hsk_lesson_Id") : "");
        card.addProperty("next_lesson_name", lesson != null ? str(lesson, "lesson_name") : "");
        card.addProperty("last_lesson_name", lesson != null ? str(lesson, "lesson_name") : "");
        card.addProperty("next_sublesson_id", next != null ? str(next, "sk_hsk_sublesson_Id") : "");
        card.addProperty("next_sublesson_name", next != null ? str(next, "sublesson_name") : "");
        card.addProperty("sublesson_type", next != null ? str(next, "sublesson_type") : "");
        card.addProperty("next_audio_id", next != null ? nextAudio(user, next) : "");
        card.addProperty("next_quiz_id", next != null ? pendingQuiz(user, next) : null);
        card.addProperty("quiz_count", next != null ? Content.list(next, "quizzes").size() : 0);
        card.addProperty("time_spent", String.valueOf(msSpent(user, course)));
        return card;
    }

    private MockResponse lessons(JsonObject body) {
        JsonObject course = content.courses.get(str(body, "fk_hsk_course_Id"));
        if (course == null) {
            return fail("Unknown course");
        }
        // "0" asks for a course without levels, that is all its lessons
        String level = str(body, "fk_level_Id");
        boolean known = "0".equals(level);
        for (JsonObject row : Content.list(course, "levels")) {
            known |= str(row, "sk_level_Id").equals(level);
        }
        if (!known) {
            return fail("Unknown level");
        }
        JsonArray list = new JsonArray();
        for (JsonObject lesson : Content.list(course, "lessons")) {
            if ("0".equals(level) || level.equals(str(lesson, "fk_level_Id"))) {
                list.add(lessonRow(lesson));
            }
        }
        JsonObject data = new JsonObject();
        data.add("lesson_list", list);
        return ok(data, "Lessons found");
    }

    private MockResponse sublessons(User user, JsonObject body) {
        JsonObject lesson = content.lessons.get(str(body, "fk_hsk_lesson_Id"));
        MockResponse refused = closed(user, lesson, "Unknown lesson");
        if (refused != null) {
            return refused;
        }
        List<JsonObject> sublessons = Content.list(lesson, "sublessons");
        JsonArray list = new JsonArray();
        for (JsonObject sublesson : sublessons) {
            JsonObject row = new JsonObject();
            row.addProperty("sk_hsk_sublesson_Id", str(sublesson, "sk_hsk_sublesson_Id"));
            row.addProperty("sublesson_name", str(sublesson, "sublesson_name"));
            row.addProperty("sublesson_type", str(sublesson, "sublesson_type"));
            row.addProperty("fk_hsk_audio_id", nextAudio(user, sublesson));
            row.addProperty("quiz_count", Content.list(sublesson, "quizzes").size());
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("lesson_name", str(lesson, "lesson_name"));
        data.addProperty("lesson_image", str(lesson, "lesson_image"));
        JsonObject next = next(user, sublessons);
        data.addProperty("next_sublesson_id", next != null ? str(next, "sk_hsk_sublesson_Id") : "");
        data.add("sublesson_list", list);
        return ok(data, "Sub-lessons found");
    }

    private MockResponse sentences(User user, String sublessonId) {
        JsonObject sublesson = content.sublessons.get(sublessonId);
        MockResponse refused = closed(user, content.lessonOf(sublesson), "Unknown sub-lesson");
        if (refused != null) {
            return refused;
        }
        JsonArray list = new JsonArray();
        for (JsonObject audio : Content.list(sublesson, "audios")) {
            JsonObject item = texts(audio);
            item.addProperty("sk_hsk_audio_Id", str(audio, "sk_hsk_audio_Id"));
            item.add("teachertipList", new JsonArray());
            list.add(item);
        }
        JsonObject data = sublessonHeader(sublesson);
        data.addProperty("total_audio_count", list.size());
        data.addProperty("state", complete(user, sublesson) ? 1 : 0);
        data.add("audiolistdata", list);
        return ok(data, "Sentences found");
    }

    private MockResponse audios(User user, JsonObject body) {
        JsonObject sublesson = content.sublessons.get(str(body, "fk_hsk_sublesson_Id"));
        MockResponse refused = closed(user, content.lessonOf(sublesson), "Unknown sub-lesson");
        if (refused != null) {
            return refused;
        }
        JsonArray list = new JsonArray();
        for (JsonObject audio : Content.list(sublesson, "audios")) {
            list.add(audioItem(user, audio));
        }
        JsonObject data = sublessonHeader(sublesson);
        data.addProperty("last_audio_id", user.lastAudioBySublesson.get(str(sublesson, "sk_hsk_sublesson_Id")));
        data.addProperty("total_points", sublessonCoins(user, sublesson));
        data.add("audio_list", list);
        return ok(data, "Audio found");
    }

    private MockResponse theory(User user, JsonObject body) {
        JsonObject sublesson = content.sublessons.get(str(body, "sublession_id"));
        MockResponse refused = closed(user, content.lessonOf(sublesson), "Unknown sub-lesson");
        if (refused != null) {
            return refused;
        }
        JsonArray list = new JsonArray();
        for (JsonObject theory : Content.list(sublesson, "theory")) {
            list.add(theory.deepCopy());
        }
        return ok(list, "Theory found");
    }

    // The questions of a sub-lesson with the user's answers: as the quiz (quiz_list) or as the
    // quiz overview (a plain list).
    private MockResponse quizzes(User user, JsonObject body, boolean overview) {
        JsonObject sublesson = content.sublessons.get(str(body, "sublession_id"));
        MockResponse refused = closed(user, content.lessonOf(sublesson), "Unknown sub-lesson");
        if (refused != null) {
            return refused;
        }
        JsonArray list = new JsonArray();
        for (JsonObject quiz : Content.list(sublesson, "quizzes")) {
            JsonObject row = quiz.deepCopy();
            JsonObject answer = user.answers.get(str(quiz, "sk_quiz_id"));
            row.addProperty("sublession_id", str(sublesson, "sk_hsk_sublesson_Id"));
            row.addProperty("has_result", answer != null ? "true" : "false");
            row.addProperty("answer_score", answer != null ? str(answer, "answer_score") : "");
            row.addProperty("answered_option", answer != null ? str(answer, "answered_option") : "");
            list.add(row);
        }
        if (overview) {
            return ok(list, "Quiz overview found");
        }
        JsonObject data = new JsonObject();
        data.add("quiz_list", list);
        return ok(data, "Quiz found");
    }

    // Progress

    /**
     * Records one scored attempt (the app's "score", 0 to 100, with its breakdown) and answers the
     * item as now held, its earned_coins being the coins this attempt earned.
     */
    private MockResponse score(User user, JsonObject body) {
        JsonObject audio = content.audios.get(str(body, "sk_hsk_audio_Id"));
        MockResponse refused = closed(user, content.lessonOf(content.sublessonOf(audio)), "Unknown audio item");
        if (refused != null) {
            return refused;
        }
        Integer score = body.has("score") ? scoreOf(str(body, "score")) : scoreOf(str(body, "audio_score"));
        if (score == null) {
            return http(400);
        }
        int earned = record(user, audio, score);
        JsonObject breakdown = new JsonObject();
        for (String key : new String[]{"sid", "sentence", "score", "fluency_score", "integrity_score", "phone_score",
                "tone_score", "word_list", "user_audio_file"}) {
            if (body.has(key)) {
                breakdown.add(key, body.get(key).deepCopy());
            }
        }
        user.attempts.get(str(audio, "sk_hsk_audio_Id")).breakdown = breakdown;
        JsonObject item = audioItem(user, audio);
        item.addProperty("earned_coins", earned);
        return ok(item, "Score updated");
    }

    private MockResponse oralChallenge(User user, JsonObject body) {
        if (!body.has("oc_list") || !body.get("oc_list").isJsonArray()) {
            return http(400);
        }
        List<JsonObject> entries = Content.list(body, "oc_list");
        for (JsonObject entry : entries) {
            JsonObject audio = content.audios.get(str(entry, "sk_hsk_audio_Id"));
            MockResponse refused = closed(user, content.lessonOf(content.sublessonOf(audio)), "Unknown audio item");
            if (refused != null) {
                return refused;
            }
        }
        int earned = 0;
        int recorded = 0;
        for (JsonObject entry : entries) {
            // a line the challenge did not score comes as "null"
            Integer score = scoreOf(str(entry, "audio_score"));
            if (score != null) {
                earned += record(user, content.audios.get(str(entry, "sk_hsk_audio_Id")), score);
                recorded++;
            }
        }
        return ok(JsonNull.INSTANCE, "Oral challenge saved: " + recorded + " of " + entries.size() + " lines scored, "
                + earned + " coins earned");
    }

    private MockResponse quizAnswer(User user, JsonObject body) {
        JsonObject quiz = content.quizzes.get(str(body, "sk_quiz_id"));
        MockResponse refused = closed(user, content.lessonOf(content.sublessonOf(quiz)), "Unknown quiz question");
        if (refused != null) {
            return refused;
        }
        String score = str(body, "answer_score");
        if (!"correct".equals(score) && !"incorrect".equals(score)) {
            return http(400);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("answer_score", score);
        answer.addProperty("answered_option", has(body, "answered_option") ? str(body, "answered_option") : "");
        user.answers.put(str(quiz, "sk_quiz_id"), answer);
        return ok(JsonNull.INSTANCE, "Answer saved");
    }

    /**
     * The app counts the streak itself and reports it with the time spent in a course, a running
     * total in ms that goes on from the course's time_spent (served in ms) when a course card opens.
     */
    private MockResponse streak(User user, JsonObject body) {
        String courseId = str(body, "fk_hsk_course_Id");
        if (!content.courses.containsKey(courseId)) {
            return fail("Unknown course");
        }
        long ms;
        int streak;
        try {
            ms = Long.parseLong(str(body, "time_spent"));
            streak = Integer.parseInt(str(body, "streak"));
        } catch (NumberFormatException e) {
            return http(400);
        }
        if (ms < 0 || streak < 0 || empty(str(body, "last_visited_date"))) {
            return http(400);
        }
        long reported = user.reportedMsByCourse.getOrDefault(courseId, 0L);
        user.msByCourse.merge(courseId, ms >= reported ? ms - reported : ms, Long::sum);
        user.reportedMsByCourse.put(courseId, ms);
        user.streak = String.valueOf(streak);
        user.lastVisitedDate = str(body, "last_visited_date");
        return ok(JsonNull.INSTANCE, "Streak updated");
    }

    private MockResponse learnOverview(User user, JsonObject body) {
        JsonObject sublesson = content.sublessons.get(str(body, "sublession_id"));
        if (sublesson == null) {
            return fail("Unknown sub-lesson");
        }
        JsonArray list = new JsonArray();
        for (JsonObject audio : Content.list(sublesson, "audios")) {
            Attempt attempt = user.attempts.get(str(audio, "sk_hsk_audio_Id"));
            if (attempt != null) {
                JsonObject item = texts(audio);
                item.addProperty("audio_score", attempt.latest);
                list.add(item);
            }
        }
        return ok(list, "Overview found");
    }

    // Progress rules

    // Returns the coins the attempt earned: an item is worth the coins of its best score.
    private static int record(User user, JsonObject audio, int score) {
        Attempt attempt = user.attempts.computeIfAbsent(str(audio, "sk_hsk_audio_Id"), id -> new Attempt());
        int before = attempt.count > 0 ? coins(attempt.best) : 0;
        attempt.best = attempt.count > 0 ? Math.max(attempt.best, score) : score;
        attempt.latest = score;
        attempt.count++;
        return coins(attempt.best) - before;
    }

    // The app's coin bands (LearnOverViewFragment), up to 5 coins per item.
    private static int coins(int score) {
        return score >= 90 ? 5 : score >= 80 ? 4 : score >= 70 ? 3 : score >= 65 ? 2 : score >= 60 ? 1 : 0;
    }

    private static int sublessonCoins(User user, JsonObject sublesson) {
        int coins = 0;
        for (JsonObject audio : Content.list(sublesson, "audios")) {
            Attempt attempt = user.attempts.get(str(audio, "sk_hsk_audio_Id"));
            coins += attempt != null ? coins(attempt.best) : 0;
        }
        return coins;
    }

    // Done when every audio item is scored and every quiz question answered.
    private static boolean complete(User user, JsonObject sublesson) {
        for (JsonObject audio : Content.list(sublesson, "audios")) {
            if (!user.attempts.containsKey(str(audio, "sk_hsk_audio_Id"))) {
                return false;
            }
        }
        for (JsonObject quiz : Content.list(sublesson, "quizzes")) {
            if (!user.answers.containsKey(str(quiz, "sk_quiz_id"))) {
                return false;
            }
        }
        return true;
    }

    private static boolean started(User user, JsonObject sublesson) {
        for (JsonObject audio : Content.list(sublesson, "audios")) {
            if (user.attempts.containsKey(str(audio, "sk_hsk_audio_Id"))) {
                return true;
            }
        }
        for (JsonObject quiz : Content.list(sublesson, "quizzes")) {
            if (user.answers.containsKey(str(quiz, "sk_quiz_id"))) {
                return true;
            }
        }
        return false;
    }

    // The first sub-lesson not done, else the first; null for none.
    private static JsonObject next(User user, List<JsonObject> sublessons) {
        for (JsonObject sublesson : sublessons) {
            if (!complete(user, sublesson)) {
                return sublesson;
            }
        }
        return sublessons.isEmpty() ? null : sublessons.get(0);
    }

    // The first audio item not scored, else the first; "" for a sub-lesson without audio.
    private static String nextAudio(User user, JsonObject sublesson) {
        List<JsonObject> audios = Content.list(sublesson, "audios");
        for (JsonObject audio : audios) {
            if (!user.attempts.containsKey(str(audio, "sk_hsk_audio_Id"))) {
                return str(audio, "sk_hsk_audio_Id");
            }
        }
        return audios.isEmpty() ? "" : str(audios.get(0), "sk_hsk_audio_Id");
    }

    // The next question of a quiz the user has begun and not finished, else null.
    private static String pendingQuiz(User user, JsonObject sublesson) {
        String pending = null;
        boolean begun = false;
        for (JsonObject quiz : Content.list(sublesson, "quizzes")) {
            if (user.answers.containsKey(str(quiz, "sk_quiz_id"))) {
                begun = true;
            } else if (pending == null) {
                pending = str(quiz, "sk_quiz_id");
            }
        }
        return begun ? pending : null;
    }

    private static boolean mayOpen(User user, JsonObject lesson) {
        return !"1".equals(str(lesson, "is_premium")) || subscribed(user);
    }

    // Refuses content that is not there (the lesson above it is then null, as the lookups give
    // null for null) or that lies in a premium lesson the user has not paid for; null when the
    // user may have it.
    private MockResponse closed(User user, JsonObject lesson, String unknown) {
        if (lesson == null) {
            return fail(unknown);
        }
        return mayOpen(user, lesson) ? null : fail("This lesson is for Premium members. Upgrade to open it.");
    }

    private long msSpent(User user, JsonObject course) {
        return user.msByCourse.getOrDefault(str(course, "sk_hsk_course_Id"), 0L);
    }

    // Rows

    private JsonObject audioItem(User user, JsonObject audio) {
        Attempt attempt = user.attempts.get(str(audio, "sk_hsk_audio_Id"));
        JsonObject sublesson = content.sublessonOf(audio);
        JsonObject item = attempt != null ? attempt.breakdown.deepCopy() : new JsonObject();
        for (Map.Entry<String, JsonElement> e : audio.entrySet()) {
            item.add(e.getKey(), e.getValue().deepCopy());
        }
        item.addProperty("fk_hsk_sublesson_Id", str(sublesson, "sk_hsk_sublesson_Id"));
        item.add("teachertipList", new JsonArray());
        item.addProperty("audio_score", attempt != null ? attempt.latest : 0);
        item.addProperty("earned_coins", attempt != null ? coins(attempt.best) : 0);
        item.addProperty("total_audio_coins", sublessonCoins(user, sublesson));
        item.addProperty("no_of_attempts", attempt != null ? attempt.count : 0);
        item.addProperty("has_past_visit", attempt != null ? "1" : "0");
        return item;
    }

    private static JsonObject sublessonHeader(JsonObject sublesson) {
        JsonObject data = new JsonObject();
        data.addProperty("sublesson_name", str(sublesson, "sublesson_name"));
        data.addProperty("has_role", has(sublesson, "has_role") ? str(sublesson, "has_role") : "0");
        return data;
    }

    private JsonObject lessonRow(JsonObject lesson) {
        JsonObject course = content.courseOf(lesson);
        String levelLabel = null;
        for (JsonObject level : Content.list(course, "levels")) {
            if (str(level, "sk_level_Id").equals(str(lesson, "fk_level_Id"))) {
                levelLabel = str(level, "level_label");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("sk_hsk_lesson_Id", str(lesson, "sk_hsk_lesson_Id"));
        row.addProperty("lesson_name", str(lesson, "lesson_name"));
        row.addProperty("course_name", str(course, "course_name"));
        row.addProperty("level_label_name", levelLabel);
        row.addProperty("description", str(lesson, "description"));
        row.addProperty("lesson_image", str(lesson, "lesson_image"));
        row.addProperty("is_premium", str(lesson, "is_premium"));
        return row;
    }

    private static JsonObject texts(JsonObject audio) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"audio_chinese_text", "audio_chine_eng_text", "audio_english_text"}) {
            item.addProperty(key, str(audio, key));
        }
        return item;
    }

    private static JsonObject row(User user, String... keys) {
        JsonObject row = new JsonObject();
        row.addProperty("sk_user_Id", user.id);
        row.addProperty("user_id", user.userId);
        for (String key : keys) {
            row.add(key, user.fields.has(key) ? user.fields.get(key).deepCopy() : JsonNull.INSTANCE);
        }
        return row;
    }

    // flag "1": a known user (profile done) goes home, "2": a new one completes the profile
    private static JsonObject otpRow(User user) {
        JsonObject row = row(user, "first_name", "last_name", "email", "mobile_no", "country_code", "gender",
                "profile_pic", "facebook_user_id");
        row.addProperty("flag", empty(str(user.fields, "first_name")) ? "2" : "1");
        return row;
    }

    private static JsonObject phoneRow(String countryCode, String mobile, String flag) {
        JsonObject row = new JsonObject();
        row.addProperty("mobile_no", mobile);
        row.addProperty("country_code", countryCode);
        row.addProperty("flag", flag);
        return row;
    }

    private User newUser() {
        User user = new User(newId(), nextUserId++);
        users.put(user.id, user);
        return user;
    }

    private String newId() {
        return String.format(Locale.US, "%016x", random.nextLong());
    }

    private User userByPhone(String countryCode, String mobile) {
        for (User user : users.values()) {
            if (mobile.equals(str(user.fields, "mobile_no")) && countryCode.equals(str(user.fields, "country_code"))) {
                return user;
            }
        }
        return null;
    }

    private User userBySocialKey(String key) {
        for (User user : users.values()) {
            if (key.equals(user.socialKey)) {
                return user;
            }
        }
        return null;
    }

    // "+91", "91" or "+ 91" -> "+91"; null when it is not a calling code
    private static String countryCode(String raw) {
        if (raw == null) {
            return null;
        }
        String code = raw.replaceAll("\\s", "");
        code = code.startsWith("+") ? code : "+" + code;
        return code.matches("\\+\\d{1,4}") ? code : null;
    }

    private static String mobile(String raw) {
        if (raw == null) {
            return null;
        }
        String mobile = raw.replaceAll("[\\s()-]", "");
        return mobile.matches("\\d{6,15}") ? mobile : null;
    }

    // A score of 0 to 100 given as a number or text, else null.
    private static Integer scoreOf(String raw) {
        try {
            long score = Math.round(Double.parseDouble(raw));
            return score >= 0 && score <= 100 ? (int) score : null;
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    // Replies and JSON

    private static JsonArray one(JsonObject row) {
        JsonArray array = new JsonArray();
        array.add(row);
        return array;
    }

    private static MockResponse ok(JsonElement data, String message) {
        return reply(200, true, message, data);
    }

    private static MockResponse fail(String message) {
        return reply(200, false, message, JsonNull.INSTANCE);
    }

    static MockResponse http(int code) {
        String message = code == 400 ? "Bad request" : code == 401 ? "Invalid Token"
                : code == 402 ? "Purchase not verified" : code == 404 ? "Not Found" : "Error";
        return reply(code, false, message, JsonNull.INSTANCE);
    }

    private static MockResponse reply(int code, boolean status, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(envelope.toString());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean has(JsonObject o, String key) {
        return str(o, key) != null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
