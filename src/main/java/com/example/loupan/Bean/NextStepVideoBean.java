package com.example.loupan.Bean;

/**
 * Reply of a request that only reports its result: {"code":1,"msg":"..."}.
 */
public class NextStepVideoBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
