/*
 * Compares two date strings or two clock-time strings after parsing them with SimpleDateFormat;
 * text that cannot be parsed raises ParseException.
 */
package com.example.innovation.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 功能描述: 时间比较
 *
 */
public class TimeComPareUtil {
    /**
     * @param begintime 开始
     * @param endtime   结束
     * @return 开始大于结束  false   否则  true
     * @throws ParseException 抛出异常
     */
    public static boolean timeCompare(String begintime, String endtime) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date begin = sdf.parse(begintime);
        Date end = sdf.parse(endtime);
        // Equal days count as true, so a one-day range passes.
        return end.compareTo(begin) >= 0;
    }

    public static boolean timeCompare1(String begintime, String endtime) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date begin = sdf.parse(begintime);
        Date end = sdf.parse(endtime);
        // Strictly earlier: equal times such as 08:00 and 08:00 give false.
        return begin.compareTo(end) < 0;
    }
}
