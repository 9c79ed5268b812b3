package com.example.loupan.Bean;

/**
 * Reply of Video/creatvideo: code and message only.
 */
public class NextStepVideoBean extends BaseJson {
}
