/*
 * Holds a name and a String id as public fields, with no methods.
 */
package com.example.innovation.bean;

public class QiyeMo {
    public String name;  //机构名称

    public String id;
}
