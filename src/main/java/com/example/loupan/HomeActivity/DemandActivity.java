/*
 * Hosts the sale and rental forms as two tabs and receives the picker results they start. Each
 * result is wrapped in a SaleEventBean and posted on EventBus. Its flag is chosen from the tab
 * visible when the result arrives. The forms are expected to react only to their own flag.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.loupan.Adapter.MyFragmentPagerAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.SaleEventBean;
import com.example.loupan.LouPanFragment.OnlineRentalFragment;
import com.example.loupan.LouPanFragment.OnlineSaleFragment;
import com.example.loupan.R;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布房源: the sale form and the rental form in two tabs. Media picked in a form comes back here
 * and goes on to the form of the current tab as a SaleEventBean (flag "1" sale, "2" rental).
 */
public class DemandActivity extends BaseActivity {
    private ViewPager vp;

    @Override
    protected int setLayout() {
        return R.layout.activity_demand;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("发布房源");
        vp = findViewById(R.id.vp);
        TabLayout tlTab = findViewById(R.id.tl_tab);
        // The tab order decides the flag: index 0 is the sale form, index 1 the rental form.
        List<Fragment> fragments = Arrays.asList(new OnlineSaleFragment(), new OnlineRentalFragment());
        vp.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("出售", "出租")));
        tlTab.setupWithViewPager(vp);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }

    // UploadImageUtil opens the picker with request code 1 for images and 2 for a video.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick posts nothing, so the forms keep what they had.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            SaleEventBean bean = new SaleEventBean();
            // Example: picking while the 出租 tab is shown gives getCurrentItem() 1, so the flag is
            // "2".
            bean.setFlag(vp.getCurrentItem() == 0 ? "1" : "2");
            // For a video only the first picked item is used, by its real file path. Any other
            // request code sends the whole list as images.
            if (requestCode == 2) {
                bean.setVideo_url(selectList.get(0).getRealPath());
            } else {
                bean.setImage_url(selectList);
            }
            EventBus.getDefault().post(bean);
        }
    }
}
