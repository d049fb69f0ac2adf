/*
 * Login data holding two flag strings, each "0" or "1" according to its comment, and a public list
 * of QiyeMo organizations. The list has no accessor and is read directly.
 */
package com.example.innovation.bean;

import java.util.List;

public class LoginInfo {
    //0不接蔬菜平台，1接

    private String caiGouTz;
//    0不接入亚形技术设备产品，1接入
    private String ifCity;
    public List<QiyeMo> organizations;

    public String getCaiGouTz() {
        return caiGouTz;
    }

    public void setCaiGouTz(String caiGouTz) {
        this.caiGouTz = caiGouTz;
    }

    public String getIfCity() {
        return ifCity;
    }

    public void setIfCity(String ifCity) {
        this.ifCity = ifCity;
    }
}
