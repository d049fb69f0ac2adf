/*
 * Serializable public-field team member record. isChecked is a plain boolean that defaults to
 * false.
 */
package com.example.innovation.bean;

import java.io.Serializable;

public class ShianTeamMo implements Serializable {
    public String id;
    public String userId;
    public String name;
    public String phone;
    public String dutyName;
    public String organizationId;
    public boolean isChecked;
}
