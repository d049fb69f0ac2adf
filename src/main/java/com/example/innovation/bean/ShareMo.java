/*
 * Public-field holder for share data: text, link, image URL, a flag and an id.
 */
package com.example.innovation.bean;

public class ShareMo {
    public String title;
    public String link;
    public String desc;
    public String imgUrl;
    public boolean isShara;
    public long id;
}
