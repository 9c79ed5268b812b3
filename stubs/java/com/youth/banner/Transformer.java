/*
 * Stand-in for youth Banner 1.4's Transformer (com.youth.banner), a small working replacement: the
 * page animation the app sets.
 */
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Default is a transformer object here, while in Banner 1.4 it is a transformer class that
 * setBannerAnimation instantiates.
 */
public class Transformer {

    /** The plain slide: pages move with the swipe and are not otherwise transformed. */
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };
}
