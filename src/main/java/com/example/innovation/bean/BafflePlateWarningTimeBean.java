/*
 * One warning time window, with begin and end kept as strings. The constructor sets both, and they
 * can be changed later. Nothing checks that begin comes before end.
 */
package com.example.innovation.bean;

public class BafflePlateWarningTimeBean {

    private String warningBegintime;
    private String warningEndtime;

    /**
     * Because this constructor is declared, the class has no no-argument constructor. Every
     * instance starts with both values, and either may be null.
     */
    public BafflePlateWarningTimeBean(String warningBegintime, String warningEndtime) {
        this.warningBegintime = warningBegintime;
        this.warningEndtime = warningEndtime;
    }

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
