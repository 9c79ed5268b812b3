/*
 * Displays one listing's details on a single screen. initView copies string extras from the
 * launching Intent into fields and writes them to the bound text views, then initBanner posts the
 * "houseType" id with the stored token to a detail endpoint. On a response whose code is 1, that
 * response supplies buildingId and the image paths that fill and start the carousel. Clicks on the
 * bound views arrive in onViewClicked, and the top-bar icon opens a bottom popup whose buttons
 * repeat the share and dial actions and add a third screen. Both of those screens receive
 * buildingId, which stays null until the request succeeds.
 */
package com.example.loupan.HomeActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.HuXingBean;
import com.example.loupan.MyActivity.ToForwardTipsActivity;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HuXingDetailsActivity extends BaseActivity implements OnBannerListener {

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.image_screen)
    ImageView imageScreen;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_HuXingTu)
    AppCompatTextView tvHuXingTu;
    @BindView(R.id.tv_mianji)
    AppCompatTextView tvMianji;
    @BindView(R.id.ll_FenX)
    LinearLayout llFenX;
    @BindView(R.id.tv_HuXing)
    AppCompatTextView tvHuXing;
    @BindView(R.id.tv_Jianzhu)
    AppCompatTextView tvJianzhu;
    @BindView(R.id.tvCHaoXiang)
    AppCompatTextView tvCHaoXiang;
    @BindView(R.id.tv_TaoNei)
    AppCompatTextView tvTaoNei;
    @BindView(R.id.tv_LeiXing)
    AppCompatTextView tvLeiXing;
    @BindView(R.id.tv_KP_Time)
    AppCompatTextView tvKPTime;
    @BindView(R.id.tv_ZZ_Time)
    AppCompatTextView tvZZTime;
    @BindView(R.id.tv_SuoSuLouPan)
    AppCompatTextView tvSuoSuLouPan;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.ll_YuYue)
    LinearLayout llYuYue;
    @BindView(R.id.tv_MF_phone)
    AppCompatTextView tvMFPhone;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Holds a fresh copy of the response's image paths for the banner; each entry is either a full
     * URL or a site-relative path that MyLoader completes.
     */
    private ArrayList<String> list_path; //图片链接

    private String houseType;
    private String name;
    private String title;
    private String price;
    private String typeText;
    private String measure;
    private String orientationText;
    private String sleeve;
    private String openTime;
    private String deliverTime;
    private String address;
    private String mobile;
    private PopupWindow pop;
    private String token;

    @Override
    protected int setLayout() {
        return R.layout.activity_hu_xing_details;
    }

    @Override
    protected void initView() {
        // A missing extra comes back as null, and string concatenation below turns it into the
        // literal text "null" (for example, the label plus "null" plus "m²").
        houseType = getIntent().getStringExtra("houseType");
        Log.e("printHuX", "initView: -------------" + houseType);
        name = getIntent().getStringExtra("name");
        title = getIntent().getStringExtra("title");
        price = getIntent().getStringExtra("price");
        typeText = getIntent().getStringExtra("typeText");
        measure = getIntent().getStringExtra("measure");
        orientationText = getIntent().getStringExtra("orientationText");
        sleeve = getIntent().getStringExtra("sleeve");
        openTime = getIntent().getStringExtra("openTime");
        deliverTime = getIntent().getStringExtra("deliverTime");
        address = getIntent().getStringExtra("address");
        mobile = getIntent().getStringExtra("mobile");

        // The token is read once here and sent as the "token" header of the detail request.
        token = SPUtils.getInstance().getString("token");
        commTitle.setText(title);
        tvHuXingTu.setText(name);
        tvMianji.setText(price);
        tvHuXing.setText(typeText);
        tvJianzhu.setText(measure);
        tvCHaoXiang.setText(orientationText);
        tvTaoNei.setText("套内面积 :" + sleeve + "m²");
        tvLeiXing.setText("户型类别:" + typeText);
        tvKPTime.setText("最新开盘：" + openTime);
        tvZZTime.setText("最早交房：" + deliverTime);
        tvSuoSuLouPan.setText("所属楼盘：" + title);
        tvAddress.setText(address);
        initBanner();
    }

    /**
     * Stays null until a response with code 1 arrives, so the subscribe and popup buttons pass a
     * null id if tapped before then.
     */
    private String buildingId;
    private List<String> images;

    private void initBanner() {
        // The request runs asynchronously and is tagged with this activity; the fields and views
        // below are only touched in the callback.
        OkGo.<String>post("https://loupan.example/addons/loupan/house_type/detail")
                .tag(this)
                .headers("token", token)
                .params("hxID", houseType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String s = response.body();
                            Log.e("printHuX", "onSuccess: -----------------------" + s);
                            HuXingBean huXingBean = new Gson().fromJson(s, HuXingBean.class);
                            // Any other code, or a body Gson cannot parse (caught below), leaves
                            // buildingId null and the banner empty.
                            if (huXingBean.getCode() == 1) {
                                // buildingId is taken before the images check, so a successful
                                // response without images still enables the id-based buttons.
                                buildingId = huXingBean.getData().getBuildingId();
                                HuXingBean.Data data = huXingBean.getData();
                                images = data.getImages();
                                // With no image list the banner is never configured or started and
                                // stays blank.
                                if (images == null) {
                                    return;
                                }
                                //常用轮播图
                                list_path = new ArrayList<>();
                                // Copies the paths one by one into list_path, so each response
                                // replaces the list rather than appending to it.
                                for (int i = 0; i < images.size(); i++) {
                                    list_path.add(images.get(i));
                                }
                                // Every banner setter has to run before start() below, which
                                // applies them.
                                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                                banner.setImageLoader(new MyLoader());
                                //设置图片集合
                                banner.setImages(list_path);
                                //设置banner动画效果
                                banner.setBannerAnimation(Transformer.Default);
                                //设置轮播间隔与自动轮播
                                banner.setDelayTime(3000);
                                banner.isAutoPlay(true);
                                //banner设置方法全部调用完毕时最后调用
                                banner.start();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
        //设置监听
        banner.setOnBannerListener(this);

    }

    /**
     * Completes relative image paths. "/uploads/a.jpg" becomes the site root plus
     * "/uploads/a.jpg", while any string containing "http" anywhere (including "https") is loaded
     * unchanged. The cast assumes the banner only holds the strings from list_path.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, final ImageView imageView) {
            String str = (String) path;
            if (str.contains("http")) {
                Glide.with(context).load(str).into(imageView);
            } else {
                Glide.with(context).load("https://loupan.example" + str).into(imageView);
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.comm_back, R.id.image_screen, R.id.ll_YuYue, R.id.tv_MF_phone, R.id.ll_FenX})
    public void onViewClicked(View view) {
        // Each case matches one id from the @OnClick list; ids not listed there never reach this
        // method.
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.image_screen:
                pop();
                break;
            case R.id.ll_YuYue:
                Intent intent = new Intent(HuXingDetailsActivity.this, SubscribeActivity.class);
                // The target screen receives the id under the key "building_id".
                intent.putExtra("building_id", buildingId);
                startActivity(intent);
                break;
            case R.id.tv_MF_phone:
                // ACTION_DIAL only opens the dialer with the number filled in and lets the user
                // place the call; a null mobile yields "tel:null".
                Intent intentPhone = new Intent(Intent.ACTION_DIAL);
                intentPhone.setData(Uri.parse("tel:" + mobile));
                startActivity(intentPhone);
                break;
            case R.id.ll_FenX:
                // Only the stored value "2" opens ForwardActivity; any other value opens
                // ToForwardTipsActivity. The popup's share button applies the same rule.
                if (SPUtils.getInstance().getString("is_real").equals("2")) {
                    startActivity(new Intent(HuXingDetailsActivity.this, ForwardActivity.class));
                } else {
                    startActivity(new Intent(HuXingDetailsActivity.this, ToForwardTipsActivity.class));
                }
                break;
        }
    }

    /**
     * 弹出窗口
     */
    private void pop() {
        // Each tap inflates a new layout and a new PopupWindow and replaces the previous one held
        // in pop.
        View inflate = View.inflate(this, R.layout.popwind_details_item, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_zhuangFa = inflate.findViewById(R.id.tv_zhuanfa);
        TextView tv_zhiDian = inflate.findViewById(R.id.tv_zhidian);
        TextView tv_Bao_bei = inflate.findViewById(R.id.tv_Baobei);


        // The popup spans the full screen width and is only as tall as its content.
        pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //获取焦点
        pop.setFocusable(true);
        //点击空白消失
        pop.setBackgroundDrawable(new BitmapDrawable());
        //点击外部可以消失
        pop.setOutsideTouchable(true);
        //设置可以点击
        pop.setTouchable(true);
        //进入退出动画
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);

        tv_zhiDian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv_zhuangFa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getInstance().getString("is_real").equals("2")) {
                    startActivity(new Intent(HuXingDetailsActivity.this, ForwardActivity.class));
                } else {
                    startActivity(new Intent(HuXingDetailsActivity.this, ToForwardTipsActivity.class));
                }
            }
        });
        tv_zhiDian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);
            }
        });
        tv_Bao_bei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen gets the listing title plus the id under "build_id", a different key
                // from the "building_id" used for SubscribeActivity.
                Intent intent = new Intent(HuXingDetailsActivity.this, BaoBeiActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("build_id", buildingId);
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup and starts nothing.
                pop.dismiss();
            }
        });

        // Shown flush with the bottom edge and with no offset, so the enter and exit animation
        // style set above applies from there.
        pop.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

    }

}
