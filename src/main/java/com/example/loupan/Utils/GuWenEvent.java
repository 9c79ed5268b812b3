/*
 * Event carrying a picked adviser's name and id, both fixed at construction.
 */
package com.example.loupan.Utils;

/**
 * The adviser picked in GuWenActivity.
 */
public class GuWenEvent {

    private String name;
    private String id;

    public GuWenEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
