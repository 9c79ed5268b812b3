package com.example.loupan.Bean;

import java.util.List;

public class HomeIndexBean {

    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
