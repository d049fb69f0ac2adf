package com.example.innovation.bean;

/**
 * Sample: temperature is text such as "25.68". recordStatus 1 is normal and 2 is over-temperature;
 * it reads 0 when unset.
 */
public class TemperatureRecordMo {
    /**
     * recordDate : 2020-03-11
     * realtime : 17:29:19
     * wkname : ZC01-B-16
     * temperature : 25.68
     * recordStatus : 1
     * id : 1
     */

    public String recordDate;
    public String realtime;
    public String wkname;
    public String temperature;
    /**
     * 1=正常，2=超温
     */
    public int recordStatus;
    public long id;
}
