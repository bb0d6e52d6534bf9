/*
 * Tests Utility's static helpers against dates built relative to the current day, so the
 * expectations hold whenever the tests run. The day-count helpers come in three forms, wordy,
 * plain number and signed int, each checked on future, past and unreadable input. One test pins
 * the default time zone and locale to a daylight-saving change and restores both in finally, so
 * later tests are not affected.
 */
package com.elbenor.learning.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbenor.learning.AppTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Utility's date, time and text rules that the screens show.
 */
@RunWith(AppTestRunner.class)
public class UtilityTest {

    /**
     * Shifts today by the given number of days and formats the result with the default locale, the
     * same inputs Utility reads.
     */
    private static String inDays(int days, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(day.getTime());
    }

    @Test
    public void dayCountsStartFromTheLaterOfTheIssueDateAndToday() {
        String today = inDays(0, Utility.DATE_FORMAT);
        assertEquals("in 5 days", Utility.getCountOfDays(today, inDays(5, Utility.DATE_FORMAT)));
        // an issue date in the past counts from today
        assertEquals("in 5 days", Utility.getCountOfDays(inDays(-30, Utility.DATE_FORMAT), inDays(5, Utility.DATE_FORMAT)));
        // a future issue date counts from itself
        assertEquals("in 3 days", Utility.getCountOfDays(inDays(2, Utility.DATE_FORMAT), inDays(5, Utility.DATE_FORMAT)));
        // one day or less, a past date or an unreadable one
        assertEquals("today", Utility.getCountOfDays(today, inDays(1, Utility.DATE_FORMAT)));
        // Text that can't be parsed falls back to "today" instead of throwing.
        assertEquals("today", Utility.getCountOfDays(today, "soon"));
        assertEquals("5", Utility.getCountOfDays2(today, inDays(5, Utility.DATE_FORMAT)));
        // A past end date counts as "0" here, not as a negative number.
        assertEquals("0", Utility.getCountOfDays2(today, inDays(-5, Utility.DATE_FORMAT)));

        // the subscription screen's form: signed, and 0 when unreadable
        assertEquals(-3, Utility.getCountOfDaysInt(inDays(0, Utility.REMINDER), inDays(-3, Utility.REMINDER)));
        // An unreadable date gives 0 and does not throw.
        assertEquals(0, Utility.getCountOfDaysInt("someday", inDays(0, Utility.REMINDER)));
        assertEquals(inDays(0, Utility.REMINDER), Utility.dateForSlots(today));
        // dateForSlots turns DATE_FORMAT into REMINDER form and returns unreadable input
        // unchanged.
        assertEquals("not a date", Utility.dateForSlots("not a date"));
    }

    @Test
    public void dayCountsAcrossASpringForwardAreWholeDays() {
        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.getDefault();
        try {
            // New York moves its clocks forward on 10 March 2030, so these five days are an hour short
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            // The US locale makes English month abbreviations such as "Mar" parse.
            Locale.setDefault(Locale.US);
            // These five days are 119 hours long, so a count by plain millisecond division (119 /
            // 24 = 4) would fail these checks.
            assertEquals("in 5 days", Utility.getCountOfDays("2030-03-08", "2030-03-13"));
            assertEquals("5", Utility.getCountOfDays2("2030-03-08", "2030-03-13"));
            assertEquals(5, Utility.getCountOfDaysInt("Mar 08, 2030", "Mar 13, 2030"));
        } finally {
            TimeZone.setDefault(zone);
            Locale.setDefault(locale);
        }
    }

    @Test
    public void timeSpentSplitsIntoWholeHoursAndLeftoverMinutes() {
        // The inputs are treated as milliseconds: 5,400,000 / 3,600,000 gives 1 whole hour, and
        // the remaining 1,800,000 / 60,000 gives 30 minutes.
        assertEquals(Integer.valueOf(1), Utility.convertSecondsToHH(5_400_000L));
        assertEquals(Integer.valueOf(30), Utility.convertSecondsToMM(5_400_000L));
        // 3,599,999 is one millisecond short of an hour, so it gives 0 hours and 59 whole minutes,
        // with the leftover seconds dropped.
        assertEquals(Integer.valueOf(0), Utility.convertSecondsToHH(3_599_999L));
        assertEquals(Integer.valueOf(59), Utility.convertSecondsToMM(3_599_999L));
    }

    @Test
    public void textRules() {
        // Each word gets an upper-case first letter and the rest in lower case, and digits inside
        // a word stay as they are.
        assertEquals("Hello World", Utility.capitalize("hELLO wORLD"));
        assertEquals("Ni3 Hao", Utility.capitalize("ni3 hao"));
        // Numbers are checked for the given region: ten digits pass for IN, while five digits and
        // empty input fail.
        assertTrue(Utility.isValidMobileNumber("IN", "9876543210"));
        assertFalse(Utility.isValidMobileNumber("IN", "12345"));
        assertFalse(Utility.isValidMobileNumber("IN", ""));
    }
}
