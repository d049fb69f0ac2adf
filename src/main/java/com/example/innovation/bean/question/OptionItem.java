/*
 * Holds the per-row state that OptionItemViewBinder reads and writes. isSingle chooses radio or
 * checkbox icons and isChecked holds the selection. isDeductMarks shows the count editor, and num
 * stores the typed count, with -1 meaning the field is empty. Note that num starts at 0, not -1.
 */
package com.example.innovation.bean.question;

import androidx.databinding.ObservableBoolean;

public class OptionItem {

    public boolean isSingle;


    public long subjectId;
    public long optionId;
    public String option;
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    public int isanswer;
    public int mark;
    public String errorExplain;
    public int optionSort;

    public long moduleId;
    public int marks;
    public int num;
    public boolean isDeductMarks;

    public int moduleExtraPointFlag;


    public int extraPointFlag;


}
