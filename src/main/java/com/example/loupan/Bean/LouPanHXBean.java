package com.example.loupan.Bean;

/**
 * A page of building/blist, the same rows as LouPanListBean.
 */
public class LouPanHXBean extends LouPanListBean {
}
