package com.example.innovation.bean;

import java.util.List;

/**
 * 果蔬分类及果蔬
 */
public class FruitsAndVegetables {
    private String name;
    private List<Fav> vs;

    public String getName() {
        return name;
    }

    public List<Fav> getVs() {
        return vs;
    }

    /**
     * A non-static inner class, so each Fav holds a reference to its enclosing object and can only
     * be created through one.
     */
    public class Fav {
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
