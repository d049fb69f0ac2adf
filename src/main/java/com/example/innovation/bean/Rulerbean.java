package com.example.innovation.bean;

/**
 * 检查结果等级
 */
public class Rulerbean {
    /**
     * No setters, so level stays 0 and name stays null unless filled from outside.
     */
    private int templateRuleLevel;
    private String templateRuleName;

    public int getTemplateRuleLevel() {
        return templateRuleLevel;
    }

    public String getTemplateRuleName() {
        return templateRuleName;
    }
}
