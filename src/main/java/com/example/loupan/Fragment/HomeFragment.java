/*
 * Builds the home screen: initData reads the saved token and sends three OkGo requests, one
 * checking company verification (which may show a prompt dialog), one fetching the page layout,
 * and one fetching banner config. The layout response is an ordered list of section keys. Each
 * known key inflates its section, wires the section's link, starts that section's own request and
 * appends the section to wcLl in list order, so section contents can arrive in any order after the
 * sections appear. EventBus links the fragment to other screens: it receives address-name and
 * video-counter updates on the main thread, and posts a MainEvent when the building section's link
 * is tapped. A tapped video's index is kept so that a later counter update can patch that one row.
 */
package com.example.loupan.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.BaoBeiAdapter;
import com.example.loupan.Adapter.DynamicAdapter;
import com.example.loupan.Adapter.HomeVideoAdapter;
import com.example.loupan.Adapter.MyFragmentPagerAdapter;
import com.example.loupan.Adapter.XinwenAdapter;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.DynamicBean;
import com.example.loupan.Bean.HeTongBean;
import com.example.loupan.Bean.HomeIndexBean;
import com.example.loupan.Bean.LouPanListBean;
import com.example.loupan.Bean.MainEvent;
import com.example.loupan.Bean.RealXXBean;
import com.example.loupan.Bean.UpdateMarvellousVideoBean;
import com.example.loupan.Bean.VideoDetailsBean;
import com.example.loupan.Bean.VideoListBean;
import com.example.loupan.HomeActivity.AddressActivity;
import com.example.loupan.HomeActivity.BannerActivity;
import com.example.loupan.HomeActivity.BaoBeiActivity;
import com.example.loupan.HomeActivity.DynamicActivity;
import com.example.loupan.HomeActivity.DynamicDetailActivity;
import com.example.loupan.HomeActivity.FaBuDemandActivity;
import com.example.loupan.HomeActivity.LouPanDetailsActivity;
import com.example.loupan.HomeActivity.MarvellousActivity;
import com.example.loupan.HomeActivity.MarvellousVideoActivity;
import com.example.loupan.HomeActivity.MortgageActivity;
import com.example.loupan.HomeActivity.RenMenFragment;
import com.example.loupan.HomeActivity.TimelimitFragment;
import com.example.loupan.HomeActivity.VideoDetailsActivity;
import com.example.loupan.HomeActivity.XinWenActivity;
import com.example.loupan.HomeActivity.XinwenDetailActivity;
import com.example.loupan.HomeActivity.YouhuiFragment;
import com.example.loupan.MyActivity.AuthenticationRzActivity;
import com.example.loupan.R;
import com.example.loupan.Utils.AddressEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnBannerListener so that the fragment itself receives banner taps through
 * OnBannerClick, which initBanner registers.
 */
public class HomeFragment extends BaseFragment implements OnBannerListener {

    @BindView(R.id.home_name)
    TextView homeName;
    @BindView(R.id.image_up)
    ImageView imageUp;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.wc_ll)
    LinearLayout wcLl;
    @BindView(R.id.tv_LouShi)
    TextView tvLouShi;
    @BindView(R.id.tv_FangDai)
    TextView tvFangDai;
    @BindView(R.id.tv_XuQiu)
    TextView tvXuQiu;

    /**
     * Read from SPUtils in initData and sent as the "token" header by getIndex, initReal,
     * initBanner and the video list request; the article and building list requests are sent
     * without it.
     */
    private String token;
    private String name;
    /**
     * Filled by initBanner's callback and null until then; OnBannerClick indexes it by banner
     * position, which matches because list_path is built from it in the same order.
     */
    private List<HeTongBean.Data.ShufflingContent> shufflingContent;
    private ArrayList<String> list_path;
    /**
     * The section view fields stay null unless the layout response contains their key; each one is
     * assigned just before the init method that reads it is called.
     */
    private TabLayout tlTab;
    private ViewPager vp;
    private List<String> titles;
    private List<Fragment> fragments;
    private RecyclerView rvLpList;
    private RecyclerView rvSpList;
    private RecyclerView rvZxList;
    private RecyclerView rvXwList;
    private XinwenAdapter xinwenAdapter;
    private BaoBeiAdapter adapterLp;
    private DynamicAdapter adapterAy;
    private HomeVideoAdapter adapter;
    /**
     * Created eagerly and never reassigned, because HomeVideoAdapter keeps this exact list; the
     * video callback clears and refills it, and setEvent edits its rows in place.
     */
    private List<VideoListBean.Data.DataList> dataLists =new ArrayList<>();
    /**
     * Index of the video row last tapped, written by initVideo's click listener and read by
     * setEvent; it is 0 before any tap.
     */
    private int position;

    /**
     * Applies only events whose flag is "home", which is the flag initVideo sends to
     * VideoDetailsActivity, so counters changed there come back to the tapped row. For example,
     * tapping row 2 sets position to 2, and an event then overwrites dataLists[2]'s counters and
     * redraws only item 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(UpdateMarvellousVideoBean bean) {
        if (bean.getFlag().equals("home")) {
            dataLists.get(position).setFabulous(bean.getDz_num());
            dataLists.get(position).setForward(bean.getSc_num());
            dataLists.get(position).setCollection(bean.getZf_num());
            dataLists.get(position).setNum(bean.getWatch_num());
            dataLists.get(position).setIs_dz(bean.getIs_dz());
            dataLists.get(position).setIs_sc(bean.getIs_sc());
            adapter.notifyItemChanged(position);
        }
    }
    @Override
    protected int initLayout() {
        return R.layout.fragment_home;
    }

    /**
     * The token is read first because each of the three requests takes the header value at the
     * time it is built. The isRegistered check matters because EventBus throws if the same
     * subscriber registers twice.
     */
    @Override
    protected void initData(Context context, View view) {
        token = SPUtils.getInstance().getString("token");
        initReal();
        getIndex();
        initBanner();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // initData registered this fragment; once destroyed it must hear no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Section order on screen follows the server's key order. For example,
     * ["video-index","news-index"] appends the horizontal video list and then the news list, and
     * "tejia-index" adds the tabbed pager. A key repeated in the list inflates a second copy of
     * its section and reassigns that section's fields to the newer views.
     */
    private void getIndex() {
        OkGo.<String>post("https://api.example/addons/loupan/common/getindex").tag(this).headers("token", token).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Any exception thrown while parsing or building a section is caught and dropped;
                // sections appended before it stay on screen, and the sections after it are not
                // built.
                try {
                    Log.e("printDataS", "onSuccess: ---------首页排版--------" + response.body());
                    HomeIndexBean homeIndexBean = new Gson().fromJson(response.body(), HomeIndexBean.class);
                    int code = homeIndexBean.getCode();
                    if (code == 1) {
                        List<String> data = homeIndexBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            View view = null;
                            // Each branch follows the same order: inflate, look up the views the
                            // init method needs, set the link listener, then call the init method,
                            // which reads the fields just assigned.
                            if (data.get(i).equals("tejia-index")) {
                                view = getLayoutInflater().inflate(R.layout.include_home_tj_layout, null);
                                tlTab = view.findViewById(R.id.tl_tab);
                                vp = view.findViewById(R.id.vp);
                                initView();
                            } else if (data.get(i).equals("video-index")) {
                                view = getLayoutInflater().inflate(R.layout.include_home_sp_layout, null);
                                rvSpList = view.findViewById(R.id.rv_sp_list);
                                LinearLayout llChaKan = view.findViewById(R.id.ll_ChaKan);
                                llChaKan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getContext(), MarvellousVideoActivity.class));
                                    }
                                });
                                initVideo();
                            } else if (data.get(i).equals("dongtai-index")) {
                                view = getLayoutInflater().inflate(R.layout.include_home_dt_layout, null);
                                rvZxList = view.findViewById(R.id.rv_zx_list);
                                LinearLayout llDynamic = view.findViewById(R.id.ll_dynamic);
                                llDynamic.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getContext(), DynamicActivity.class));
                                    }
                                });
                                initDynamic();
                            } else if (data.get(i).equals("news-index")) {
                                view = getLayoutInflater().inflate(R.layout.include_home_xw_layout, null);
                                rvXwList = view.findViewById(R.id.rv_xw_list);
                                LinearLayout llXinWen = view.findViewById(R.id.ll_XinWen);
                                llXinWen.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(getContext(), XinWenActivity.class));
                                    }
                                });
                                initXinWen();
                            } else if (data.get(i).equals("quanbu-index")) {
                                view = getLayoutInflater().inflate(R.layout.include_home_lp_layout, null);
                                rvLpList = view.findViewById(R.id.rv_lp_list);
                                LinearLayout llLouPan = view.findViewById(R.id.ll_LouPan);
                                llLouPan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Unlike the other section links, this one starts no
                                        // activity; it posts a MainEvent flagged "loupan" for
                                        // whichever subscriber handles that flag.
                                        MainEvent mainEvent = new MainEvent();
                                        mainEvent.setFlag("loupan");
                                        EventBus.getDefault().post(mainEvent);
                                    }
                                });
                                initLouPan();
                            }
                            // The view is added only after its fields and listeners are wired, so
                            // its data may arrive after it is already on screen. A key with no
                            // section here adds nothing, and the later sections still follow.
                            if (view != null) {
                                wcLl.addView(view);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }
    /**
     * Shows the verification prompt when the user's company record is missing or has status "0".
     */
    private void initReal() {
        // Writes the token back under the same key that initData read it from.
        SPUtils.getInstance().put("token", token);
        GetRequest<String> request = OkGo.<String>get("https://api.example/addons/loupan/user_company/getCompany").tag(this);
        request.headers("token", token);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("printDataS", "onSuccess: ---------认证信息--------" + response.body());
                    RealXXBean dataBean = new Gson().fromJson(response.body(), RealXXBean.class);
                    int code = dataBean.getCode();
                    if (code == 1) {
                        // Both branches test the same condition, so the response code does not
                        // decide the result. For example, code 0 with null data still shows the
                        // dialog, and any status other than "0" shows nothing.
                        if(dataBean.getData()==null||dataBean.getData().getStatus().equals("0")){
                            getDialog();
                        }
                    }else {
                        if(dataBean.getData()==null||dataBean.getData().getStatus().equals("0")){
                            getDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * The dialog can be cancelled by back or an outside tap. Its window background is made
     * transparent after create and before show, so only the inflated layout's own drawing is
     * visible.
     */
    private void getDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = View.inflate(getContext(), R.layout.shimingrenzheng_layout, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        TextView tv_qianshu = dialogView.findViewById(R.id.tv_qianshu);
        tv_qianshu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the verification screen with is_real_qm set to "home" and then dismisses
                // the prompt, so it does not remain behind the new screen.
                startActivity(new Intent(getContext(), AuthenticationRzActivity.class).putExtra("is_real_qm", "home"));
                dialog.dismiss();
            }
        });
    }
    /**
     * Runs on the main thread because it writes straight into the homeName TextView with the name
     * carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        name = event.getName();
        homeName.setText(name);
    }
    /**
     * Requests the article list with type 2 and builds the adapter only when the code is 1; any
     * other code shows the server's msg as a Toast.
     */
    private void initXinWen() {
        OkGo.<String>post("https://api.example/addons/loupan/article/getlist").tag(this).params("type", 2).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("printzx", "onSuccess: " + response.body());
                DynamicBean dynamicBean = new Gson().fromJson(response.body(), DynamicBean.class);
                int code = dynamicBean.getCode();
                String msg = dynamicBean.getMsg();
                if (code == 1) {
                    List<DynamicBean.Data.DataList> dataList = dynamicBean.getData().getData();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    rvXwList.setLayoutManager(layoutManager);
                    xinwenAdapter = new XinwenAdapter(R.layout.xinwen_list_item, dataList);
                    rvXwList.setAdapter(xinwenAdapter);
                    xinwenAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Reads the id from the captured response by adapter position. That
                            // works because the adapter was given the same list object, so
                            // positions match.
                            String id = dynamicBean.getData().getData().get(position).getId();
                            Intent intent = new Intent(getContext(), XinwenDetailActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * The banner listener is set at once, before the config response arrives; taps can only occur
     * after banner.start(), and by then shufflingContent is filled.
     */
    private void initBanner() {
        PostRequest<String> request = OkGo.<String>post("https://api.example/addons/loupan/common/config").tag(this);
        request.headers("token", token);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    HeTongBean heTongBean = new Gson().fromJson(response.body(), HeTongBean.class);
                    int code = heTongBean.getCode();
                    if (code == 1) {
                        shufflingContent = heTongBean.getData().getShufflingContent();
                        Log.e("BannerUrl", "onSuccess: --------------------" + String.valueOf(shufflingContent));
                        list_path = new ArrayList<>();
                        // URLs are copied in the order they arrive, which keeps banner page i
                        // aligned with shufflingContent entry i.
                        for (int i = 0; i < shufflingContent.size(); i++) {
                            String url = shufflingContent.get(i).getUrl();
                            Log.e("BannerUrl", "onSuccess: ----------------" + url);
                            list_path.add(url);
                        }
                        //设置Banner样式
                        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        //设置图片加载器
                        banner.setImageLoader(new MyLoader());
                        //设置图片集合
                        banner.setImages(list_path);
                        //设置banner动画效果
                        banner.setBannerAnimation(Transformer.Default);
                        //设置轮播间隔
                        banner.setDelayTime(3000);
                        //设置自动轮播
                        banner.isAutoPlay(true);
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();
                    }
                } catch (Exception e) {

                }
            }
        });
        banner.setOnBannerListener(this);
    }

    /**
     * Example: a tap on the second banner page passes position 1, so the title and page of
     * shufflingContent entry 1 go to BannerActivity.
     */
    @Override
    public void OnBannerClick(int position) {
        String title = shufflingContent.get(position).getTitle();
        String page = shufflingContent.get(position).getPage();
        Intent intent = new Intent(getContext(), BannerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("page", page);
        startActivity(intent);
    }
    /**
     * Banner hands each entry of list_path to this loader, which is why path can be cast to String
     * and passed to Glide as a URL.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //用Glide加载图片
            Glide.with(context).load((String) path).into(imageView);
        }
    }
    private void initDynamic() {
        // Same endpoint as initXinWen but sent with no type parameter and no token, so the server
        // chooses which articles come back.
        OkGo.<String>post("https://api.example/addons/loupan/article/getlist").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("printzx", "onSuccess: " + response.body());
                    DynamicBean dynamicBean = new Gson().fromJson(response.body(), DynamicBean.class);
                    int code = dynamicBean.getCode();
                    String msg = dynamicBean.getMsg();
                    if (code == 1) {
                        List<DynamicBean.Data.DataList> dataList = dynamicBean.getData().getData();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvZxList.setLayoutManager(layoutManager);
                        adapterAy = new DynamicAdapter(R.layout.dynamic_list_item, dataList);
                        rvZxList.setAdapter(adapterAy);
                        adapterAy.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // As in the news section, the id comes from the captured response
                                // at the tapped position, which matches the list held by the
                                // adapter.
                                String id = dynamicBean.getData().getData().get(position).getId();
                                Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });
    }
    /**
     * The adapter is bound to the dataLists field before the request is sent. The callback only
     * refills that same list and notifies, and setEvent edits it in place later.
     */
    private void initVideo() {
        //精彩看点
        LinearLayoutManager marvellousLayout = new LinearLayoutManager(getContext());
        // Horizontal, unlike the other sections' vertical lists; the adapter is attached before
        // the request so the row exists, empty, until data arrives.
        marvellousLayout.setOrientation(RecyclerView.HORIZONTAL);
        rvSpList.setLayoutManager(marvellousLayout);
        adapter = new HomeVideoAdapter(R.layout.image_video_item, dataLists);
        rvSpList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Saved before the detail screen opens so that setEvent can later find which row
                // to update.
                HomeFragment.this.position = position;
                //跳转到视频播放页面
                VideoDetailsBean.Data data = new VideoDetailsBean.Data();
                data.setId(dataLists.get(position).getId());
                data.setCollection(dataLists.get(position).getCollection());
                data.setCreatetime(dataLists.get(position).getCreatetime());
                data.setDesc(dataLists.get(position).getDesc());
                data.setFabulous(dataLists.get(position).getFabulous());
                data.setForward(dataLists.get(position).getForward());
                data.setIs_dz(dataLists.get(position).getIs_dz());
                data.setIs_sc(dataLists.get(position).getIs_sc());
                data.setLogfab(dataLists.get(position).getLogfab());
                data.setLogfor(dataLists.get(position).getLogfor());
                data.setNum(dataLists.get(position).getNum());
                data.setService(dataLists.get(position).getService());
                data.setTitle(dataLists.get(position).getTitle());
                data.setUid(dataLists.get(position).getUid());
                VideoDetailsBean.Data.User user = new VideoDetailsBean.Data.User();
                user.setAvatar(dataLists.get(position).getUser().getAvatar());
                user.setBio(dataLists.get(position).getUser().getBio());
                user.setCompany(dataLists.get(position).getUser().getCompany());
                user.setGroup_name(dataLists.get(position).getUser().getGroup_name());
                user.setNickname(dataLists.get(position).getUser().getNickname());
                user.setMobile(dataLists.get(position).getUser().getMobile());
                user.setId(dataLists.get(position).getUser().getId());
                data.setUser(user);
                data.setVideo_img(dataLists.get(position).getVideo_img());
                data.setVideo_link(dataLists.get(position).getVideo_link());
                startActivity(new Intent(getActivity(), VideoDetailsActivity.class).
                        putExtra("data", data).putExtra("flag","home"));
            }
        });
        //获取首页视频列表
        OkGo.<String>post("https://api.example/addons/loupan/Video/VideList").tag(this).headers("token", token).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("Print", "onSuccess: " + response.body());
                    VideoListBean videoListBean = new Gson().fromJson(response.body(), VideoListBean.class);
                    int code = videoListBean.getCode();
                    String msg = videoListBean.getMsg();
                    // On any code other than 1 the list keeps its current contents and no message
                    // is shown.
                    if (code == 1) {
                        // The list is refilled, so a view built again shows each video once.
                        dataLists.clear();
                        dataLists.addAll(videoListBean.getData().getData());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * A GET with no token; the adapter is built only on code 1, and any other code shows the
     * server's msg as a Toast.
     */
    private void initLouPan() {
        OkGo.<String>get("https://api.example/addons/loupan/building/blist").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e("PrintLouPan", "首页楼盘" + response.body());
                    LouPanListBean louPanListBean = new Gson().fromJson(response.body(), LouPanListBean.class);
                    if (louPanListBean.getCode() == 1) {
                        List<LouPanListBean.Data.DataList> dataList = louPanListBean.getData().getData();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        rvLpList.setLayoutManager(layoutManager);
                        adapterLp = new BaoBeiAdapter(R.layout.home_room_item, dataList,getActivity());
                        rvLpList.setAdapter(adapterLp);
                        adapterLp.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // One listener serves three child views in each row: the row body
                                // opens the building's details, tv_reporting opens BaoBeiActivity
                                // with the title and id, and yj_tv opens the commission dialog for
                                // that row.
                                switch (view.getId()) {
                                    case R.id.ll_item:
                                        String detailId = louPanListBean.getData().getData().get(position).getId();
                                        Intent intent = new Intent(getActivity(), LouPanDetailsActivity.class);
                                        intent.putExtra("id", detailId);
                                        startActivity(intent);
                                        break;
                                    case R.id.tv_reporting:
                                        String title = louPanListBean.getData().getData().get(position).getTitle();
                                        Intent intent1 = new Intent(getActivity(), BaoBeiActivity.class);
                                        intent1.putExtra("title", title);
                                        intent1.putExtra("build_id", louPanListBean.getData().getData().get(position).getId());
                                        startActivity(intent1);
                                        break;
                                    case R.id.yj_tv:
                                        showYjDialog(dataList, position);
                                        break;
                                }
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), louPanListBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Shows the row's commission with one of two suffixes: is_tax 0 selects the first suffix and
     * any other value selects the second. The window is sized to match its parent and gets the
     * DialogFragmentAnimation style.
     */
    private void showYjDialog(List<LouPanListBean.Data.DataList> louPanBeans, int position) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_yj_dialog, null);
        TextView yjTv = view.findViewById(R.id.yj_tv);
        Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (louPanBeans.get(position).getIs_tax() == 0) {
            yjTv.setText(louPanBeans.get(position).getCommission() + "_含税");
        } else {
            yjTv.setText(louPanBeans.get(position).getCommission() + "_不含税");
        }
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.DialogFragmentAnimation);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is set to the display height in pixels, and x is set to 0, before the attributes are
        // applied below.
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // 宽高铺满屏幕
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        // An outside tap dismisses the dialog.
        dialog.show();
    }
    /**
     * The three titles and three fragments are added in the same order, and the adapter pairs them
     * by index: the first title labels the TimelimitFragment tab. getChildFragmentManager is used
     * because the pager is nested inside this fragment.
     */
    private void initView() {
        //标签标题
        titles = new ArrayList<>();
        titles.add("限时特价");
        titles.add("优惠团购");
        titles.add("热门楼盘");
        //创建碎片
        fragments = new ArrayList<>();
        fragments.add(new TimelimitFragment());
        fragments.add(new YouhuiFragment());
        fragments.add(new RenMenFragment());
        //给适配器赋值
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        vp.setAdapter(myFragmentPagerAdapter);
        //tablayout和viewpager联动
        tlTab.setupWithViewPager(vp);
    }
    /**
     * A ButterKnife click handler for the header views; tv_JingCai is bound here by id alone, with
     * no field. tv_LouShi opens the same XinWenActivity as the news section's link.
     */
    @OnClick({R.id.ll_address, R.id.tv_JingCai, R.id.tv_LouShi, R.id.tv_FangDai, R.id.tv_XuQiu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                startActivity(new Intent(getContext(), AddressActivity.class));
                break;
            case R.id.tv_JingCai:
                startActivity(new Intent(getContext(), MarvellousActivity.class));
                break;
            case R.id.tv_LouShi:
                startActivity(new Intent(getContext(), XinWenActivity.class));
                break;
            case R.id.tv_FangDai:
                startActivity(new Intent(getContext(), MortgageActivity.class));
                break;
            case R.id.tv_XuQiu:
                startActivity(new Intent(getContext(), FaBuDemandActivity.class));
                break;
        }
    }
}
