/*
 * Shows one video's details from a VideoDetailsBean.Data passed in the starting intent, plays it
 * in the custom player, and lets the user like, collect, forward, consult or open the publisher's
 * page. initView copies the video's counts and flags into fields. Each click changes those fields
 * and the labels at once, then getShouChang posts the action type to the server. When the server
 * answers with code 1, the current flags and counts are broadcast on EventBus as an
 * UpdateMarvellousVideoBean. Watch counts arrive as "video_details" string events while the screen
 * is registered.
 */
package com.example.loupan.HomeActivity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.loupan.Adapter.VideoZXAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.DianZanBean;
import com.example.loupan.Bean.UpdateMarvellousVideoBean;
import com.example.loupan.Bean.VideoDetailsBean;
import com.example.loupan.Bean.VideoZXBean;
import com.example.loupan.MyActivity.ToForwardTipsActivity;
import com.example.loupan.R;
import com.example.loupan.views.CustomJzvdStd;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailsActivity extends BaseActivity {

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
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_Pf_cs)
    AppCompatTextView tvPfCs;
    @BindView(R.id.image_sc)
    ImageView imageSc;
    @BindView(R.id.tv_sc_cs)
    AppCompatTextView tvScCs;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.image_dz)
    ImageView imageDz;
    @BindView(R.id.tv_dz)
    AppCompatTextView tvDz;
    @BindView(R.id.ll_Dz)
    LinearLayout llDz;
    @BindView(R.id.image_zf)
    ImageView imageZf;
    @BindView(R.id.tv_Zf_cs)
    AppCompatTextView tvZfCs;
    @BindView(R.id.ll_ZF)
    LinearLayout llZF;
    @BindView(R.id.video_jz)
    CustomJzvdStd videoJz;
    @BindView(R.id.ll_LP_name)
    LinearLayout llLPName;
    /**
     * Video read from the "data" extra. If the extra is missing it is null, and initView stops at
     * its first read of it.
     */
    private VideoDetailsBean.Data data;
    /**
     * token comes from SPUtils and id from the video, and both are sent with every getShouChang
     * call. uid, nickname, avatar and bio are kept for the publisher page opened from ll_LP_name.
     */
    private String token, uid, nickname, avatar, bio, id;
    /**
     * is_dz and is_sc are 0 or 1 flags and fabulous is the like count. forward is the count shown
     * on the collect label (tvScCs) and collection the count shown on the forward label (tvZfCs).
     * All of them change locally before the server answers.
     */
    private int is_dz, is_sc, forward, fabulous, collection;
    /**
     * Watch count shown in tvPfCs. It starts from the video's value and goes up by one with each
     * "video_details" event.
     */
    private int num;
    /**
     * Replaced with a new adapter each time the consult dialog's list loads.
     */
    private VideoZXAdapter adapter;

    /**
     * Each "video_details" event counts one more watch, sends type 4 and refreshes the count. It
     * is only received while registered: from initView to onPause, and again from each onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(String event) {
        // Any other string posted on the bus is ignored.
        if (event.equals("video_details")) {
            // Incremented before the request, so the count posted back on success already includes
            // this play; for example, 7 becomes 8 before type 4 is sent.
            num++;
            getShouChang(4);
            tvPfCs.setText(num + "");
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_video_details;
    }

    @Override
    protected void initView() {
        // This must run before any event can arrive. onPause unregisters it and onResume registers
        // it again.
        EventBus.getDefault().register(this);
        commTitle.setText("精彩视频");
        //getIntent()方法返回启动本页面的Intent对象
        Intent intent = getIntent();
        //getSerializableExtra获得实现 Serializable 接口的对象
        data = (VideoDetailsBean.Data) intent.getSerializableExtra("data");
        // Read once here and reused by every later request from this screen.
        token = SPUtils.getInstance().getString("token");
        // Any exception below, such as a missing extra or a null user, is printed. The views and
        // fields after the failing line are then left unset.
        try {
            id = data.getId();
            // Avatars that already contain "http" are loaded as they are. Others are treated as
            // paths and prefixed with the server base address. Both get corners rounded with
            // radius 20 and no margin.
            if (data.getUser().getAvatar().contains("http")) {
                Glide.with(this).load(data.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(imageTx);

            } else {
                Glide.with(this).load("https://app.example" + data.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(imageTx);

            }
            tvTitles.setText(data.getUser().getNickname());
            tvTitle.setText(data.getTitle());
            tvContent.setText(data.getDesc());
            is_dz = data.getIs_dz();
            is_sc = data.getIs_sc();
            forward = data.getForward();
            fabulous = data.getFabulous();
            collection = data.getCollection();
            // num keeps its own copy because setEvent raises it later, while data.getNum() stays
            // as it was received.
            num = data.getNum();
            tvPfCs.setText(data.getNum() + "");
            if (is_dz == 0) {
                imageDz.setImageResource(R.mipmap.aixin1);
            } else {
                imageDz.setImageResource(R.mipmap.home_aixin);
            }
            // The collect label shows the forward count; for example, is_sc 1 with forward 3 shows
            // the second label followed by (3).
            if (is_sc == 0) {
                //0.没收藏过  1.收藏过
                tvScCs.setText("收藏(" + data.getForward() + ")");
            } else {
                tvScCs.setText("已收藏(" + data.getForward() + ")");
            }
            // The forward label shows getCollection and the like label shows getFabulous, matching
            // the fields that the click handlers change.
            tvZfCs.setText("转发(" + data.getCollection() + ")");
            tvDz.setText("点赞(" + data.getFabulous() + ")");

            uid = data.getUid();
            nickname = data.getUser().getNickname();
            avatar = data.getUser().getAvatar();
            bio = data.getUser().getBio();
            // The video link is always prefixed with the server base, unlike the avatar and
            // poster, which are first checked for "http".
            videoJz.setUp("https://app.example" + data.getVideo_link(), "");
            if (data.getVideo_img().contains("http")) {
                Glide.with(this).load(data.getVideo_img()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(videoJz.posterImageView);

            } else {
                Glide.with(this).load("https://app.example" + data.getVideo_img()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL))).into(videoJz.posterImageView);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * image_sc and image_dz are bound here but have no case, so their clicks reach default and do
     * nothing. The toggles run from ll_sc and ll_Dz.
     */
    @OnClick({R.id.comm_back, R.id.tv_Zx, R.id.image_sc, R.id.ll_sc, R.id.image_dz, R.id.ll_Dz, R.id.ll_ZF, R.id.ll_LP_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_Zx:
                // Opens the consult list for the publisher and reports the tap with type 5. The
                // dialog's list fills in when its own request returns.
                getDialog(data.getUid());
                getShouChang(5);
                break;
            case R.id.ll_sc:
                // Flag, count and label change together before type 2 is sent; for example, is_sc
                // 0 with forward 3 becomes 1 and 4.
                if (is_sc == 0) {
                    is_sc = 1;
                    imageSc.setImageResource(R.mipmap.video_shoucang);
                    forward++;
                    tvScCs.setText("已收藏(" + forward + ")");
                } else {
                    is_sc = 0;
                    imageSc.setImageResource(R.mipmap.video_shoucang);
                    forward--;
                    tvScCs.setText("收藏(" + forward + ")");
                }
                getShouChang(2);
                break;
            case R.id.ll_Dz:
                // The same toggle for likes, which also switches the heart image; for example,
                // is_dz 1 with fabulous 10 becomes 0 and 9, then type 1 is sent.
                if (is_dz == 0) {
                    is_dz = 1;
                    imageDz.setImageResource(R.mipmap.home_aixin);
                    fabulous++;
                    tvDz.setText("点赞(" + fabulous + ")");
                } else {
                    is_dz = 0;
                    imageDz.setImageResource(R.mipmap.aixin1);
                    fabulous--;
                    tvDz.setText("点赞(" + fabulous + ")");
                }
                getShouChang(1);
                break;
            case R.id.ll_ZF:
                // Only an is_real value of "2" opens ForwardActivity; any other stored value opens
                // the tips screen.
                if (SPUtils.getInstance().getString("is_real").equals("2")) {
                    startActivity(new Intent(this, ForwardActivity.class));
                } else {
                    startActivity(new Intent(this, ToForwardTipsActivity.class));
                }
                // The forward is reported and counted whichever of the two screens opened.
                getShouChang(3);
                collection++;
                tvZfCs.setText("转发(" + collection + ")");
                break;
            case R.id.ll_LP_name:
                // avatar is passed as stored, so it may still be a relative path.
                Intent intent = new Intent(this, VideoDetails01Activity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("nickname", nickname);
                intent.putExtra("avatar", avatar);
                intent.putExtra("bio", bio);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Posts one action for this video with the token header, the video id and a type. Type 1 comes
     * from the like toggle, 2 from collect, 3 from forward, 4 from a watch event and 5 from the
     * consult tap.
     */
    private void getShouChang(int type) {
        OkGo.<String>post("https://app.example/addons/loupan/Video/aggregate").tag(this)
                .headers("token", token)
                .params("id", id)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printDianZan", "onSuccess: =======点赞=====" + response.body());
                            DianZanBean dianZanBean = new Gson().fromJson(response.body(), DianZanBean.class);
                            // Only code 1 broadcasts the state; other codes and parse errors are
                            // dropped silently. The bean holds the field values at reply time, so
                            // a toggle made while the request was in flight is included.
                            if (dianZanBean.getCode() == 1) {
                                //更新精彩视频列表的点赞状态
                                UpdateMarvellousVideoBean marvellousVideoBean = new UpdateMarvellousVideoBean();
                                marvellousVideoBean.setIs_dz(is_dz);
                                marvellousVideoBean.setIs_sc(is_sc);
                                marvellousVideoBean.setDz_num(fabulous);
                                marvellousVideoBean.setSc_num(forward);
                                marvellousVideoBean.setWatch_num(num);
                                marvellousVideoBean.setZf_num(collection);
                                // flag is copied from the starting intent's extra and is null if
                                // that extra was not set.
                                marvellousVideoBean.setFlag(getIntent().getStringExtra("flag"));
                                EventBus.getDefault().post(marvellousVideoBean);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Shows the dialog at once with an empty list, then requests the consult list for uid. When
     * code is 1 it attaches a vertical adapter; otherwise it toasts the server message.
     */
    private void getDialog(String uid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_layout, null);
        //设置自定义布局
        builder.setView(view);
        //点击返回按钮是否可以关闭对话框
        builder.setCancelable(true);
        //创建对话框
        final AlertDialog dialog = builder.create();
        //设置透明背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
        // Looked up in the inflated dialog view, not the activity layout.
        RecyclerView rv = view.findViewById(R.id.rv);
        /**
         * 获取咨询方列表
         */
        OkGo.<String>post("https://app.example/addons/loupan/Video/getZxkfList").tag(this)
                .params("uid", uid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("builder", "onSuccess: --------------------" + response.body());
                            VideoZXBean videoZXBean = new Gson().fromJson(response.body(), VideoZXBean.class);
                            if (videoZXBean.getCode() == 1) {
                                List<VideoZXBean.DataList> dataList = videoZXBean.getData();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(VideoDetailsActivity.this);
                                //默认垂直方向，可以不写
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                rv.setLayoutManager(layoutManager);
                                adapter = new VideoZXAdapter(R.layout.zixun_item_list, dataList);
                                rv.setAdapter(adapter);
                            } else {
                                Toast.makeText(VideoDetailsActivity.this, videoZXBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked first because initView already registers on the first start, and EventBus
        // rejects a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        // Stops every player before the screen leaves the foreground, so playback does not
        // continue behind another screen.
        JzvdStd.releaseAllVideos();
        super.onPause();
        // Until onResume, "video_details" events are no longer delivered to this screen, so a
        // details screen further back does not count the front one's plays.
        EventBus.getDefault().unregister(this);
    }

}
