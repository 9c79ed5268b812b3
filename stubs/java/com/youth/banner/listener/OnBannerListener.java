/*
 * Stand-in for youth Banner 1.4's OnBannerListener (com.youth.banner.listener), a small working
 * replacement: told which page was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
