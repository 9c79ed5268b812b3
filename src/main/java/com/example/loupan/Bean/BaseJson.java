/*
 * Holds the code and msg that every reply shares; a reply lacking either leaves code at 0 and msg
 * null.
 */
package com.example.loupan.Bean;

/**
 * A reply's code and message; replies that carry data extend it.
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
