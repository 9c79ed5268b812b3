package com.example.loupan.Bean;

/**
 * Reply that carries only a code and a message.
 */
public class BaseJson {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
