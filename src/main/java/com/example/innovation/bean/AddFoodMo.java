package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 新增菜品后返回的菜品
 */
public class AddFoodMo implements Serializable {
    /**
     * Serializable, so the returned dish can be carried in an Intent extra.
     */
    public String id;
    public String mealName;
}
