package com.example.loupan.Bean;

/**
 * Declared as a field by AuthenticationRzActivity and never filled or read there.
 */
public class GetAuthenticatioBean {
}
