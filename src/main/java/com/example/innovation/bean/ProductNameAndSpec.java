package com.example.innovation.bean;

/**
 * 产品名称和规格
 */
public class ProductNameAndSpec {
    /**
     * Both fields have setters, so it can be built locally as well as loaded.
     */
    private String productName;
    private String model;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
