package com.example.loupan.Bean;

/**
 * Reply of customer/add: code and message only.
 */
public class BaoBeiCgBean extends BaseJson {
}
