package com.example.innovation.custom;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 自查答题页返回的结果，通过 Intent 传回 SelfCheckActivity
 */
public class SerializableHashMap implements Serializable {

    /**
     * HashMap, Integer and String are all Serializable, so the whole result survives
     * serialization; each map stays null until set.
     */
    private HashMap<Integer, Integer> resultMap;
    private HashMap<Integer, String> isFocus;
    private HashMap<Integer, String> isReasonBug;

    public HashMap<Integer, Integer> getResultMap() {
        return resultMap;
    }

    public void setResultMap(HashMap<Integer, Integer> resultMap) {
        this.resultMap = resultMap;
    }

    public HashMap<Integer, String> getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(HashMap<Integer, String> isFocus) {
        this.isFocus = isFocus;
    }

    public HashMap<Integer, String> getIsReasonBug() {
        return isReasonBug;
    }

    public void setIsReasonBug(HashMap<Integer, String> isReasonBug) {
        this.isReasonBug = isReasonBug;
    }
}
