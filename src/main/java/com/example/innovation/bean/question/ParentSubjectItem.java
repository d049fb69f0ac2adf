/*
 * Public id and subject text for one header row; ParentSubjectItemViewBinder displays the subject
 * only.
 */
package com.example.innovation.bean.question;

public class ParentSubjectItem {

    public long id;
    public String subject;
}
