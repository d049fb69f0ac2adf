/*
 * Holds a total and a list of rows, each a public id, name and type, all read directly.
 */
package com.example.innovation.bean;

import java.util.List;

public class CuisineMo {
    public int total;
    public List<CuisineDetailMo> rows;

    public static class CuisineDetailMo {
        public String id;
        public String name;
        public String type;
    }
}
