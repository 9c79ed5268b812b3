/*
 * Event carrying a picked building's title and id. Both are fixed at construction and exposed only
 * through getters.
 */
package com.example.loupan.Utils;

/**
 * The building picked in ChoiceLPActivity.
 */
public class FirstEvent {

    private String title;
    private String id;

    public FirstEvent(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
