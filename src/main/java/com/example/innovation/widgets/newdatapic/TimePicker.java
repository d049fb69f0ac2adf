package com.example.innovation.widgets.newdatapic;

import android.content.Context;

/**
 * NewCustomDatePicker for a time of day: only the hour and minute wheels show, and handle() gets
 * "HH:mm". show() still takes a full "yyyy-MM-dd HH:mm", whose date decides how far the range
 * limits the hours and minutes: on the end date nothing after the end time can be picked.
 */
public class TimePicker extends NewCustomDatePicker {

    public TimePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        super(context, handler, startDate, endDate, false);
        showDate(false);
    }

    @Override
    protected String format(int[] time) {
        // The parent's "yyyy-MM-dd HH:mm" splits at its one space, and index 1 keeps just the
        // "HH:mm" part.
        return super.format(time).split(" ")[1];
    }
}
