package com.example.innovation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * Date rules the ledgers, device charts and countdowns rest on.
 */
public class DateUtilsTest {

    @Test
    public void ledgerEndTimeIsStartPlusThirtyMinutesAcrossMidnight() throws Exception {
        assertEquals("09:30", ChangeTimeUtil.TimeAdd("09:00", "30"));
        // The sum wraps past midnight: 23:50 plus 30 minutes is 00:20, not 24:20, and no day is
        // carried.
        assertEquals("00:20", ChangeTimeUtil.TimeAdd("23:50", "30"));
    }

    @Test
    public void socketCountdownShowsHoursMinutesSeconds() {
        // Seconds in, zero-padded h:m:s out: 150 is 2 min 30 s, and 3601 is 1 h 0 min 1 s.
        assertEquals("00:02:30", ChangeTimeUtil.getTime(150));
        assertEquals("01:00:01", ChangeTimeUtil.getTime(3601));
    }

    @Test
    public void weekAndMonthRangesStartSixAndTwentyNineDaysBack() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -29);
        // getPastDate(n) gives today minus n days as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()), GetWantDateUtil.getPastDate(29));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), GetWantDateUtil.getPastDate(0));
        assertEquals(CommonUtils.getStyleNyr(), GetWantDateUtil.getPastDate(0));
    }

    @Test
    public void sampleAgeIsWholeMinutesBetweenTimes() {
        Date now = Util.getDate("2024-03-02 10:05", "yyyy-MM-dd HH:mm");
        Date sampled = Util.getDate("2024-03-01 09:00", "yyyy-MM-dd HH:mm");
        // From 09:00 on the 1st to 10:05 on the 2nd is 1440 + 65 = 1505 minutes, returned as a
        // string.
        assertEquals("1505", Util.getMinPoor(now, sampled));
    }

    @Test
    public void healthCertificateDatesParseStrictly() {
        assertTrue(CommonUtils.isDateString("2024-02-29", "yyyy-MM-dd"));
        // Parsing is strict: 2024 is a leap year and 2023 is not, so Feb 29 must not roll over to
        // March 1.
        assertFalse(CommonUtils.isDateString("2023-02-29", "yyyy-MM-dd"));
        assertFalse(CommonUtils.isDateString("", "yyyy-MM-dd"));
        long day = CommonUtils.getStringToDate("2024-03-02", "yyyy-MM-dd") - CommonUtils.getStringToDate("2024-03-01", "yyyy-MM-dd");
        assertEquals(24 * 60 * 60 * 1000L, day);
        // Text that will not parse gives 0 instead of throwing.
        assertEquals(0L, CommonUtils.getStringToDate("not a date", "yyyy-MM-dd"));
    }

    @Test
    public void examCountdownNeverGoesNegative() {
        // An end already past shows zeros, not a negative count.
        assertEquals("0天0时0分0秒", CommonUtils.calculateTimeDiff("2000-01-01 00:00:00"));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, 1);
        end.add(Calendar.HOUR_OF_DAY, 2);
        end.add(Calendar.MINUTE, 3);
        end.add(Calendar.SECOND, 30);
        String left = CommonUtils.calculateTimeDiff(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end.getTime()));
        // Seconds are not checked, since they may tick down between building the end and the call.
        assertTrue(left, left.startsWith("1天2时3分"));
    }
}
