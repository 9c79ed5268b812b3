/*
 * Maps a reply whose data is a flat list of strings, which is null if the key is absent.
 */
package com.example.loupan.Bean;

import java.util.List;

public class HomeIndexBean extends BaseJson {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
