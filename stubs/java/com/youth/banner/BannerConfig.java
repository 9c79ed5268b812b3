/*
 * Stand-in for youth Banner 1.4's BannerConfig (com.youth.banner), a small working replacement: the
 * indicator style the app sets.
 */
package com.youth.banner;

public class BannerConfig {

    /** A row of dots under the images, the current page's dot filled. */
    public static final int CIRCLE_INDICATOR = 1;
}
