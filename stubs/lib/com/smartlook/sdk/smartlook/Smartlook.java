// A plain stand-in for the Smartlook session-recording service for this app: nothing is recorded
// or sent; it keeps what it is told and answers the dashboard URL of the session from that.
package com.smartlook.sdk.smartlook;

import java.util.UUID;

/**
 * Holds the project key, whether recording runs, the session and the user id. The dashboard
 * address is a setting (system property learning.smartlook.url) that points at this machine.
 */
public final class Smartlook {
    public static String dashboardUrl = System.getProperty("learning.smartlook.url", "http://127.0.0.1:8086/");

    private static String apiKey;
    private static boolean recording;
    private static String sessionId;
    private static long sessionStart;
    private static String userIdentifier;

    private Smartlook() {
    }

    /**
     * Starts a new session under the project's key.
     */
    public static synchronized void setupAndStartRecording(String key) {
        apiKey = key;
        recording = true;
        sessionId = UUID.randomUUID().toString();
        sessionStart = System.currentTimeMillis();
    }

    /**
     * Ties the session to the app's user, so the dashboard lists it under that id.
     */
    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    /**
     * The address of the current session on the dashboard, or null while nothing is recorded.
     *
     * @param withCurrentTimestamp whether the address should open the session at this moment
     */
    public static synchronized String getDashboardSessionUrl(boolean withCurrentTimestamp) {
        if (!recording) {
            return null;
        }
        StringBuilder url = new StringBuilder(dashboardUrl)
                .append("app/").append(apiKey)
                .append("/sessions/").append(sessionId);
        String separator = "?";
        if (userIdentifier != null) {
            url.append(separator).append("user=").append(userIdentifier);
            separator = "&";
        }
        if (withCurrentTimestamp) {
            url.append(separator).append("time=").append(System.currentTimeMillis() - sessionStart);
        }
        return url.toString();
    }
}
