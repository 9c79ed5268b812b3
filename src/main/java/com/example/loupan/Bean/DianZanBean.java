/*
 * Adds nothing to BaseJson, so only code and msg are read from its reply.
 */
package com.example.loupan.Bean;

public class DianZanBean extends BaseJson {
}
