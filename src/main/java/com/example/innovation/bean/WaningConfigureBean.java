/*
 * Holds a warning configuration's id and topic as text, read and written only through plain
 * getters and setters.
 */
package com.example.innovation.bean;

public class WaningConfigureBean  {

    /**
     * id : 596655b512534bb3f2bc6d86
     */

    private String id;
    private String warningTopic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWarningTopic() {
        return warningTopic;
    }

    public void setWarningTopic(String warningTopic) {
        this.warningTopic = warningTopic;
    }
}
