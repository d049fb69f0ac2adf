package com.example.innovation.bean;

import androidx.databinding.ObservableBoolean;

/**
 * isChecked starts false, with one ObservableBoolean per item; subjectId ties a cached choice back
 * to its subject item.
 */
public class OptionItem {

    /**
     * optionId : 3167
     * optionSort : A
     * option : 易于清洗、消毒，表面光洁
     * order : 0
     */
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    public long optionId;
    public String optionSort;
    public String option;
    public long order;
    public String answer;
    public long subjectId; //主体项id  主要用来 区分 保存在缓存中的选中项里
    public boolean isSingle; //主体项是否是单选项。

}
