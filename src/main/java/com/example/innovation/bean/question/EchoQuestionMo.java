/*
 * Public-field record of an id, option and order strings, batch and type ints, and two
 * problem-image strings, which default to 0 or null.
 */
package com.example.innovation.bean.question;

public class EchoQuestionMo {

    public long id;
    public String option;
    public int templateBatch;
    public int type;
    public String problemImgsExplain;
    public String problemImgs;
    public String order;
}
