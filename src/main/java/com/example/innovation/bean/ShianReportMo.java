/*
 * Public-field record of one report: read status, id, month string and a boolean flag.
 */
package com.example.innovation.bean;

public class ShianReportMo {
    public int readStatus;
    public String id;
    public String reportMonth;
    public boolean isNew;
}
