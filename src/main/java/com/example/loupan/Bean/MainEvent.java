/*
 * Carries one string flag, the only value its receiver can test; it stays null until setFlag is
 * called.
 */
package com.example.loupan.Bean;

public class MainEvent {

    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
