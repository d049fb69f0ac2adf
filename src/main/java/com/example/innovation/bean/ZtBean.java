/*
 * Holds one table record: a boxed Long id, a table number, int type and diner bounds, restaurant
 * area id and name, and an int organization id. All are accessed through plain setters and getters
 * that store and return values unchanged.
 */
package com.example.innovation.bean;

public class ZtBean {

    /**
     * id is a boxed Long, so it stays null until set, while the int fields default to 0. Unboxing
     * a null getId() into a long throws a NullPointerException.
     */
    private Long id;
    private String tableNumber;
    private int tableType;
    /**
     * dinnerMin and dinnerMax are stored as given: nothing enforces that dinnerMin is no more than
     * dinnerMax, or that either is non-negative.
     */
    private int dinnerMin;
    private int dinnerMax;
    /**
     * restaurantAreaId is a String while organizationId is an int, so the two ids must be compared
     * and passed in different ways.
     */
    private String restaurantAreaId;
    private String restaurantAreaName;
    private int organizationId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableType(int tableType) {
        this.tableType = tableType;
    }

    public int getTableType() {
        return tableType;
    }

    public void setDinnerMin(int dinnerMin) {
        this.dinnerMin = dinnerMin;
    }

    public int getDinnerMin() {
        return dinnerMin;
    }

    public void setDinnerMax(int dinnerMax) {
        this.dinnerMax = dinnerMax;
    }

    public int getDinnerMax() {
        return dinnerMax;
    }

    public void setRestaurantAreaId(String restaurantAreaId) {
        this.restaurantAreaId = restaurantAreaId;
    }

    public String getRestaurantAreaId() {
        return restaurantAreaId;
    }

    public void setRestaurantAreaName(String restaurantAreaName) {
        this.restaurantAreaName = restaurantAreaName;
    }

    public String getRestaurantAreaName() {
        return restaurantAreaName;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

}
