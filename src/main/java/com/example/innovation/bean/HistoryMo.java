/*
 * Wraps a public list of History entries, and History also implements Serializable so the entries
 * in the list can be serialized with it.
 */
package com.example.innovation.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryMo implements Serializable {
    public List<History> mHistories;
    public static class History  implements Serializable{

        public String cuisineName;
        public  String cuisineId;
        public String typeId;
    }
}
