// Stands in for the Tuya IoT SDK's SchemaBean: one data point of a device.
package com.tuya.smart.android.device.bean;

public class SchemaBean {
    private String id;
    private String code;
    /** "bool", "value", ... */
    private String schemaType;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getSchemaType() {
        return schemaType;
    }
}
