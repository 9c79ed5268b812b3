package com.example.loupan.Bean;

public class DianZanBean {

    private int code;

    public int getCode() {
        return code;
    }
}
