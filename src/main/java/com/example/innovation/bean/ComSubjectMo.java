/*
 * Serializable record whose public fields are read and written directly, with no accessors or
 * checks.
 */
package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 专项演练需要的实体
 */
public class ComSubjectMo implements Serializable {
    public long id;
    public String answer;
    public String itemContent;
    public String options;
    public int selectType;
    public long order;

}
