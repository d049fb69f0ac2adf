package com.example.innovation.bean;

/**
 * int fields default to 0, so a card with nothing set reads as unanswered and as the first
 * question.
 */
public class TestCardBean {
    /**
     * id : 6b704093bea1e16cf1f167a3e438de23bf72203a
     * status : 0
     * sort : 0
     */

    public String id;
    /**
     * 答题的状态，0是未做，1是做错，2是做对
     */
    public int status;
    /**
     * 第几道题，从零开始
     */
    public int sort;
}
