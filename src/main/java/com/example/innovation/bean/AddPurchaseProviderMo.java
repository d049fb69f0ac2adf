package com.example.innovation.bean;

/**
 * 新增供应商后返回的供应商
 */
public class AddPurchaseProviderMo {
    /**
     * Public fields with no accessors; they are read and filled directly.
     */
    public String id;
    public String organizationProvideName;
}
