/*
 * Public-field group summary: name, id, two count strings and a member list that starts null.
 */
package com.example.innovation.bean;

import java.util.List;

public class ShianTeamDetailMo {
    public String name;
    public String groupId;
    public String days;
    public String num;
    public List<ShianTeamMo> userList;
}
