package com.example.innovation.bean;

import java.util.List;

/**
 * 菜品分类及菜品
 */
public class MenuBean {
    private String typeName;
    private List<Good> good;

    public String getTypeName() {
        return typeName;
    }

    public List<Good> getGood() {
        return good;
    }

    /**
     * Non-static inner class: every Good needs an enclosing MenuBean instance and cannot be
     * created with new Good() on its own.
     */
    public class Good {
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
