/*
 * Holds a subscription choice in three string fields that are read through getters. The class has
 * no constructor arguments or setters, so nothing in it assigns them.
 */
package com.example.loupan.Utils;

/**
 * A subscription choice (building, name, price) posted to SubscriptionLPFragment.
 */
public class RenGouEvent {

    private String building_id;
    private String name;
    private String price;

    public String getBuilding_id() {
        return building_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
