package com.example.loupan.Bean;

/**
 * Reply of Activity/signUp: code and message only.
 */
public class BaoMingLatalysBean extends BaseJson {
}
