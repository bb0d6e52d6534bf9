/*
 * Gson builds the whole home-screen tree from one reply: course lists, the learner's lessons,
 * banners, coins, streak and subscription. The learn and immerse lists share the HskcourseList
 * type, and your_lessons reuses LessonsPojo.LessionList rather than a type of its own. Every list
 * stays null when its key is missing, so callers must check before iterating. HskcourseList is the
 * only type here that overrides equals and hashCode, making two entries with the same trimmed name
 * count as one course even when their ids differ.
 */
package com.elbenor.learning.responsePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of the course view call, the home screen's data: the learn and immerse courses,
 * the learner's lessons, banners, coins, streak and subscription.
 */
public class CourseViewPojo {

    /**
     * The null initialiser matches the default; Gson leaves it null when the key is absent or
     * holds JSON null.
     */
    @SerializedName("hskcourse_list")
    @Expose
    private List<HskcourseList> hskcourseList = null;
    /**
     * Shares the element type of hskcourseList, so a learn course and an immerse course with the
     * same trimmed name also compare equal.
     */
    @SerializedName("itcourse_list")
    @Expose
    private List<HskcourseList> itcourseList = null;
    @SerializedName("your_lessons")
    @Expose
    private List<LessonsPojo.LessionList> yourLessions = null;
    @SerializedName("banner_list")
    @Expose
    private List<BannerList> bannerList = null;
    /**
     * Integer rather than int, so a missing "earned_coins" reads null, and unboxing it into an int
     * throws NullPointerException.
     */
    @SerializedName("earned_coins")
    @Expose
    private Integer earnedCoins;
    /**
     * Comes as text, so any counting needs parsing first, and text that is not a number fails to
     * parse.
     */
    @SerializedName("streak")
    @Expose
    private String streak;
    @SerializedName("last_visited_date")
    @Expose
    private String lastVisitedDate;
    /**
     * Null when the reply has no "subscription_info" key, so check before reading its fields.
     */
    @SerializedName("subscription_info")
    @Expose
    private SubscriptionInfo subscriptionInfo;

    public List<HskcourseList> getHskcourseList() {
        return hskcourseList;
    }

    public List<HskcourseList> getItcourseList() {
        return itcourseList;
    }

    public List<LessonsPojo.LessionList> getYourLessions() {
        return yourLessions;
    }

    public List<BannerList> getBannerList() {
        return bannerList;
    }

    public Integer getEarnedCoins() {
        return earnedCoins;
    }

    public String getStreak() {
        return streak;
    }

    public String getLastVisitedDate() {
        return lastVisitedDate;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    /**
     * One course with the learner's place in it. The next* fields name where to resume: the next
     * lesson, sub-lesson, audio and quiz (nextQuizId is null when no quiz is pending). hasLevel "0"
     * marks a single-level course. It travels between screens as a Serializable extra, and
     * LoginSessionManager keeps the course list as JSON.
     */
    public static class HskcourseList implements Serializable {

        @SerializedName("sk_hsk_course_Id")
        @Expose
        private String skHskCourseId;
        @SerializedName("course_name")
        @Expose
        private String courseName;
        @SerializedName("sub_course_name")
        @Expose
        private String subCourseName;
        @SerializedName("icon_image")
        @Expose
        private String iconImage;
        @SerializedName("thumbnail_image")
        @Expose
        private String thumbnailImage;
        /**
         * Compare as a string, for example "0".equals(getHasLevel()); a number 0 would never
         * match.
         */
        @SerializedName("has_level")
        @Expose
        private String hasLevel;
        /**
         * Null when the key is absent, as for a single-level course whose reply carries no levels.
         */
        @SerializedName("levels")
        @Expose
        private List<Level> levels = null;
        @SerializedName("next_lesson_id")
        @Expose
        private String nextLession;
        @SerializedName("next_lesson_name")
        @Expose
        private String nextLessionName;
        @SerializedName("last_lesson_name")
        @Expose
        private String lastLessionName;
        @SerializedName("next_sublesson_id")
        @Expose
        private String nextSublessionId;
        @SerializedName("next_sublesson_name")
        @Expose
        private String nextSublessionName;
        @SerializedName("sublesson_type")
        @Expose
        private String sublessionType;
        @SerializedName("next_audio_id")
        @Expose
        private String nextAudioId;
        @SerializedName("next_quiz_id")
        @Expose
        private String nextQuizId;
        /**
         * Integer, so a reply without "quiz_count" reads null and unboxing it throws.
         */
        @SerializedName("quiz_count")
        @Expose
        private Integer quizCount;
        /**
         * Time spent on the course, as text.
         */
        @SerializedName("time_spent")
        @Expose
        private String timeSpent;

        public String getSkHskCourseId() {
            return skHskCourseId;
        }

        public String getCourseName() {
            return courseName;
        }

        /**
         * Changing the name changes equals and hashCode, so a course already stored in a HashSet
         * or used as a HashMap key is not found after renaming.
         */
        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getSubCourseName() {
            return subCourseName;
        }

        public String getIconImage() {
            return iconImage;
        }

        public String getThumbnailImage() {
            return thumbnailImage;
        }

        public String getHasLevel() {
            return hasLevel;
        }

        public List<Level> getLevels() {
            return levels;
        }

        public String getNextLession() {
            return nextLession;
        }

        public String getNextLessionName() {
            return nextLessionName;
        }

        public String getLastLessionName() {
            return lastLessionName;
        }

        public String getNextSublessionId() {
            return nextSublessionId;
        }

        public String getNextSublessionName() {
            return nextSublessionName;
        }

        public String getSublessionType() {
            return sublessionType;
        }

        public String getNextAudioId() {
            return nextAudioId;
        }

        public String getNextQuizId() {
            return nextQuizId;
        }

        public Integer getQuizCount() {
            return quizCount;
        }

        public String getTimeSpent() {
            return timeSpent;
        }

        /**
         * Time spent plays no part in equality, so setting it leaves lookups by name working.
         */
        public void setTimeSpent(String timeSpent) {
            this.timeSpent = timeSpent;
        }

        /**
         * Courses are equal when their names are, ignoring surrounding spaces:
         * NewHskLessonsActivity finds a course picked from its dropdown with indexOf on a probe
         * that carries only the name.
         */
        @Override
        public boolean equals(Object obj) {
            // The same instance is always equal to itself, even with a null name that the name
            // test below would reject.
            if (obj == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false here.
            if (!(obj instanceof HskcourseList)) {
                return false;
            }
            HskcourseList other = (HskcourseList) obj;
            // Names are compared after trimming and with case kept: " HSK 1 " equals "HSK 1", but
            // "HSK 1" and "hsk 1" differ. A null name on either side makes the courses unequal, so
            // two nameless courses differ even though both hash to 0.
            if (courseName != null && other.courseName != null) {
                return courseName.trim().equals(other.courseName.trim());
            } else
                return false;
        }

        @Override
        public int hashCode() {
            // Hashing the trimmed name keeps equal courses in one hash bucket, as equals requires;
            // a null name hashes to 0.
            return courseName != null ? courseName.trim().hashCode() : 0;
        }

        /**
         * One level of a course (a tab on the lessons screen).
         */
        public static class Level implements Serializable {

            /**
             * Ids come as text, so compare them with equals, not ==.
             */
            @SerializedName("sk_level_Id")
            @Expose
            private String skLevelId;
            @SerializedName("level_label")
            @Expose
            private String levelLabel;
            /**
             * Integer, so a level without "total_lessons" reads null.
             */
            @SerializedName("total_lessons")
            @Expose
            private Integer totalLessons;

            public String getSkLevelId() {
                return skLevelId;
            }

            public String getLevelLabel() {
                return levelLabel;
            }

            public Integer getTotalLessons() {
                return totalLessons;
            }
        }
    }

    /**
     * The learner's subscription. Start and expiry are epoch millis as text. subscriptionType is
     * "free" during the trial and empty when there is none; subscriptionStatus is true while it is
     * active. LoginSessionManager keeps a copy, with the purchase token of the last purchase.
     */
    public static class SubscriptionInfo {

        /**
         * Epoch millis exceed the int range (2147483647), so parse the text with Long.parseLong
         * before any arithmetic.
         */
        @SerializedName("start_time_millis")
        @Expose
        private String startTimeMillis;
        @SerializedName("expiry_time_millis")
        @Expose
        private String expiryTimeMillis;
        /**
         * Integer, so a missing "no_of_days_left" reads null, not 0.
         */
        @SerializedName("no_of_days_left")
        @Expose
        private Integer noOfDaysLeft;
        @SerializedName("subscription_type")
        @Expose
        private String subscriptionType;
        @SerializedName("sk_user_subscription_id")
        @Expose
        private String skUserSubscriptionId;
        /**
         * A Boolean has three states here: true, false, or null when the key is absent, and
         * unboxing null throws.
         */
        @SerializedName("auto_renewing")
        @Expose
        private Boolean autoRenewing;
        /**
         * Has a getter but no setter, so a copy rebuilt through setters keeps this null.
         */
        @SerializedName("subscription_status")
        @Expose
        private Boolean subscriptionStatus;
        @SerializedName("purchase_token")
        @Expose
        private String purchaseToken;

        public String getStartTimeMillis() {
            return startTimeMillis;
        }

        public void setStartTimeMillis(String startTimeMillis) {
            this.startTimeMillis = startTimeMillis;
        }

        public String getExpiryTimeMillis() {
            return expiryTimeMillis;
        }

        public void setExpiryTimeMillis(String expiryTimeMillis) {
            this.expiryTimeMillis = expiryTimeMillis;
        }

        public Integer getNoOfDaysLeft() {
            return noOfDaysLeft;
        }

        public void setNoOfDaysLeft(Integer noOfDaysLeft) {
            this.noOfDaysLeft = noOfDaysLeft;
        }

        public String getSubscriptionType() {
            return subscriptionType;
        }

        public void setSubscriptionType(String subscriptionType) {
            this.subscriptionType = subscriptionType;
        }

        public String getSkUserSubscriptionId() {
            return skUserSubscriptionId;
        }

        public void setSkUserSubscriptionId(String skUserSubscriptionId) {
            this.skUserSubscriptionId = skUserSubscriptionId;
        }

        public Boolean getAutoRenewing() {
            return autoRenewing;
        }

        public void setAutoRenewing(Boolean autoRenewing) {
            this.autoRenewing = autoRenewing;
        }

        public Boolean getSubscriptionStatus() {
            return subscriptionStatus;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }

        public void setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
        }
    }

    /**
     * One banner of the home screen's slider: its image and the address it opens.
     */
    public static class BannerList {

        @SerializedName("sk_banner_Id")
        @Expose
        private String skBannerId;
        @SerializedName("banner_image")
        @Expose
        private String bannerImage;
        /**
         * Null when the banner has no "redirect_url", so check before opening it.
         */
        @SerializedName("redirect_url")
        @Expose
        private String redirectUrl;

        public String getSkBannerId() {
            return skBannerId;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
