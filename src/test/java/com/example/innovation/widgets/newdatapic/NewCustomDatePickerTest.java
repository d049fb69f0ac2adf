package com.example.innovation.widgets.newdatapic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.example.innovation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ranges the date and time pickers hold the ledgers' dates to, and what they hand back.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCustomDatePickerTest {
    private static final int[] START = {2010, 3, 15, 8, 30};
    private static final int[] END = {2024, 5, 20, 17, 45};
    private Activity activity;
    private String result;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void eachColumnIsHeldToStartAndEndOnlyWhileTheColumnsBeforeSitOnThem() {
        assertArrayEquals(new int[]{2010, 2024}, NewCustomDatePicker.range(0, new int[]{2015, 1, 1, 0, 0}, START, END));
        assertArrayEquals(new int[]{3, 12}, NewCustomDatePicker.range(1, new int[]{2010, 6, 1, 0, 0}, START, END));
        assertArrayEquals(new int[]{1, 5}, NewCustomDatePicker.range(1, new int[]{2024, 1, 1, 0, 0}, START, END));
        assertArrayEquals(new int[]{1, 12}, NewCustomDatePicker.range(1, new int[]{2015, 1, 1, 0, 0}, START, END));
        assertArrayEquals(new int[]{15, 31}, NewCustomDatePicker.range(2, new int[]{2010, 3, 20, 0, 0}, START, END));
        assertArrayEquals(new int[]{1, 20}, NewCustomDatePicker.range(2, new int[]{2024, 5, 1, 0, 0}, START, END));
        assertArrayEquals(new int[]{1, 29}, NewCustomDatePicker.range(2, new int[]{2020, 2, 1, 0, 0}, START, END));
        assertArrayEquals(new int[]{1, 28}, NewCustomDatePicker.range(2, new int[]{2100, 2, 1, 0, 0}, START, new int[]{2200, 1, 1, 0, 0}));
        assertArrayEquals(new int[]{0, 17}, NewCustomDatePicker.range(3, new int[]{2024, 5, 20, 9, 0}, START, END));
        assertArrayEquals(new int[]{0, 45}, NewCustomDatePicker.range(4, new int[]{2024, 5, 20, 17, 0}, START, END));
        assertArrayEquals(new int[]{30, 59}, NewCustomDatePicker.range(4, new int[]{2010, 3, 15, 8, 0}, START, END));
    }

    @Test
    public void pickerOpensOnTheShownDateInsideItsRangeAndHandsBackDateAndTime() {
        NewCustomDatePicker picker = new NewCustomDatePicker(activity, time -> result = time,
                "2010-01-01 00:00", "2024-05-20 17:45", false);
        picker.showSpecificTime(false);
        picker.setIsLoop(false);

        assertEquals("2023-02-28 00:00", pick(picker, "2023-02-28"));
        // After the end: pulled back to the end year, then to its months.
        assertEquals("2024-05-20 17:45", pick(picker, "2030-12-31 23:59"));
        // No date in the text: opens on the end given.
        assertEquals("2024-05-20 17:45", pick(picker, ""));
        // Two spaces and seconds, as some screens show their times.
        assertEquals("2021-07-08 09:10", pick(picker, "2021-07-08  09:10:00"));
    }

    @Test
    public void futureDatesCanBePickedOnlyWhenAllowed() {
        NewCustomDatePicker expiry = new NewCustomDatePicker(activity, time -> result = time,
                "2010-01-01 00:00", "2024-05-20 17:45", true);
        assertEquals("2030-06-01 00:00", pick(expiry, "2030-06-01"));
        assertEquals("2044-01-01 00:00", pick(expiry, "2099-01-01 00:00"));
        // With no date it still opens on the end given, not on the last date offered.
        assertEquals("2024-05-20 17:45", pick(expiry, null));
    }

    @Test
    public void timePickerHandsBackHourAndMinuteAndStopsAtTheEndTimeOnTheEndDate() {
        TimePicker picker = new TimePicker(activity, time -> result = time, "2010-01-01 00:00", "2024-05-20 17:45");
        picker.showSpecificTime(true);
        assertEquals("08:05", pick(picker, "2024-05-20 08:05"));
        assertEquals("17:10", pick(picker, "2024-05-20 23:10"));
        assertEquals("23:10", pick(picker, "2024-05-19 23:10"));
    }

    private String pick(NewCustomDatePicker picker, String shown) {
        result = null;
        picker.show(shown);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        return result;
    }
}
