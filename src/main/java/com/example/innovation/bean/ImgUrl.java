/*
 * Holds a pair of image URLs plus a capture flag and can pass between Android components as a
 * Parcelable, but only ValueUrl and TextUrl are written to the parcel.
 */
package com.example.innovation.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImgUrl implements Parcelable {
    private String ValueUrl = "";
    private String TextUrl="";
    private String isCapture = "";

    public ImgUrl(){
    }

    /**
     * Reads the strings in the same order writeToParcel writes them, and does not read isCapture,
     * so after a round trip that field keeps the value from its initializer.
     */
    protected ImgUrl(Parcel in) {
        ValueUrl = in.readString();
        TextUrl = in.readString();
    }

    public String getValueUrl() {
        return ValueUrl;
    }

    public void setValueUrl(String valueUrl) {
        ValueUrl = valueUrl;
    }

    public String getTextUrl() {
        return TextUrl;
    }

    public void setTextUrl(String textUrl) {
        TextUrl = textUrl;
    }

    public String getIsCapture() {
        return isCapture;
    }

    public void setIsCapture(String isCapture) {
        this.isCapture = isCapture;
    }

    /**
     * Writing and reading must stay in matching order, because a Parcel has no field names and the
     * values are read back by position alone.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ValueUrl);
        dest.writeString(TextUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild ImgUrl objects and arrays
     * from a parcel.
     */
    public static final Creator<ImgUrl> CREATOR = new Creator<ImgUrl>() {
        @Override
        public ImgUrl createFromParcel(Parcel in) {
            return new ImgUrl(in);
        }

        @Override
        public ImgUrl[] newArray(int size) {
            return new ImgUrl[size];
        }
    };
}
