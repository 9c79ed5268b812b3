/*
 * Home list page for label "2"; everything else comes from TimelimitFragment.
 */
package com.example.loupan.HomeActivity;

/**
 * 优惠团购 page of the home tabs.
 */
public class YouhuiFragment extends TimelimitFragment {

    @Override
    protected String label() {
        return "2";
    }
}
