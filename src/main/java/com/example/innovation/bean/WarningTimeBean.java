/*
 * Holds one warning period's begin and end as text. The only constructor sets both together, and
 * the setters can change them later.
 */
package com.example.innovation.bean;

public class WarningTimeBean {

    /**
     * With this constructor declared, Java supplies no no-argument constructor, so every instance
     * needs both values up front, as in new WarningTimeBean("9", "12"); null is accepted for
     * either.
     */
    public WarningTimeBean(String warningBegintime, String warningEndtime) {
        this.warningBegintime = warningBegintime;
        this.warningEndtime = warningEndtime;
    }

    /**
     * warningBegintime : 9
     * warningEndtime : 12
     */

    private String warningBegintime;
    private String warningEndtime;

    public String getWarningBegintime() {
        return warningBegintime;
    }

    public void setWarningBegintime(String warningBegintime) {
        this.warningBegintime = warningBegintime;
    }

    public String getWarningEndtime() {
        return warningEndtime;
    }

    public void setWarningEndtime(String warningEndtime) {
        this.warningEndtime = warningEndtime;
    }
}
