package com.example.innovation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 功能描述:时间换算
 */
public class ChangeTimeUtil {

    /**
     * HH:mm 加若干分钟，过零点后从 00:00 接着算，如 ("23:50", "30") 得 "00:20"
     */
    public static String TimeAdd(String time, String minutes) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // The parse yields that time on 1970-01-01, and formatting keeps only HH:mm, so crossing
        // midnight wraps. Negative minutes go back. Non-numeric minutes throw
        // NumberFormatException.
        calendar.setTime(format.parse(time));
        calendar.add(Calendar.MINUTE, Integer.parseInt(minutes));
        return format.format(calendar.getTime());
    }

    /**
     * 秒数转 HH:mm:ss，如 150 得 "00:02:30"
     */
    public static String getTime(int second) {
        // Hours are not capped at 24: 90000 gives "25:00:00".
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        int sec = second % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, sec);
    }
}
