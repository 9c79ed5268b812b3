/*
 * Shows a paged, searchable list of videos fetched from a server in a RecyclerView inside a
 * SmartRefreshLayout. initContent posts the search text and the current page, then appends the
 * returned rows to the data list that the adapter renders. Pull-to-refresh and the search button
 * reset page to 1 and clear the list first, while load-more increments page. Tapping a row opens
 * VideoDetailsActivity with a copy of that row and stores the row's index in position, so that a
 * "marve" event posted back over EventBus can update the same row. Child taps open
 * VideoDetails01Activity, a forward screen or a contact dialog, and each also reports an action
 * through getShouChang.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.loupan.Adapter.MarvellousVideoAdapter;
import com.example.loupan.Adapter.VideoZXAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.DianZanBean;
import com.example.loupan.Bean.MarvellousVideoListBean;
import com.example.loupan.Bean.UpdateMarvellousVideoBean;
import com.example.loupan.Bean.VideoDetailsBean;
import com.example.loupan.Bean.VideoZXBean;
import com.example.loupan.MyActivity.ToForwardTipsActivity;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarvellousVideoActivity extends BaseActivity {
    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.image_sousuo)
    ImageView imageSousuo;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String Search;
    /**
     * The same list object is handed to the adapter in initData. Each change to it here is
     * followed by a notify call on the adapter so the RecyclerView redraws.
     */
    private List<MarvellousVideoListBean.Data.DataList> data = new ArrayList<>();
    private MarvellousVideoAdapter marvellousVideoAdapter;
    /**
     * A 1-based page number sent with every list request. Refresh and search set it to 1,
     * load-more increments it, and onError steps it back without going below 1.
     */
    private int page = 1;
    /**
     * Read once in initData. It is sent as a header on the list and getShouChang requests, but not
     * on the getZxkfList request.
     */
    private String token;
    private VideoZXAdapter videoZXAdapter;
    /**
     * The index of the row last tapped. The "marve" branch of setEvent writes the returned counts
     * to this index.
     */
    private int position;

    @Override
    protected int setLayout() {
        return R.layout.activity_marvellous_video;
    }


    @Override
    protected void initView() {
        commTitle.setText("精彩视频");
    }


    /**
     * Runs on the main thread because it changes adapter data. The "marve" branch uses the stored
     * position and redraws only that row. The "custom_jzvdstd" branch uses the event's own
     * position, adds one to the row's num and reports type 4 through getShouChang.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(UpdateMarvellousVideoBean event) {
        if (event.getFlag().equals("marve")) {
            data.get(position).setFabulous(event.getDz_num());
            data.get(position).setForward(event.getSc_num());
            data.get(position).setCollection(event.getZf_num());
            data.get(position).setNum(event.getWatch_num());
            data.get(position).setIs_dz(event.getIs_dz());
            data.get(position).setIs_sc(event.getIs_sc());
            marvellousVideoAdapter.notifyItemChanged(position);
        } else if (event.getFlag().equals("custom_jzvdstd")) {
            data.get(event.getPosition()).setNum(data.get(event.getPosition()).getNum() + 1);
            getShouChang(4, data.get(event.getPosition()).getId());
        }
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The token is read before the first initContent call because that request sends it as a
        // header.
        token = SPUtils.getInstance().getString("token");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        marvellousVideoAdapter = new MarvellousVideoAdapter(R.layout.marvellousvideo_item, data);
        rv.setAdapter(marvellousVideoAdapter);
        //没有数据 加载默认列表数据、
        initContent(etSearch.getText().toString());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // page must be reset before initContent because the request reads the field when
                // it is built. Clearing the list first keeps the new page 1 rows from being
                // appended after the old ones.
                page = 1;
                data.clear();
                marvellousVideoAdapter.notifyDataSetChanged();
                initContent(etSearch.getText().toString());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request. For example, page 2 becomes 3 and
                // page 3 is requested; if that request fails, onError sets page back to 2.
                page = page + 1;
                initContent(etSearch.getText().toString());
            }
        });
        //跳转到视频详情
        marvellousVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener parameter hides the field, so the qualified name is needed to store
                // the index on the activity.
                MarvellousVideoActivity.this.position = position;
                // Copies the row field by field into the bean the detail screen expects. Because
                // putExtra takes it as an object, VideoDetailsBean.Data must be Serializable or
                // Parcelable.
                VideoDetailsBean.Data dataBean = new VideoDetailsBean.Data();
                dataBean.setId(data.get(position).getId());
                dataBean.setCollection(data.get(position).getCollection());
                dataBean.setCreatetime(data.get(position).getCreatetime());
                dataBean.setDesc(data.get(position).getDesc());
                dataBean.setFabulous(data.get(position).getFabulous());
                dataBean.setForward(data.get(position).getForward());
                dataBean.setIs_dz(data.get(position).getIs_dz());
                dataBean.setIs_sc(data.get(position).getIs_sc());
                dataBean.setLogfab(data.get(position).getLogfab());
                dataBean.setLogfor(data.get(position).getLogfor());
                dataBean.setNum(data.get(position).getNum());
                dataBean.setService(data.get(position).getService());
                dataBean.setTitle(data.get(position).getTitle());
                dataBean.setUid(data.get(position).getUid());

                // Assumes each row has a non-null user; a row without one would throw here.
                VideoDetailsBean.Data.User user = new VideoDetailsBean.Data.User();
                user.setAvatar(data.get(position).getUser().getAvatar());
                user.setBio(data.get(position).getUser().getBio());
                user.setCompany(data.get(position).getUser().getCompany());
                user.setGroup_name(data.get(position).getUser().getGroup_name());
                user.setNickname(data.get(position).getUser().getNickname());
                user.setMobile(data.get(position).getUser().getMobile());
                user.setId(data.get(position).getUser().getId());
                dataBean.setUser(user);

                dataBean.setVideo_img(data.get(position).getVideo_img());
                dataBean.setVideo_link(data.get(position).getVideo_link());
                // The "marve" flag is the value setEvent checks for when the detail screen reports
                // counts back.
                startActivity(new Intent(MarvellousVideoActivity.this, VideoDetailsActivity.class)
                        .putExtra("data", dataBean).putExtra("flag", "marve"));
            }
        });
        //视频顾问主页 转发 拨打电话
        marvellousVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //跳转到视频顾问主页
                    case R.id.ll_LP_name:
                        // Passes the row's user id, nickname, avatar and bio to
                        // VideoDetails01Activity as separate extras.
                        String id = data.get(position).getUser().getId();
                        String nickName = data.get(position).getUser().getNickname();
                        String avatar = data.get(position).getUser().getAvatar();
                        String bio = data.get(position).getUser().getBio();
                        Intent intent = new Intent(MarvellousVideoActivity.this, VideoDetails01Activity.class);
                        intent.putExtra("uid", id);
                        intent.putExtra("nickname", nickName);
                        intent.putExtra("avatar", avatar);
                        intent.putExtra("bio", bio);
                        startActivity(intent);
                        break;
                    //转发
                    case R.id.ll_ZF:
                        // Only a stored value of "2" leads to ForwardActivity. Any other value
                        // goes to ToForwardTipsActivity.
                        if (SPUtils.getInstance().getString("is_real").equals("2")) {
                            startActivity(new Intent(MarvellousVideoActivity.this, ForwardActivity.class));
                        } else {
                            startActivity(new Intent(MarvellousVideoActivity.this, ToForwardTipsActivity.class));

                        }
                        // Reports type 3, then adds one to the local collection count and redraws
                        // the row without waiting for the server's reply.
                        getShouChang(3, data.get(position).getId());
                        data.get(position).setCollection(data.get(position).getCollection() + 1);
                        marvellousVideoAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_Zx://拨打电话
                        // Opens the contact dialog for the row's uid and reports type 5 for the
                        // row's video id.
                        getDialog(data.get(position).getUid());
                        getShouChang(5, data.get(position).getId());

                        break;
                }
            }
        });
    }

    //点赞收藏转发拨打电话
    private void getShouChang(int type, String id) {
        OkGo.<String>post("https://api.example/addons/loupan/Video/aggregate")
                .tag(this)
                .headers("token", token)
                .params("id", id)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printDianZan", "onSuccess: =======点赞=====" + response.body());
                            DianZanBean dianZanBean = new Gson().fromJson(response.body(), DianZanBean.class);

                            dianZanBean.getCode();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    //拨打电话视频顾问列表
    private void getDialog(String uid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);//alert为弹出框的一个builder
        View view = View.inflate(this, R.layout.dialog_layout, null);//layou0为弹出框所要显示的布局
        builder.setView(view);
        builder.setCancelable(true);//点击外部可以取消
        AlertDialog dialog = builder.create();
        //透明背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // This local rv hides the activity's rv field; it is the list inside the dialog view.
        RecyclerView rv = view.findViewById(R.id.rv);
        OkGo.<String>post("https://api.example/addons/loupan/Video/getZxkfList")
                .tag(this)
                .params("uid", uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            VideoZXBean videoZXBean = new Gson().fromJson(response.body(), VideoZXBean.class);
                            if (videoZXBean.getCode() == 1) {
                                List<VideoZXBean.DataList> dataList = videoZXBean.getData();
                                LinearLayoutManager manager = new LinearLayoutManager(MarvellousVideoActivity.this);
                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                rv.setLayoutManager(manager);

                                videoZXAdapter = new VideoZXAdapter(R.layout.zixun_item_list, dataList);
                                rv.setAdapter(videoZXAdapter);
                            } else {
                                Toast.makeText(MarvellousVideoActivity.this, videoZXBean.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.comm_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            //搜索
            case R.id.tv_search:
                // The same reset order as pull-to-refresh: clear the rows, set page to 1, then
                // request with the box's current text.
                data.clear();
                marvellousVideoAdapter.notifyDataSetChanged();
                page = 1;
                initContent(etSearch.getText().toString());
                break;
        }
    }

    //搜索，默认是无搜索内容
    public void initContent(String title) {
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        // The map holds only strings, so the int page is turned into text here.
        params.put("page", page + "");
        OkGo.<String>post("https://api.example/addons/loupan/Video/VideList")
                .tag(this)
                .headers("token", token)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("PrintDatasousuo", "onSuccess: --------------------" + response.body());
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            MarvellousVideoListBean marvellousBean = new Gson().fromJson(response.body(), MarvellousVideoListBean.class);
                            if (marvellousBean.getCode() == 1) {
                                data.addAll(marvellousBean.getData().getData());
                                marvellousVideoAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(MarvellousVideoActivity.this, marvellousBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed page is asked for again by the next load-more.
                        page = Math.max(1, page - 1);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFinish() {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });

    }

    @Override
    protected void onPause() {
        // Stops every JzvdStd player before the activity pauses, for example when
        // VideoDetailsActivity opens on top, so playback does not continue behind it.
        JzvdStd.releaseAllVideos();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Still registered while VideoDetailsActivity is in front, so its "marve" counts reach the row.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
