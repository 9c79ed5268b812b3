/*
 * Mortgage calculator shell: a commercial loan form and a housing-fund loan form as two tabs. The
 * forms do their own input checks and open ResultActivity themselves, so this screen only builds
 * the tabs and the back button.
 */
package com.example.loupan.HomeActivity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.loupan.Adapter.MyFragmentPagerAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.HomeFragment.BusinessFragment;
import com.example.loupan.HomeFragment.GongJiJinFragment;
import com.example.loupan.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 房贷计算: the two loan forms as tabs. Each form opens ResultActivity itself.
 */
public class MortgageActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_mortgage;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("房贷计算");
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // The titles follow the order in which the fragments are added below.
        List<String> titles = Arrays.asList("商业贷款", "公积金贷款");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BusinessFragment());
        fragments.add(new GongJiJinFragment());
        ViewPager vp = findViewById(R.id.vp);
        vp.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        ((TabLayout) findViewById(R.id.tl_tab)).setupWithViewPager(vp);
    }

    /**
     * Left empty, because the back button is wired in initView.
     */
    @Override
    protected void initEvent() {
    }
}
