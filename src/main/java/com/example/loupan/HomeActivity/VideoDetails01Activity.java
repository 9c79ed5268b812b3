/*
 * Shows one account's profile header and a two-column, paged grid of that account's videos, loaded
 * from the server by uid. The list bean instances live in the data field, which the grid adapter
 * also reads. Pull-to-refresh empties the list and reloads page 1, and load-more asks for the next
 * page. Tapping a cell records its index and opens VideoDetailsActivity with a copy of that video.
 * An EventBus event flagged "video01" then writes the updated counters back into the same cell.
 * The tv_Zx button opens a dialog whose list is filled by a second request for the same uid.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.VideoDetails01Adapter;
import com.example.loupan.Adapter.VideoZXAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.UpdateMarvellousVideoBean;
import com.example.loupan.Bean.VideoDetailsBean;
import com.example.loupan.Bean.VideoListXQBean;
import com.example.loupan.Bean.VideoZXBean;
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
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetails01Activity extends BaseActivity {
    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.image_tx)
    ImageView imageTx;
    @BindView(R.id.tv_titles)
    AppCompatTextView tvTitles;
    @BindView(R.id.tv_Zx)
    AppCompatTextView tvZx;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Values read from the launching Intent in initView; uid also keys the video list request and
     * the dialog's list request.
     */
    private String uid, nickname, avatar, bio;
    private VideoDetails01Adapter adapter;
    private VideoZXAdapter videoZXAdapter;
    /**
     * The adapter reads this same list instance, so iniContent appends pages here and the refresh
     * listener clears it, each followed by a notify call so the grid matches.
     */
    private List<VideoListXQBean.Data.DataList> data = new ArrayList<>();
    /**
     * Page number sent with each list request, starting at 1; reset to 1 on pull-to-refresh and
     * raised by one on load-more.
     */
    private int page = 1;
    /**
     * Index of the cell last opened in the detail screen; setEvent writes the returned counters
     * into this slot, so it must still point at that item when the event arrives.
     */
    private int position;

    // Applies updated counters to the last clicked video item
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(UpdateMarvellousVideoBean videoBean){
        // Only events flagged "video01" are applied; any other flag leaves the list untouched.
        if (videoBean.getFlag().equals("video01")){
            // Counters are set on the existing bean rather than replacing it, so its other fields
            // keep their values.
            data.get(position).setFabulous(videoBean.getDz_num());
            data.get(position).setForward(videoBean.getSc_num());
            data.get(position).setCollection(videoBean.getZf_num());
            data.get(position).setNum(videoBean.getWatch_num());
            data.get(position).setIsDz(videoBean.getIs_dz());
            data.get(position).setIsSc(videoBean.getIs_sc());
            // Rebinds only this cell, leaving the others and the scroll position alone.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_video_details01;
    }

    @Override
    protected void initView() {
        // setEvent is delivered on the main thread, so it can touch the adapter directly. Paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        commTitle.setText("账号详情");
        Intent intent = getIntent();
        uid = intent.getStringExtra("uid");
        nickname = intent.getStringExtra("nickname");
        avatar = intent.getStringExtra("avatar");
        bio = intent.getStringExtra("bio");

        // A value containing "http" is loaded as it stands; any other value is treated as a path
        // and appended to the server base. Both branches round all corners with radius 20 and
        // margin 0.
        if (avatar.contains("http")) {
            Glide.with(this).load(avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(imageTx);
        } else {
            Glide.with(this).load("https://video-backend.example" + avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(imageTx);
        }
        tvTitles.setText(nickname);
        tvTitle.setText(bio);
        // Two staggered columns stacked vertically; the setOrientation call repeats what the
        // constructor already set.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);

        adapter = new VideoDetails01Adapter(R.layout.xq_video_item, data);
        rv.setAdapter(adapter);

        // The first page is fetched once here; later requests come only from the refresh and
        // load-more listeners.
        iniContent();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page resets and the list empties before the request goes out, so the
                // response is appended to an empty list rather than after the old rows.
                page = 1;
                data.clear();
                adapter.notifyDataSetChanged();
                iniContent();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so iniContent sends the next page number;
                // onError steps it back.
                page++;
                iniContent();
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(VideoDetails01Activity.this, VideoDetailsActivity.class);
                // The outer field is assigned through the class name because the parameter named
                // position shadows it; setEvent later depends on this value.
                VideoDetails01Activity.this.position = position;

                // Copies the list bean field by field into the detail bean type, including its
                // nested user; the result is passed as the "data" extra, so the type must be
                // Serializable or Parcelable.
                VideoDetailsBean.Data video = new VideoDetailsBean.Data();
                video.setId(data.get(position).getId());
                video.setCollection(data.get(position).getCollection());
                video.setCreatetime(data.get(position).getCreatetime());
                video.setDesc(data.get(position).getDesc());
                video.setFabulous(data.get(position).getFabulous());
                video.setForward(data.get(position).getForward());
                video.setIs_dz(data.get(position).getIsDz());
                video.setIs_sc(data.get(position).getIsSc());
                video.setLogfab(data.get(position).getLogfab());
                video.setLogfor(data.get(position).getLogfor());
                video.setNum(data.get(position).getNum());
                video.setService(data.get(position).getService());
                video.setTitle(data.get(position).getTitle());
                video.setUid(data.get(position).getUid());
                VideoDetailsBean.Data.User user = new VideoDetailsBean.Data.User();
                user.setAvatar(data.get(position).getUser().getAvatar());
                user.setBio(data.get(position).getUser().getBio());
                user.setCompany(data.get(position).getUser().getCompany());
                user.setGroup_name(data.get(position).getUser().getGroupName());
                user.setNickname(data.get(position).getUser().getNickname());
                user.setMobile(data.get(position).getUser().getMobile());
                user.setId(data.get(position).getUser().getId());
                video.setUser(user);
                video.setVideo_img(data.get(position).getVideoImg());
                video.setVideo_link(data.get(position).getVideoLink());

                // The detail screen gets the "video01" flag with the data; setEvent acts only on
                // events that carry the same flag.
                intent
                        .putExtra("data", video)
                        .putExtra("flag", "video01");

                startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    private void iniContent() {
        String token = SPUtils.getInstance().getString("token");
        // Posts the stored login token as a header plus uid and the current page; the request is
        // tagged with this activity.
        OkGo.<String>post("https://video-backend.example/addons/loupan/Video/VideList")
                .tag(this)
                .headers("token", token)
                .params("uid", uid)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any exception from parsing or appending is caught and dropped, so the
                        // list keeps what it held before.
                        try {
                            Log.e("printList", "onSuccess: ---------------" + response.body());
                            VideoListXQBean videoListXQBean = new Gson().fromJson(response.body(), VideoListXQBean.class);
                            // Rows are appended only when code is 1. With any other code the list
                            // stays as it was, though the adapter is still notified.
                            if (videoListXQBean.getCode() == 1) {
                                // addAll appends, so page 2 follows page 1 in the grid; after a
                                // refresh the list was emptied first, so page 1 starts it.
                                data.addAll(videoListXQBean.getData().getData());
                            }
                            adapter.notifyDataSetChanged();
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
                        // Runs after either success or error, stopping whichever refresh or
                        // load-more indicator started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep a reference to the finished activity and could still
        // call setEvent on it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The generated binding routes both ids here, each through a debouncing listener.
     */
    @OnClick({R.id.comm_back, R.id.tv_Zx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_Zx:
                getDialog(uid);
                break;
        }
    }

    /**
     * Builds and shows the dialog first, then fills its list when the response arrives, so the
     * list inside starts out empty.
     */
    private void getDialog(String uid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VideoDetails01Activity.this);
        View inflate = View.inflate(VideoDetails01Activity.this, R.layout.dialog_layout, null);
        builder.setView(inflate);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();

        // The window background is made transparent so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();

        // This view is looked up in the inflated dialog layout, not the activity, so this rv is
        // the dialog's list and not the field of the same name.
        RecyclerView rv = inflate.findViewById(R.id.rv);
        OkGo.<String>post("https://video-backend.example/addons/loupan/Video/getZxkfList")
                .tag(this)
                .params("uid", uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("builder", "onSuccess: --------------------" + response.body());
                            VideoZXBean videoZXBean = new Gson().fromJson(response.body(), VideoZXBean.class);
                            // On code 1 the dialog list gets a vertical linear layout and a new
                            // adapter over the returned items; on any other code the server's
                            // message is shown as a toast instead.
                            if (videoZXBean.getCode() == 1) {
                                List<VideoZXBean.DataList> dataList = videoZXBean.getData();
                                LinearLayoutManager manager = new LinearLayoutManager(VideoDetails01Activity.this);
                                manager.setOrientation(LinearLayoutManager.VERTICAL);
                                rv.setLayoutManager(manager);

                                videoZXAdapter = new VideoZXAdapter(R.layout.zixun_item_list, dataList);
                                rv.setAdapter(videoZXAdapter);

                            } else {
                                Toast.makeText(VideoDetails01Activity.this, videoZXBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

}
