package com.example.innovation.bean;

/**
 * 应用栏目
 */
public class AppColumn {
    private String id;
    private String columnCode; //栏目编码 如 appcom:sample
    private String columnName; //栏目名称
    private String columnType; //栏目类型
    /**
     * Only the locally filled fields (count, imageReso, hasWarning) have setters. The server
     * fields are read-only once filled.
     */
    private String count; //角标数量（本地）
    /**
     * Stays 0 until setImageReso is called.
     */
    private int imageReso; //图标资源（本地）
    /**
     * Defaults to false until set locally.
     */
    private boolean hasWarning; //是否有预警（本地）

    public String getId() {
        return id;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getColumnType() {
        return columnType;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getImageReso() {
        return imageReso;
    }

    public void setImageReso(int imageReso) {
        this.imageReso = imageReso;
    }

    public boolean isHasWarning() {
        return hasWarning;
    }

    public void setHasWarning(boolean hasWarning) {
        this.hasWarning = hasWarning;
    }
}
