package com.example.innovation.widgets.newdatapic;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.innovation.R;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bottom sheet of year, month, day, hour and minute wheels that stay within the range given as
 * "yyyy-MM-dd HH:mm" texts. Confirming passes the picked time to handle() as "yyyy-MM-dd HH:mm",
 * also when the hour and minute wheels are hidden.
 */
public class NewCustomDatePicker {
    /**
     * Indices into every int[5] time in this class: {year, month, day, hour, minute}.
     */
    static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;
    /**
     * With canChooseFuture the last date offered lies this many years after the end given.
     */
    static final int FUTURE_YEARS = 20;

    public interface ResultHandler {
        void handle(String time);
    }

    private ResultHandler handler;
    private Dialog dialog;
    private NumberPicker[] pickers;
    private int[] start;
    private int[] end;
    /**
     * The end as given: the wheels open on it when show() gets no date.
     */
    private int[] initial;
    private int[] selected;
    private boolean isLoop = true;

    /**
     * canChooseFuture lets dates after endDate be picked too (expiry dates, contract ends), up to
     * FUTURE_YEARS later; without it nothing after endDate can be picked.
     */
    public NewCustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate,
                               boolean canChooseFuture) {
        this.handler = handler;
        start = parse(startDate);
        // initial keeps endDate as given, even when end is moved later.
        initial = parse(endDate);
        // The far end is the last minute of the year FUTURE_YEARS on: an end of 2024-05-20 becomes
        // 2044-12-31 23:59. The clone keeps end apart from initial.
        end = canChooseFuture ? new int[]{initial[YEAR] + FUTURE_YEARS, 12, 31, 23, 59} : initial.clone();
        initDialog(context);
    }

    private void initDialog(Context context) {
        dialog = new Dialog(context, R.style.WidgetBottomDialog);
        dialog.setContentView(R.layout.widget_date_picker);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pickers = new NumberPicker[]{
                (NumberPicker) dialog.findViewById(R.id.np_year),
                (NumberPicker) dialog.findViewById(R.id.np_month),
                (NumberPicker) dialog.findViewById(R.id.np_day),
                (NumberPicker) dialog.findViewById(R.id.np_hour),
                (NumberPicker) dialog.findViewById(R.id.np_minute)};
        NumberPicker.Formatter twoDigits = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Two digits with a leading zero, so 5 shows as 05.
                return String.format(Locale.CHINA, "%02d", value);
            }
        };
        for (int i = 0; i < pickers.length; i++) {
            // Final so each listener keeps its own column.
            final int field = i;
            // Years show as plain numbers.
            if (field != YEAR) {
                pickers[field].setFormatter(twoDigits);
            }
            pickers[field].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // The columns after the changed one are pulled back into their new ranges.
                    selected[field] = newVal;
                    // All columns are clamped before any wheel is reset, so the later ones are
                    // already valid.
                    clamp(selected, start, end);
                    // Only the later columns are reset; the changed wheel keeps its position.
                    refresh(field + 1);
                }
            });
        }
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selected is always in range here, as show and every wheel change clamp it.
                handler.handle(format(selected));
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows or hides the hour and minute wheels; the date wheels stay.
     */
    public void showSpecificTime(boolean show) {
        // Hidden wheels keep their values, and those still go into the result.
        int visibility = show ? View.VISIBLE : View.GONE;
        pickers[HOUR].setVisibility(visibility);
        pickers[MINUTE].setVisibility(visibility);
        dialog.findViewById(R.id.tv_hour_unit).setVisibility(visibility);
        dialog.findViewById(R.id.tv_minute_unit).setVisibility(visibility);
    }

    /**
     * Whether a wheel runs round from its last value to its first.
     */
    public void setIsLoop(boolean isLoop) {
        // Takes effect at the next refresh, that is the next show or wheel change.
        this.isLoop = isLoop;
    }

    /**
     * Opens the wheels on time ("yyyy-MM-dd", optionally followed by "HH:mm"), pulled into the
     * range; a text without a date opens them on the end given.
     */
    public void show(String time) {
        // A date without a time opens at 00:00, or later if the start requires it.
        int[] wanted = parse(time);
        // A clone, so later picks never change initial.
        selected = wanted != null ? wanted : initial.clone();
        clamp(selected, start, end);
        // All five wheels take their ranges from the clamped time before the dialog shows.
        refresh(YEAR);
        dialog.show();
    }

    /**
     * Hides the year, month and day wheels, for pickers of a time of day.
     */
    protected void showDate(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        pickers[YEAR].setVisibility(visibility);
        pickers[MONTH].setVisibility(visibility);
        pickers[DAY].setVisibility(visibility);
        dialog.findViewById(R.id.tv_year_unit).setVisibility(visibility);
        dialog.findViewById(R.id.tv_month_unit).setVisibility(visibility);
        dialog.findViewById(R.id.tv_day_unit).setVisibility(visibility);
    }

    /**
     * The text handed to handle(): "yyyy-MM-dd HH:mm".
     */
    protected String format(int[] time) {
        // Hidden wheels still hold values, so date-only and time-only pickers also give the full
        // text.
        return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                time[YEAR], time[MONTH], time[DAY], time[HOUR], time[MINUTE]);
    }

    private void refresh(int from) {
        for (int field = from; field < pickers.length; field++) {
            int[] range = range(field, selected, start, end);
            NumberPicker picker = pickers[field];
            // The range is set before the value, as setValue is held within the picker's current
            // range.
            picker.setMinValue(range[0]);
            picker.setMaxValue(range[1]);
            picker.setValue(selected[field]);
            // Set after the range, which resets it.
            picker.setWrapSelectorWheel(isLoop);
        }
    }

    /**
     * The numbers of a "yyyy-MM-dd HH:mm" text, in any separators, as {year, month, day, hour,
     * minute}; missing hour and minute are 0. Null when the text has no year, month and day.
     */
    static int[] parse(String time) {
        if (time == null) {
            return null;
        }
        int[] result = new int[5];
        int count = 0;
        // Each run of digits is one number: "2024/5/7 9:05" gives {2024, 5, 7, 9, 5}.
        Matcher matcher = Pattern.compile("\\d+").matcher(time);
        // Numbers after the fifth, such as seconds, are ignored.
        while (count < result.length && matcher.find()) {
            // parseInt throws on a run of digits beyond the int range.
            result[count++] = Integer.parseInt(matcher.group());
        }
        // Two numbers or fewer count as no date.
        return count >= 3 ? result : null;
    }

    /**
     * The lowest and highest value a column may take given the columns before it. A column is
     * held to the start (or end) only while all the columns before it sit on the start (or end);
     * days never pass the month's last day. For example, from 2010-03-15 to 2024-05-20, the months
     * of 2010 run 3-12, those of 2024 run 1-5 and those of any other year 1-12.
     */
    static int[] range(int field, int[] time, int[] start, int[] end) {
        int min;
        int max;
        switch (field) {
            case YEAR:
                return new int[]{start[YEAR], end[YEAR]};
            case MONTH:
                min = 1;
                max = 12;
                break;
            case DAY:
                min = 1;
                // Days depend on the year and month already chosen, so those columns must be
                // settled first.
                max = daysInMonth(time[YEAR], time[MONTH]);
                break;
            case HOUR:
                min = 0;
                max = 23;
                break;
            default:
                min = 0;
                max = 59;
                break;
        }
        boolean onStart = true;
        boolean onEnd = true;
        // With a start of 2010-03-15 and a time in 2010-03, the day minimum is 15; in 2010-04 it
        // is 1.
        for (int i = 0; i < field; i++) {
            onStart &= time[i] == start[i];
            onEnd &= time[i] == end[i];
        }
        if (onStart) {
            min = Math.max(min, start[field]);
        }
        if (onEnd) {
            max = Math.min(max, end[field]);
        }
        return new int[]{min, max};
    }

    /**
     * Pulls each column, year first, into its range.
     */
    static void clamp(int[] time, int[] start, int[] end) {
        // Year first, because each range depends on the columns before it. Clamping 2024-02-30
        // gives 2024-02-29.
        for (int field = YEAR; field <= MINUTE; field++) {
            int[] range = range(field, time, start, end);
            time[field] = Math.max(range[0], Math.min(time[field], range[1]));
        }
    }

    static int daysInMonth(int year, int month) {
        switch (month) {
            case 2:
                // Gregorian leap rule: 2000 and 2024 are leap years, 1900 is not.
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                return leap ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 31;
        }
    }
}
