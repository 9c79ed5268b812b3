package com.example.loupan.Bean;

/**
 * The same Video/VideList reply as VideoListBean, under the name the video screens use.
 */
public class MarvellousVideoListBean extends VideoListBean {
}
