/*
 * Hosts five bottom tabs in one container, pairing fragments[i] with tabs[i] by index. initView
 * adds every fragment and hides all but the first. The radio group's checked-change listener shows
 * the fragment whose tab id matches and hides the rest. An EventBus MainEvent with flag "loupan"
 * switches tabs by checking rb_loupan, which makes that same listener do the switching.
 */
package com.example.loupan;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.MainEvent;
import com.example.loupan.Fragment.BaobeiFragment;
import com.example.loupan.Fragment.HomeFragment;
import com.example.loupan.Fragment.LouPanFragment;
import com.example.loupan.Fragment.MeFragment;
import com.example.loupan.KeHuFragment.CustomerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The five tabs. All fragments are added at start and only shown or hidden, so each keeps its
 * state and its EventBus subscription.
 */
public class MainActivity extends BaseActivity {
    private RadioGroup rgTab;

    /**
     * Both arrays must keep the same length and order, because the listener matches a checked id
     * to a fragment by shared index. A checked id found nowhere in tabs would leave every fragment
     * hidden.
     */
    private final Fragment[] fragments = {new HomeFragment(), new LouPanFragment(), new BaobeiFragment(),
            new CustomerFragment(), new MeFragment()};
    private final int[] tabs = {R.id.rb_home, R.id.rb_loupan, R.id.rb_baobei, R.id.rb_kehu, R.id.rb_me};

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        rgTab = findViewById(R.id.rg_tab);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_content, fragments[i]);
            // Only index 0, HomeFragment, stays visible, which agrees with the rb_home check
            // below.
            if (i > 0) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
        rgTab.check(R.id.rb_home);
    }

    @Override
    protected void initData() {
        // Registration is undone in onDestroy, and onEvent receives events only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                if (tabs[i] == checkedId) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.hide(fragments[i]);
                }
            }
            transaction.commit();
        });
    }

    // HomeFragment's 全部楼盘 header asks for the 楼盘 tab.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        // Any other flag is ignored.
        if ("loupan".equals(event.getFlag())) {
            rgTab.check(R.id.rb_loupan);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
