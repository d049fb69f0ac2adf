/*
 * Mutable state for one question button row. QuestionItemViewBinder reads only problemImgs and
 * problemImgsExplain, which decide whether the button appears. The lists start empty, the booleans
 * start false, and the strings start null.
 */
package com.example.innovation.bean.question;

import com.example.innovation.bean.ImgUrl;

import java.util.ArrayList;

public class QuestionBtnItem {

    public ArrayList<ImgUrl> imgUrls = new ArrayList<>();

    public boolean isSubmit = false;
    public String problemImgs;

    public String problemImgsExplain;
    public long subjectId;


    public boolean isEmpty = false;

    public boolean isHaveNetPic = false;

    public ArrayList<String> networkListPath = new ArrayList<>();


}
