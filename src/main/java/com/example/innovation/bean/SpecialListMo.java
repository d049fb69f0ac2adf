/*
 * Public-field holder for one question, its answer text, answer type and a change flag.
 */
package com.example.innovation.bean;

public class SpecialListMo {
    /**
     * question : 您经营的范围?
     * answer :
     * answerType : 4
     */

    public String question;
    public String answer;
    public int answerType;
    public boolean isChange;
}
