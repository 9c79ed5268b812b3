/*
 * Builds the building tab as four pages of the same list fragment, one per type code, under a
 * search box. Pressing search posts the trimmed text on EventBus to whichever lists are listening.
 * There is no search state kept here: every press sends the current text again, and an empty box
 * sends "".
 */
package com.example.loupan.Fragment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.loupan.Adapter.MyFragmentPagerAdapter;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.LouPanFragment.NewRoomFragment;
import com.example.loupan.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 楼盘 tab: the four building lists. The search text goes to every list as a String on EventBus;
 * an empty one brings their filters back.
 */
public class LouPanFragment extends BaseFragment {
    @Override
    protected int initLayout() {
        return R.layout.fragment_lou_pan;
    }

    @Override
    protected void initData(Context context, View view) {
        EditText etSearch = view.findViewById(R.id.et_search);
        TabLayout tlTab = view.findViewById(R.id.tl_tab);
        ViewPager vp = view.findViewById(R.id.vp);
        // These titles are in the same order as the type codes below: "xf" is 新房, "esf" 二手房,
        // "wdfy" 我的房源 and "cj" 成交.
        List<String> titles = Arrays.asList("新房", "二手房", "我的房源", "成交");
        List<Fragment> fragments = new ArrayList<>();
        for (String type : new String[]{"xf", "esf", "wdfy", "cj"}) {
            fragments.add(NewRoomFragment.newInstance(type));
        }
        vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // With four pages and a limit of 4, every page beside the visible one stays created, so
        // all lists are alive when a search is posted.
        vp.setOffscreenPageLimit(4);
        tlTab.setupWithViewPager(vp);
        // A String event, not a typed one: any subscriber to String on the default bus receives
        // it, and trim() turns a blank box into "".
        view.findViewById(R.id.tv_search).setOnClickListener(
                v -> EventBus.getDefault().post(etSearch.getText().toString().trim()));
    }
}
