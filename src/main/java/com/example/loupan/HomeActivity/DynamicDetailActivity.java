package com.example.loupan.HomeActivity;

/**
 * A 最新动态 article: the same article screen as XinwenDetailActivity, by the "id" extra.
 */
public class DynamicDetailActivity extends XinwenDetailActivity {
}
