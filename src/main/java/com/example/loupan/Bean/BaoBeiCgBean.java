package com.example.loupan.Bean;

public class BaoBeiCgBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
