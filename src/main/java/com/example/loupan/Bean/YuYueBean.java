/*
 * Response that carries only the shared BaseJson fields; no payload is modelled.
 */
package com.example.loupan.Bean;

public class YuYueBean extends BaseJson {
}
