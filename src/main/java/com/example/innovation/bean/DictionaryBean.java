package com.example.innovation.bean;

import java.util.List;

/**
 * 字典项
 */
public class DictionaryBean {
    private String id;
    private String type;
    private String keyName;
    private String keyValue;
    private String value;
    private String name;
    /**
     * The nested list is null when never filled, so check before iterating.
     */
    private List<Lists> list;
    /**
     * A public field for selection state, outside the accessor pattern. It defaults to false.
     */
    public boolean isChecked;

    public String getId() {
        return id;
    }

    /**
     * Only id, keyName and keyValue can be set; the rest are read-only.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public List<Lists> getList() {
        return list;
    }

    public static class Lists {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
