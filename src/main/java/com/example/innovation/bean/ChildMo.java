/*
 * A selectable child item holding an id, a name, a code, a checked state and a signature image
 * path. It is Serializable so it can be passed as a whole.
 */
package com.example.innovation.bean;

import java.io.Serializable;

public class ChildMo implements Serializable {
    private String id;
    private String child;
    private String childCode;
    /**
     * Reached through two accessor pairs, ismIsChecked/setmIsChecked and isChecked/setChecked. All
     * four work on this one field, so a change through either pair shows in the other.
     */
    private boolean mIsChecked;
    private String  signatureImg;

    public String getSignatureImg() {
        return signatureImg;
    }

    public void setSignatureImg(String signatureImg) {
        this.signatureImg = signatureImg;
    }

    /**
     * The only constructor, and it needs all five values. There is no no-argument constructor, so
     * every instance starts with its checked state and signature path given.
     */
    public ChildMo(String id, String child, String childCode, boolean isChecked,String  signatureImg) {
        this.id = id;
        this.child = child;
        this.childCode = childCode;
        this.mIsChecked = isChecked;
        this.signatureImg = signatureImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getChildCode() {
        return childCode;
    }

    public void setChildCode(String childCode) {
        this.childCode = childCode;
    }

    public boolean ismIsChecked() {
        return mIsChecked;
    }

    public void setmIsChecked(boolean mIsChecked) {
        this.mIsChecked = mIsChecked;
    }



    public boolean isChecked() {
        return mIsChecked;
    }

    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }

}
