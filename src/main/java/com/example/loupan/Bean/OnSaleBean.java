package com.example.loupan.Bean;

/**
 * Reply of building/pushhouse: code and message only.
 */
public class OnSaleBean extends BaseJson {
}
