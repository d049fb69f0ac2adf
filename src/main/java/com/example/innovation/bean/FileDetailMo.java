/*
 * Carries file detail values as ten public String fields with no methods, so callers read and
 * write them directly.
 */
package com.example.innovation.bean;

public class FileDetailMo {
    public String codes;
    public String code;
    public String company;
    public String licenseno;
    public String licenseImg;
    public String period;
    public String vegetableImg;
    public String vegetableName;
    public String purchaseDate;
    public String productDate;
}
