/*
 * Serializable holder of one certificate record whose public fields are read and written directly,
 * with no accessors or logic.
 */
package com.example.innovation.bean;

import java.io.Serializable;

public class JkzMo implements Serializable{
    public String id;
    public String name;
    public String number;
    public String sex;// M-男；F-女；O-未知
    public String mechanism;//颁证机构
    public String type;
    public String effectiveDate;
    public String cardId;//县级城市填写身份证号，其它城市填写证明号
    public String date;
    public String picUrl;//第一类卫生监督员证照片
}
