/*
 * Event carrying one area name, which is set in the constructor and only read afterwards.
 */
package com.example.loupan.Utils;

/**
 * Posted by AddressActivity with the picked area's name.
 */
public class AddressEvent {

    private String name;

    public AddressEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
