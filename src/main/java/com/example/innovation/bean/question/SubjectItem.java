/*
 * A plain data row for one question. It holds its number, text, score, key-item flag and an
 * optional list of check standards, each with explanation and images text.
 */
package com.example.innovation.bean.question;

import androidx.annotation.Keep;

import java.util.List;

public class SubjectItem {
    public double score;
    public String subject;
    public long subjectId;
    public int subjectSort;
    public boolean isImport;

    public List<CheckStandardItem> checkStandard;

    @Keep
    public static class CheckStandardItem {
        public String explain;  // A标准说明
        public String images;
    }
}
