package com.example.innovation.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 功能描述:取过去某天的日期
 */
public class GetWantDateUtil {

    /**
     * 今天往前 past 天的日期 yyyy-MM-dd，如 past 为 6 时与今天合起来正好一周
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting DAY_OF_YEAR crosses year boundaries: past 6 on Jan 3 gives Dec 28 of the
        // year before. A negative past gives a future date.
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
