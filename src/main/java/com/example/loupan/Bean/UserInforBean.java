package com.example.loupan.Bean;

/**
 * Reply of a request that only reports its result: {"code":1,"msg":"..."}.
 */
public class UserInforBean extends BaseJson {
}
