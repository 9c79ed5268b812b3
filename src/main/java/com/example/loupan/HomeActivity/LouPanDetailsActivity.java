/*
 * Shows the detail page for one property listing. The "id" extra and the saved token drive two
 * network requests: one for the listing's details and one for its house types. A fixed four-tab
 * pager is built from the same id. The detail callback fills the text views, picks which media
 * panel (VR page, video or image) starts visible, drops a map marker and fills the sales list and
 * the analysis WebView. The house-type callback builds a horizontal list whose taps open a detail
 * screen. Fields such as louPanDetailsBean, lat, lng, title, mobile and building_id are written
 * only inside these callbacks and read later by the click handlers, so a tap that comes before a
 * response sees null or unset values; some handlers check for this and some do not.
 */
package com.example.loupan.HomeActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.HuXingListAdapter;
import com.example.loupan.Adapter.LouPanJJRAdapter;
import com.example.loupan.Adapter.MyFragmentPagerAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.HuXingListBean;
import com.example.loupan.Bean.LouPanDetailsBean;
import com.example.loupan.HomeFragment.ShangHuFragment;
import com.example.loupan.LoupanActivity.SubscriptionActivity;
import com.example.loupan.MyActivity.ToForwardTipsActivity;
import com.example.loupan.MyActivity.VrWebViewActivity;
import com.example.loupan.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Views are bound by ButterKnife; the non-view fields hold values copied out of the two responses
 * so the click handlers and the popup can use them later.
 */
public class LouPanDetailsActivity extends BaseActivity {
    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.image_screen)
    ImageView imageScreen;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.image_bg)
    ImageView imageBg;
    @BindView(R.id.image_carousel)
    ImageView imageCarousel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_DiZhi)
    TextView tvDiZhi;
    @BindView(R.id.tv_LouCheng)
    TextView tvLouCheng;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rv_hx_list)
    RecyclerView rvHxList;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_fdjs)
    LinearLayout llFdjs;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_video)
    AppCompatTextView tvVideo;
    @BindView(R.id.vr_tv)
    TextView vrTv;
    @BindView(R.id.tv_wgrs)
    AppCompatTextView tvWgrs;
    @BindView(R.id.tv_TuPian)
    AppCompatTextView tvTuPian;
    @BindView(R.id.tv_VR)
    AppCompatTextView tvVR;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_adderss)
    AppCompatTextView tvAdderss;
    @BindView(R.id.vr_webView)
    WebView vrWebView;
    @BindView(R.id.video_jz)
    JzvdStd videoJz;
    @BindView(R.id.tv_Yuyue)
    AppCompatTextView tvYuyue;
    @BindView(R.id.tv_rengou)
    AppCompatTextView tvRengou;
    @BindView(R.id.ll_BaoBei)
    LinearLayout llBaoBei;
    @BindView(R.id.tv_zk)
    AppCompatTextView tvZk;
    @BindView(R.id.tv_jz_type)
    AppCompatTextView tvJzType;
    @BindView(R.id.tv_wy_name)
    AppCompatTextView tvWyName;
    @BindView(R.id.tv_wy_type)
    AppCompatTextView tvWyType;
    @BindView(R.id.tv_Years)
    AppCompatTextView tvYears;
    @BindView(R.id.tv_wyf)
    AppCompatTextView tvWyf;
    @BindView(R.id.tv_lhl)
    AppCompatTextView tvLhl;
    @BindView(R.id.tv_rjl)
    AppCompatTextView tvRjl;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Stays null until the detail request returns a body that Gson parses; the media, VR and album
     * click handlers check it before reading from it.
     */
    private LouPanDetailsBean louPanDetailsBean;
    private HuXingListAdapter huXingListAdapter;
    private LouPanJJRAdapter louPanJJRAdapter;
    /**
     * Parallel to titles: the pager adapter receives both lists, so titles.get(i) labels
     * fragments.get(i) and the two must keep the same order and length.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private List<HuXingListBean.DataBean> data;
    /**
     * The listing key from the intent. It is sent as "id" to the detail request and as
     * "building_id" to the house-type request, and it is passed to each tab fragment and to the
     * booking and subscription screens.
     */
    private String id;
    /**
     * Taken from the detail response's buildingDetail, not from the intent; only the popup's
     * report button uses it, while the ll_BaoBei button sends id instead.
     */
    private String building_id;
    private String title;
    private TencentMap map;
    private String token;
    /**
     * price, measure and houseType are overwritten by each house-type tap; houseType is also set
     * by the detail callback, so it holds whichever of the two wrote it last.
     */
    private String price;
    private String measure;
    private String houseType;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_address1)
    AppCompatTextView tvAddress1;
    @BindView(R.id.tv_jy_content)
    AppCompatTextView tvJyContent;
    @BindView(R.id.tv_yl_content)
    AppCompatTextView tvYlContent;
    @BindView(R.id.tv_sy_content)
    AppCompatTextView tvSyContent;
    @BindView(R.id.tv_sh_content)
    AppCompatTextView tvShContent;
    @BindView(R.id.ll_wzdh)
    LinearLayout llWzdh;
    /**
     * Kept as strings from the detail response; the navigation button checks that they are
     * non-empty before parsing them to doubles.
     */
    private String lat;
    private String lng;
    /**
     * Phone number from the detail response, dialled by the popup's dial button.
     */
    private String mobile;
    /**
     * Kept in a field so the cancel button's listener can dismiss it; each call to pop() replaces
     * it with a new window.
     */
    private PopupWindow pop;

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayout() {

        // The @BindView ids in this class must all exist in this layout, or binding fails.
        return R.layout.activity_lou_pan_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind resolves every @BindView id and the @OnClick ids against the current content view,
        // so it must run after the layout is set; until it runs, the bound fields are still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        commTitle.setText("楼盘详情");
        Intent intent = getIntent();
        //判断上个页面传过来的,
        id = intent.getStringExtra("id");
        token = SPUtils.getInstance().getString("token");
        // The map is fetched once; the detail callback later adds its marker and moves the camera
        // on this same instance.
        map = mapView.getMap();
    }

    @Override
    protected void initData() {
        // These settings are applied before the detail callback may load a VR page into this view,
        // so that page loads with JavaScript and file access already on.
        WebSettings settings = vrWebView.getSettings();
        //允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //使用宽视口
        settings.setUseWideViewPort(true);
        //调整到适合屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //不显示缩放按钮
        settings.setDisplayZoomControls(false);
        //打开JS支持
        settings.setJavaScriptEnabled(true);
        //允许访问文件
        settings.setAllowFileAccess(true);
        // Built-in zoom is on while the on-screen buttons are hidden by
        // setDisplayZoomControls(false), so pinch zoom works without visible controls.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        //楼盘详情
        initxq();
        //查询户型
        initxqHuXing();
        // Both requests above only enqueue work and return at once; their callbacks run later. The
        // tabs are built right away because the fragments need only id.
        initTablayout();
    }

    /**
     * Builds a four-page pager with matching tab labels; nothing here depends on the network
     * responses.
     */
    private void initTablayout() {
        titles = new ArrayList<>();
        titles.add("公交");
        titles.add("教育");
        titles.add("医疗");
        titles.add("商户");
        fragments = new ArrayList<>();
        // Each fragment gets its own first argument ("1" to "4") and the same listing id; the
        // order must match titles, because the two lists are paired by index.
        fragments.add(ShangHuFragment.newInstance("1", id));
        fragments.add(ShangHuFragment.newInstance("2", id));
        fragments.add(ShangHuFragment.newInstance("3", id));
        fragments.add(ShangHuFragment.newInstance("4", id));
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // With 4 pages, at most 3 are ever off screen, so a limit of 4 keeps every fragment alive
        // and switching tabs does not rebuild them.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(myFragmentPagerAdapter);
        // The tabs are created from the pager's adapter, so the tab count follows the size of
        // fragments.
        tlTab.setupWithViewPager(vp);
    }

    /**
     * Posts the listing id with the token sent as a header, unlike the detail request, which sends
     * the token as a query parameter.
     */
    private void initxqHuXing() {
        OkGo.<String>post("https://loupan.example/addons/loupan/house_type/index")
                .tag(this)
                .headers("token", token)
                .params("building_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any exception thrown here, such as malformed JSON or a null data list,
                        // is caught and ignored, so the house-type list simply stays empty.
                        try {
                            Log.e("printHuxing", "onSuccess: ========户型List======" + response.body());
                            HuXingListBean huXingListBean = new Gson().fromJson(response.body(), HuXingListBean.class);
                            // Only code 1 counts as success; any other code leaves the list
                            // without an adapter.
                            if (huXingListBean.getCode() == 1) {
                                List<HuXingListBean.DataBean> data = huXingListBean.getData();
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LouPanDetailsActivity.this);
                                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                rvHxList.setLayoutManager(linearLayoutManager);
                                // The adapter and the click handler read the same list, so
                                // position in the handler indexes the same entry the user tapped.
                                huXingListAdapter = new HuXingListAdapter(R.layout.huxingjieshao_item, data);
                                rvHxList.setAdapter(huXingListAdapter);
                                // Fires only for the child views the adapter registers as
                                // clickable, not for a tap anywhere on the row.
                                huXingListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Every value is read from the parsed bean by the tapped
                                        // position; a null getBuilding() on that entry would throw
                                        // inside the listener, and the try block above does not
                                        // cover it.
                                        houseType = huXingListBean.getData().get(position).getId();
                                        price = huXingListBean.getData().get(position).getPrice();
                                        measure = huXingListBean.getData().get(position).getMeasure();
                                        String name = huXingListBean.getData().get(position).getName();
                                        String title = huXingListBean.getData().get(position).getBuilding().getTitle();
                                        // This overwrites the house type's price read just above,
                                        // so the "price" extra carries the building's price.
                                        price = huXingListBean.getData().get(position).getBuilding().getPrice();
                                        String typeText = huXingListBean.getData().get(position).getTypeText();
                                        // This local shadows the measure field; both hold the same
                                        // entry's measure, so the "measure" extra matches the
                                        // field.
                                        String measure = huXingListBean.getData().get(position).getMeasure();
                                        String orientationText = huXingListBean.getData().get(position).getOrientationText();
                                        String sleeve = huXingListBean.getData().get(position).getSleeve();
                                        String openTime = huXingListBean.getData().get(position).getOpenTime();
                                        String deliverTime = huXingListBean.getData().get(position).getDeliverTime();
                                        String address = huXingListBean.getData().get(position).getBuilding().getAddress();
                                        String huXingListBeanMobile = huXingListBean.getData().get(position).getBuilding().getMobile();
                                        Log.e("printHuX", "onItemChildClick: -----------" + houseType);
                                        // Every extra is a String taken straight from the JSON
                                        // entry, so any of them may be null if the server omitted
                                        // it.
                                        Intent intent = new Intent(LouPanDetailsActivity.this, HuXingDetailsActivity.class);
                                        intent.putExtra("houseType", houseType);
                                        intent.putExtra("name", name);
                                        intent.putExtra("title", title);
                                        intent.putExtra("price", price);
                                        intent.putExtra("typeText", typeText);
                                        intent.putExtra("measure", measure);
                                        intent.putExtra("orientationText", orientationText);
                                        intent.putExtra("sleeve", sleeve);
                                        intent.putExtra("openTime", openTime);
                                        intent.putExtra("deliverTime", deliverTime);
                                        intent.putExtra("address", address);
                                        intent.putExtra("mobile", huXingListBeanMobile);
                                        startActivity(intent);
                                    }
                                });
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Fetches the listing detail with id and token as query parameters and fills most of the page
     * from it.
     */
    private void initxq() {
        OkGo.<String>get("https://loupan.example/addons/loupan/building/detail")
                .tag(this)
                .params("id", id)
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Everything runs in one try block: if any step throws, such as a null
                        // area or unparsable coordinates, every later step is skipped and the page
                        // stays partly filled.
                        try {
                            Log.i("printData", "onSuccess------楼盘详情---------" + response.body());
                            louPanDetailsBean = new Gson().fromJson(response.body(), LouPanDetailsBean.class);
                            if (louPanDetailsBean.getCode() == 1) {
                                LouPanDetailsBean.Data data = louPanDetailsBean.getData();
                                //轮播图
                                if (data.getThumImage().contains("http")) {
                                    // A thumbnail value that contains "http" is loaded as is; any
                                    // other value is treated as a relative path and prefixed with
                                    // the site's base address. Corners are rounded with a 20 px
                                    // radius and no margin.
                                    Glide.with(LouPanDetailsActivity.this)
                                            .load(data.getThumImage())
                                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(imageCarousel);

                                } else {
                                    Glide.with(LouPanDetailsActivity.this)
                                            .load("https://loupan.example" + data.getThumImage())
                                            .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(imageCarousel);

                                }
                                // Saved for the navigation button; the same values are parsed
                                // again below to place the map marker.
                                lat = data.getLat();
                                lng = data.getLng();
                                //更多楼盘信息
                                if (data.getBuildingDetail() != null) {
                                    // All building fields are guarded by the null check above;
                                    // without buildingDetail, the VR and video panels keep their
                                    // layout defaults.
                                    building_id = data.getBuildingDetail().getBuildingId();
                                    houseType = data.getBuildingDetail().getHouseType();
                                    tvZk.setText(data.getBuildingDetail().getRenovationText());
                                    // The same buildingTypeText value fills both tvLouCheng and
                                    // tvJzType.
                                    tvLouCheng.setText(data.getBuildingDetail().getBuildingTypeText());
                                    tvWyName.setText(data.getBuildingDetail().getComproText());
                                    tvJzType.setText(data.getBuildingDetail().getBuildingTypeText());
                                    tvWyType.setText(data.getBuildingDetail().getPropertyText());
                                    tvYears.setText(data.getBuildingDetail().getFixedYear());
                                    tvLhl.setText(data.getBuildingDetail().getGreeningRate());
                                    tvRjl.setText(data.getBuildingDetail().getPlotRatio());
                                    tvWyf.setText(data.getBuildingDetail().getManageFee());
                                    //判断vr
                                    String vrUrl = data.getBuildingDetail().getVrUrl();
                                    // isEmpty is true for both null and "", so a missing VR
                                    // address hides the VR tab, its label and the inline web view.
                                    if (TextUtils.isEmpty(vrUrl)) {
                                        tvVR.setVisibility(View.GONE);
                                        vrTv.setVisibility(View.GONE);
                                        vrWebView.setVisibility(View.GONE);

                                    } else {
                                        tvVR.setVisibility(View.VISIBLE);
                                        vrTv.setVisibility(View.VISIBLE);
                                        vrWebView.setVisibility(View.VISIBLE);
                                        // With a VR address present, the VR page becomes the
                                        // default media and its tab is shown in the highlight
                                        // color.
                                        vrWebView.loadUrl(louPanDetailsBean.getData().getBuildingDetail().getVrUrl());
                                        tvVR.setTextColor(Color.parseColor("#1B95FF"));
                                    }
                                    //判断是否有视频
                                    if (louPanDetailsBean.getData().getBuildingDetail().getVideoLink() == null) {
                                        // Media priority is VR, then video, then image. With no
                                        // video list, the image shows only when there is no VR;
                                        // for example, VR empty and videoLink null shows the image
                                        // with the image tab highlighted.
                                        tvVideo.setVisibility(View.GONE);
                                        videoJz.setVisibility(View.GONE);
                                        //判断VR
                                        if (!TextUtils.isEmpty(data.getBuildingDetail().getVrUrl())) {
                                            //有VR
                                            imageCarousel.setVisibility(View.GONE);
                                        } else {
                                            imageCarousel.setVisibility(View.VISIBLE);
                                            tvTuPian.setTextColor(Color.parseColor("#1B95FF"));
                                        }
                                    } else if (louPanDetailsBean.getData().getBuildingDetail().getVideoLink().size() != 0) {
                                        // With at least one video: if VR exists, the video tab
                                        // stays visible but the player stays hidden behind the VR
                                        // panel; otherwise the first video starts playing at once.
                                        tvVideo.setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(data.getBuildingDetail().getVrUrl())) {
                                            videoJz.setVisibility(View.GONE);
                                        } else {
                                            tvVideo.setTextColor(Color.parseColor("#1B95FF"));
                                            videoJz.setVisibility(View.VISIBLE);
                                            if (louPanDetailsBean.getData().getBuildingDetail().getVideoLink().get(0).contains("http")) {
                                                videoJz.setUp(louPanDetailsBean.getData().getBuildingDetail().getVideoLink().get(0), "");
                                            } else {
                                                videoJz.setUp(louPanDetailsBean.getData().getBuildingDetail().getVideoLink().get(0), "");
                                            }
                                            // startVideo begins playback as soon as the page
                                            // loads, with no tap needed.
                                            videoJz.startVideo();
                                        }
                                    } else {
                                        // An empty video list is handled the same way as a null
                                        // one.
                                        tvVideo.setVisibility(View.GONE);
                                        videoJz.setVisibility(View.GONE);
                                        //判断VR
                                        if (!TextUtils.isEmpty(data.getBuildingDetail().getVrUrl())) {
                                            //有VR
                                            imageCarousel.setVisibility(View.GONE);
                                        } else {
                                            imageCarousel.setVisibility(View.VISIBLE);
                                            tvTuPian.setTextColor(Color.parseColor("#1B95FF"));
                                        }
                                    }
                                }
                                //楼盘标题
                                tvTitle.setText(data.getTitle());
                                // tvAddress shows the title and tvAddress1 shows the address;
                                // title and mobile are kept for the report and dial actions.
                                tvAddress.setText(data.getTitle());
                                tvAddress1.setText(data.getAddress());
                                title = data.getTitle();
                                mobile = data.getMobile();
                                //开盘时间
                                tvTime.setText(data.getKaipantime());
                                //地理位置
                                tvAdderss.setText(data.getAddress());
                                //区域
                                tvDiZhi.setText(data.getArea().getName());
                                // Appending "" turns the watch count into a String, because
                                // setText with an int would treat it as a resource id.
                                tvWgrs.setText(data.getWatchNum() + "");
                                //价格
                                if (data.getType() == 2) {
                                    // The price format depends on two flags. type 2 gives a
                                    // labelled price per square metre. Otherwise shou 2 appends ㎡
                                    // and any other value appends 万/套; for example, a price of 120
                                    // with type 1 and shou 1 shows "120万/套".
                                    tvPrice.setText("价格: " + data.getPrice() + "/㎡");
                                } else {
                                    if (data.getShou() == 2) {
                                        tvPrice.setText(data.getPrice() + "㎡");
                                    } else {
                                        tvPrice.setText(data.getPrice() + "万/套");
                                    }
                                }
                                //设置交通 商户 医疗
                                if (louPanDetailsBean.getData().getBuildingLocation() != null) {
                                    // Each of the four location texts replaces its view's text
                                    // only when it is non-empty; otherwise the layout's text
                                    // stays. location goes to tvJyContent, assort to tvShContent,
                                    // traffic to tvSyContent and medical to tvYlContent.
                                    if (!StringUtils.isEmpty(louPanDetailsBean.getData().getBuildingLocation().getLocation())) {
                                        tvJyContent.setText(louPanDetailsBean.getData().getBuildingLocation().getLocation());
                                    }
                                    if (!StringUtils.isEmpty(louPanDetailsBean.getData().getBuildingLocation().getAssort())) {
                                        tvShContent.setText(louPanDetailsBean.getData().getBuildingLocation().getAssort());
                                    }
                                    if (!StringUtils.isEmpty(louPanDetailsBean.getData().getBuildingLocation().getTraffic())) {
                                        tvSyContent.setText(louPanDetailsBean.getData().getBuildingLocation().getTraffic());
                                    }
                                    if (!StringUtils.isEmpty(louPanDetailsBean.getData().getBuildingLocation().getMedical())) {
                                        tvYlContent.setText(louPanDetailsBean.getData().getBuildingLocation().getMedical());
                                    }
                                }
                                //设置地图中心点
                                MarkerOptions markerOptions = new MarkerOptions();
                                // parseDouble throws on an empty or non-numeric string and on
                                // null. Because that is caught above, bad coordinates also stop
                                // the sales list and the analysis from being filled, since both
                                // come after this line.
                                markerOptions.position(new LatLng(Double.parseDouble(louPanDetailsBean.getData().getLat()), Double.parseDouble(louPanDetailsBean.getData().getLng())));
                                map.addMarker(markerOptions);
                                // Moves the camera to the marker without changing the zoom level.
                                map.moveCamera(CameraUpdateFactory.newLatLng(markerOptions.getPosition()));
                                //销售顾问列表
                                initLouPanJx(data.getSaleList());
                                //楼盘分析/字符串
                                LouPanDetailsBean.Data.AnalysisList analysisList = data.getAnalysisList();
                                // A missing analysis block leaves the analysis web view blank.
                                if (analysisList != null) {
                                    initAnalysis(analysisList);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * 楼盘分析/字符串 显示到webView
     *
     * @param analysisList
     */
    private void initAnalysis(LouPanDetailsBean.Data.AnalysisList analysisList) {
        // Loads the analysis HTML into webView and sizes its zoom to the screen density; empty
        // content leaves the view untouched.
        String content = analysisList.getContent();
        if (!StringUtils.isEmpty(content)) {
            // Sent as base64, so a '%' or '#' in the HTML is not read as part of the data URL.
            webView.loadData(Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
            // These settings are applied to the analysis view right after loadData; they mirror
            // the ones set on the VR view in initData.
            WebSettings textSet = webView.getSettings();
            //允许JS自动打开窗口
            textSet.setJavaScriptCanOpenWindowsAutomatically(true);
            //使用宽视口
            textSet.setUseWideViewPort(true);
            //调整到适合屏幕
            textSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //不显示缩放按钮
            textSet.setDisplayZoomControls(false);
            //打开JS支持
            textSet.setJavaScriptEnabled(true);
            //允许访问文件
            textSet.setAllowFileAccess(true);
            textSet.setBuiltInZoomControls(true);
            textSet.setSupportZoom(true);
            textSet.setLoadWithOverviewMode(true);
            //根据屏幕密度 设置DPI
            DisplayMetrics dm = new DisplayMetrics();
            // Fills dm from the default display so that densityDpi reflects the device screen.
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int densityDpi = dm.densityDpi;
            Log.d("maomao", "densityDpi = " + densityDpi);
            // High, xhigh and TV densities get FAR, low gets CLOSE, and medium or any other value
            // gets MEDIUM. For example, a 480 dpi (xxhigh) screen matches none of the named cases
            // and falls through to MEDIUM.
            if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
                textSet.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                textSet.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
                textSet.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
            } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                textSet.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
                textSet.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            } else {
                textSet.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            }
            // This replaces the SINGLE_COLUMN layout algorithm set earlier in this method; the
            // last call wins.
            textSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        }
    }

    /**
     * 销售顾问列表
     *
     * @param list
     */
    private void initLouPanJx(List<LouPanDetailsBean.Data.SaleListDTO> list) {
        // Builds a horizontal list of sales advisers from the detail response; the list and its
        // adapter are rebuilt each time a detail response is handled.
        Log.e("printSaleList", "initLouPanJx:--------------------" + list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LouPanDetailsActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        louPanJJRAdapter = new LouPanJJRAdapter(R.layout.guwen_list_item, list);
        rv.setAdapter(louPanJJRAdapter);
    }


    /**
     * One handler serves every listed id; the switch runs exactly one case for the tapped view.
     */
    @OnClick({R.id.comm_back, R.id.dh_tv, R.id.tv_video, R.id.tv_TuPian, R.id.tv_VR, R.id.tv_Yuyue, R.id.tv_rengou, R.id.image_carousel, R.id.ll_BaoBei, R.id.image_screen, R.id.ll_fdjs, R.id.vr_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_TuPian:
                // Stops any playing video before switching the panel to the image.
                JzvdStd.releaseAllVideos();
                if (louPanDetailsBean != null) {
                    if (louPanDetailsBean.getData() != null) {
                        List<String> carousel = louPanDetailsBean.getData().getCarousel();
                        // The three media tabs act as a selector: the chosen one gets the
                        // highlight color and the other two are reset to the dark text color.
                        tvTuPian.setTextColor(Color.parseColor("#1B95FF"));
                        tvVR.setTextColor(Color.parseColor("#262626"));
                        tvVideo.setTextColor(Color.parseColor("#262626"));
                        // Only the first carousel image is shown here; tapping the image opens the
                        // full album.
                        if (louPanDetailsBean.getData().getCarousel().size() > 0) {
                            if (carousel.get(0).contains("http")) {
                                Glide.with(this)
                                        .load(carousel.get(0))
                                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(imageCarousel);
                            } else {
                                Glide.with(this)
                                        .load("https://loupan.example" + carousel.get(0))
                                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(imageCarousel);

                            }
                        }
                        // The other media panels are hidden even when the carousel is empty, so
                        // the old image stays in place.
                        videoJz.setVisibility(View.GONE);
                        vrWebView.setVisibility(View.GONE);
                        imageCarousel.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Switches to the inline VR panel and reloads the VR address on every tap; before the
            // detail loads, the panel is shown empty.
            case R.id.tv_VR:
                tvTuPian.setTextColor(Color.parseColor("#262626"));
                tvVR.setTextColor(Color.parseColor("#1B95FF"));
                tvVideo.setTextColor(Color.parseColor("#262626"));
                imageCarousel.setVisibility(View.GONE);
                videoJz.setVisibility(View.GONE);
                vrWebView.setVisibility(View.VISIBLE);
                if (louPanDetailsBean != null) {
                    if (louPanDetailsBean.getData() != null) {
                        if (louPanDetailsBean.getData().getBuildingDetail() != null) {
                            vrWebView.loadUrl(louPanDetailsBean.getData().getBuildingDetail().getVrUrl());
                        }
                    }
                }
                // Releases video playback after switching, so audio does not keep playing behind
                // the VR panel.
                JzvdStd.releaseAllVideos();
                break;
            case R.id.image_carousel:
                if (louPanDetailsBean != null && louPanDetailsBean.getData() != null) {
                    // The album is opened with the id from the response rather than the intent's
                    // id, so a tap does nothing until the detail has loaded.
                    String buildId = louPanDetailsBean.getData().getId();
                    String title = louPanDetailsBean.getData().getTitle();
                    Log.e("", "onViewClicked: ");
                    Intent intentPhoto = new Intent(LouPanDetailsActivity.this, LouPanAlbumActivity.class);
                    intentPhoto.putExtra("title", title);
                    intentPhoto.putExtra("id", buildId);
                    startActivity(intentPhoto);
                }
                break;
            case R.id.ll_BaoBei:
                //报备
                Intent intent = new Intent(LouPanDetailsActivity.this, BaoBeiActivity.class);
                // this.title is set only by the detail callback, so it is null if the button is
                // tapped before the response; build_id is the intent's id.
                intent.putExtra("title", this.title);
                intent.putExtra("build_id", id);
                startActivity(intent);
                break;

            case R.id.dh_tv:
                // All three values come from the detail response; if any is empty, a retry hint is
                // shown instead of starting navigation.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) || TextUtils.isEmpty(tvAdderss.getText().toString())) {
                    Toast.makeText(LouPanDetailsActivity.this, "参数有误,刷新数据重试一下", Toast.LENGTH_SHORT).show();
                } else {
                    // 使用腾讯地图导航
                    boolean isInstallTencentMap = isInstallPackage(PN_TENCENT_MAP);
                    // The installed-app check comes first because the intent below is limited to
                    // that one package.
                    if (isInstallTencentMap) {
                        // Passing a fromLat of 0 makes openTencentMap leave out the start point.
                        // Note that the argument order is longitude, then latitude, to match the
                        // parameters.
                        openTencentMap(LouPanDetailsActivity.this, 0, 0, null,
                                Double.parseDouble(lng), Double.parseDouble(lat), tvAdderss.getText().toString());
                    } else {
                        Toast.makeText(LouPanDetailsActivity.this, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_video:
                if (louPanDetailsBean != null) {
                    if (louPanDetailsBean.getData() != null) {
                        if (louPanDetailsBean.getData().getBuildingDetail() != null) {
                            // Plays the first video in the list; get(0) needs the list to be
                            // non-null and non-empty.
                            List<String> videoLink = louPanDetailsBean.getData().getBuildingDetail().getVideoLink();
                            tvTuPian.setTextColor(Color.parseColor("#262626"));
                            tvVR.setTextColor(Color.parseColor("#262626"));
                            tvVideo.setTextColor(Color.parseColor("#1B95FF"));
                            //播放视频
                            if (louPanDetailsBean.getData().getBuildingDetail().getVideoLink().get(0).contains("http")) {
                                videoJz.setUp(louPanDetailsBean.getData().getBuildingDetail().getVideoLink().get(0), "");
                            } else {
                                videoJz.setUp(louPanDetailsBean.getData().getBuildingDetail().getVideoLink().get(0), "");
                            }
                            // Playback starts right away, and the image and VR panels are hidden
                            // so only the player shows.
                            videoJz.startVideo();
                            imageCarousel.setVisibility(View.GONE);
                            videoJz.setVisibility(View.VISIBLE);
                            vrWebView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case R.id.tv_Yuyue:
                // Opens the booking screen keyed by the intent's listing id.
                Intent yuyueIntent = new Intent(LouPanDetailsActivity.this, SubscribeActivity.class);
                yuyueIntent.putExtra("building_id", id);
                startActivity(yuyueIntent);
                break;
            case R.id.tv_rengou:
                Intent rengouIntent = new Intent(LouPanDetailsActivity.this, SubscriptionActivity.class);
                rengouIntent.putExtra("building_id", id);
                startActivity(rengouIntent);
                break;
            case R.id.image_screen:
                // Opens the bottom action sheet with the forward, dial, report and cancel actions.
                pop();
                break;
            case R.id.ll_fdjs:
                //房贷计算
                startActivity(new Intent(LouPanDetailsActivity.this, MortgageActivity.class));
                break;
            case R.id.vr_tv:
                //VR全景web
                if (louPanDetailsBean != null) {
                    if (louPanDetailsBean.getData() != null) {
                        if (louPanDetailsBean.getData().getBuildingDetail() != null) {
                            // Opens the VR page full screen; the "url" extra may be null or empty
                            // if the detail had no VR address.
                            startActivity(new Intent(LouPanDetailsActivity.this, VrWebViewActivity.class).putExtra("url", louPanDetailsBean.getData().getBuildingDetail().getVrUrl()));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Used both to check that the map app is installed and, as a literal, to limit the navigation
     * intent to that app.
     */
    public static final String PN_TENCENT_MAP = "com.tencent.map";


    /**
     * Builds a driving route URI for the map app and starts it. The start point is added only when
     * fromLat is non-zero, and the destination is always added as name plus "lat,lng"; for
     * example, toLat 31.2 and toLng 121.5 give tocoord=31.2,121.5.
     */
    public static void openTencentMap(Context context, double fromLat, double fromLng, String fromName, double toLng, double toLat, String toName) {

        StringBuilder loc = new StringBuilder();
        loc.append("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_APP_REFERER");

        // A fromLat of exactly 0 is read as "no start point", so both from and fromcoord are left
        // out.
        if (fromLat != 0) {
            loc.append("&from=")
                    .append(fromName)
                    .append("&fromcoord=")
                    .append(fromLat)
                    .append(",")
                    .append(fromLng);
        }
        loc.append("&to=")
                .append(toName)
                .append("&tocoord=")
                .append(toLat)
                .append(",")
                .append(toLng);
        // Because setPackage limits the intent to the map app, startActivity throws
        // ActivityNotFoundException if that app is missing; the caller checks installation first.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(loc.toString()));
        context.startActivity(intent);
    }

    /**
     * 判断是否安装了对应包名的软件
     *
     * @param packagename 包名
     * @return 是否安装了对应的软件
     */
    private boolean isInstallPackage(String packagename) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // is turned into false below.
            getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Each call inflates a fresh bottom popup and rewires its buttons; the new window replaces the
     * one stored in pop.
     */
    private void pop() {
        View popView = View.inflate(this, R.layout.popwind_details_item, null);

        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        TextView tv_zhuanfa = popView.findViewById(R.id.tv_zhuanfa);
        TextView tv_zhidian = popView.findViewById(R.id.tv_zhidian);
        TextView tv_baobei = popView.findViewById(R.id.tv_Baobei);
        // The popup fills the screen width and is as tall as its content.
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        //使其聚集
        pop.setFocusable(true);
        //设置允许在外点击消失
        pop.setBackgroundDrawable(new BitmapDrawable());
        //设置点击屏幕其它地方消失
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        //设置动画
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);


        // A view keeps only its last OnClickListener, so the dial handler set on tv_zhidian
        // further down replaces this empty one.
        tv_zhidian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_zhuanfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored is_real of "2" opens the forward screen; any other value opens the tips
                // screen instead.
                String is_real = SPUtils.getInstance().getString("is_real");
                if (is_real.equals("2")) {
                    startActivity(new Intent(LouPanDetailsActivity.this, ForwardActivity.class));
                } else {
                    startActivity(new Intent(LouPanDetailsActivity.this, ToForwardTipsActivity.class));
                }
            }
        });
        tv_zhidian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in and needs no call
                // permission; mobile is null until the detail has loaded.
                intent.setData(Uri.parse("tel:" + mobile));
                startActivity(intent);
            }
        });
        tv_baobei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LouPanDetailsActivity.this, BaoBeiActivity.class);
                intent.putExtra("title", title);
                // Sends building_id from the detail's buildingDetail, unlike the ll_BaoBei button,
                // which sends the intent's id.
                intent.putExtra("build_id",building_id);
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // The popup is anchored to the bottom of the window with no offset.
        pop.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // The map view's lifecycle is forwarded by hand in onDestroy, onPause and onResume, so it
        // can release its resources.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the screen leaves the foreground, so playback does not
        // continue in the background.
        JzvdStd.releaseAllVideos();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            // Resumes map rendering paused in onPause; the null check guards the case where
            // binding has not yet happened.
            mapView.onResume();
        }

    }


}
