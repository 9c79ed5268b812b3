/*
 * Home list page for label "3"; everything else comes from TimelimitFragment.
 */
package com.example.loupan.HomeActivity;

/**
 * 热门楼盘 page of the home tabs.
 */
public class RenMenFragment extends TimelimitFragment {

    @Override
    protected String label() {
        return "3";
    }
}
