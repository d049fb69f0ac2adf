/*
 * Pairs a result string with a QuestionMo template in two public mutable fields, both null until
 * assigned.
 */
package com.example.innovation.bean.question;

public class CheckTableMo {

    public String result;
    public QuestionMo template;


}
