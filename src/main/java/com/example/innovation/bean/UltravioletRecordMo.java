/*
 * Public-field holder for one record: date, time, start and end times and a stock name as text,
 * plus a long id.
 */
package com.example.innovation.bean;

public class UltravioletRecordMo {

    /**
     * recordDate : 2020-03-11
     * recordTime : 15:19:00
     * id : 61
     * startTime : 2020-03-11 15:19:00
     * endTime : 2020-03-11 15:19:03
     * stockName : ZC01-B-03
     */

    public String recordDate;
    public String recordTime;
    public long id;
    public String startTime;
    public String endTime;
    public String stockName;
}
