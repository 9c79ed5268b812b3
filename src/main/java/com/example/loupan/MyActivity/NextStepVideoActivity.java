/*
 * Lets the user publish a video: pick a local video, which is previewed and uploaded at once;
 * choose a building from a popup list loaded from the server; type a title and an optional
 * description; then submit. The cover url arrives as the "fullurl" intent extra, and initView
 * reads the auth token from shared preferences. The popup's item click fills id, the upload
 * callback fills fullurlVideo and the intent supplies fullurl, and Creatvideo reads all three. For
 * that reason submit first checks the title, the building label and the uploaded video url.
 */
package com.example.loupan.MyActivity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.ChoiceLPVideoAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.LouPanListBean;
import com.example.loupan.Bean.NextStepVideoBean;
import com.example.loupan.Bean.UpDataBean;
import com.example.loupan.R;
import com.example.loupan.Utils.LQRPhotoSelectUtils;
import com.example.loupan.Utils.UploadImageUtil;
import com.example.loupan.Utils.ViewUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

public class NextStepVideoActivity extends BaseActivity {


    /**
     * Assigned with each new popup in getLouPanList and filled later by getLouPan's response
     * callback.
     */
    private RecyclerView pop_rv_list;
    private String title;
    /**
     * Building id of the last item tapped in the popup, sent as building_id; it stays null until
     * an item is tapped.
     */
    private String id;
    /**
     * Replaced on every getLouPanList call; item taps and cancel dismiss whichever popup is
     * current.
     */
    private PopupWindow pop;
    /**
     * Kept as a field because the item click handler reads the chosen entry back from it by
     * position.
     */
    private LouPanListBean louPanListBean;
    private ChoiceLPVideoAdapter adapter;
    private String videoPath;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Server url of the uploaded video. It is set only when the upload response has code 1, and
     * submit is refused while it is empty.
     */
    private String fullurlVideo;
    /**
     * Cover url passed in by ReleaseActivity and sent unchanged as video_img.
     */
    private String fullurl;


    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.et_bt)
    EditText etBt;
    @BindView(R.id.tv_miaosu)
    TextView tvMiaosu;
    @BindView(R.id.et_BeiZhu)
    EditText etBeiZhu;
    @BindView(R.id.image_video)
    ImageView imageVideo;
    @BindView(R.id.tv_lp)
    TextView tvLp;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.jz_video)
    JzvdStd jzvdStd;
    /**
     * Sent as the token header on the upload and create requests; the building list request goes
     * out without it.
     */
    private String token;

    /**
     * One handler serves all four clickable views and dispatches on the view id; the binding class
     * attaches it to each of them.
     */
    @OnClick({R.id.comm_back, R.id.image_video, R.id.rl_XZ_LouPan, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;

            case R.id.image_video:
                UploadImageUtil.showHeadDialog(this, "video", 1);//视频选择
                break;
            case R.id.rl_XZ_LouPan:
                getLouPanList();
                break;
            case R.id.tv_submit:
                // The checks run in order and stop at the first failure with a toast: empty title,
                // then empty building label, then no uploaded video url. This class sets tvLp's
                // text only when a list item is tapped.
                if (TextUtils.isEmpty(etBt.getText().toString().trim())){
                    Toast.makeText(this, "请输入视频标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvLp.getText().toString().trim())){
                    Toast.makeText(NextStepVideoActivity.this, "请选择楼盘", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(fullurlVideo)) {
                    Toast.makeText(NextStepVideoActivity.this, "请选择视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                Creatvideo();
                break;

        }

    }

    /**
     * "title" is the typed video title and "building_id" the building picked in the list popup.
     * video_img is the cover path received from ReleaseActivity.
     */
    private void Creatvideo() {
        // The description is optional: it is trimmed and sent even when empty.
        String beiZhu = etBeiZhu.getText().toString().trim();
        // On code 1 the server message is shown and the screen closes. Any other code, or a body
        // that fails to parse, leaves the screen open with no message.
        OkGo.<String>post("https://app-server.example/addons/loupan/Video/creatvideo").tag(this)
                .headers("token", token)
                .params("title", etBt.getText().toString().trim())
                .params("building_id", id)
                .params("desc", beiZhu)
                .params("video_link", fullurlVideo)
                .params("video_img", fullurl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printResponse", "onSuccess: -------------" + response.body());
                            NextStepVideoBean videoBean = new Gson().fromJson(response.body(), NextStepVideoBean.class);
                            if (videoBean.getCode() == 1) {
                                Toast.makeText(NextStepVideoActivity.this, videoBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (Exception e) {

                        }
                    }

                });
    }

    private void getLouPanList() {
        // Builds a fresh bottom popup for choosing a building and shows it. Its list stays empty
        // until the request started here gets a response and sets the adapter.
        View inflate = View.inflate(this, R.layout.popwind_list_item, null);
        TextView tv_determine = inflate.findViewById(R.id.tv_determine);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        pop_rv_list = inflate.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的焦点
        pop.setFocusable(true);
        // 设置背景，否则点击外边和返回频繁无法隐藏PopupWindow
        pop.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击外边PopupWindow消失
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        // 设置popupWindow进入和退出动画
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        // The request starts before the popup is shown. Its callback writes into pop_rv_list,
        // which was just reassigned, so the list appears in this popup.
        getLouPan();
        pop.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    private void getLouPan() {
        // Fetches the building list and, on code 1, shows it in the popup as a vertical list.
        // Tapping an item's ll_item child records that item's title and id, puts the title in tvLp
        // and closes the popup.
        OkGo.<String>post("https://app-server.example/addons/loupan/building/blist").tag(this).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("PrintLouPan", "onSuccess: " + response.body());
                            louPanListBean = new Gson().fromJson(response.body(), LouPanListBean.class);
                            if (louPanListBean.getCode() == 1) {
                                List<LouPanListBean.Data.DataList> data = louPanListBean.getData().getData();
                                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(NextStepVideoActivity.this);
                                mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                pop_rv_list.setLayoutManager(mLinearLayoutManager);
                                adapter = new ChoiceLPVideoAdapter(R.layout.choicelp_item_video, data);
                                pop_rv_list.setAdapter(adapter);
                                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                        switch (view.getId()) {
                                            case R.id.ll_item:
                                                // Reads the entry back from louPanListBean by
                                                // adapter position, so this relies on the adapter
                                                // holding that same list in the same order.
                                                title = louPanListBean.getData().getData().get(position).getTitle();
                                                id = louPanListBean.getData().getData().get(position).getId();
                                                tvLp.setText(title);
                                                pop.dismiss();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                });
                            } else {
                                Toast.makeText(NextStepVideoActivity.this, louPanListBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, which finds them in the window's decor
        // view.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        commTitle.setText("发布视频");
        fullurl = getIntent().getStringExtra("fullurl");
        token = SPUtils.getInstance().getString("token");

    }
    @Override
    protected int setLayout() {
        return R.layout.activity_next_step_viedo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled, so a cancelled pick keeps the earlier video and its
        // uploaded url.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:                          //视频
                    //视频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the first selected item; its real path is used both as the preview
                    // source and as the file to upload.
                    videoPath = selectList.get(0).getRealPath();

                    // The player takes the place of the placeholder image once a video has been
                    // chosen.
                    jzvdStd.setUp(selectList.get(0).getRealPath(), "");
                    imageVideo.setVisibility(View.GONE);
                    jzvdStd.setVisibility(View.VISIBLE);

                    // The upload starts as soon as a video is picked, and the url of a video picked
                    // before is dropped. Picking again starts another upload, and fullurlVideo takes
                    // whichever successful response arrives last.
                    fullurlVideo = null;
                    upLoadVideo();
                    break;
            }
        }

    }
    /**
     * Uploads the file at videoPath as a multipart "file" part with the token header. Both
     * callbacks close the loading dialog opened here. videoPath must already be set, which
     * onActivityResult does just before calling this.
     */
    public void upLoadVideo() {
        ViewUtils.createLoadingDialog(this, "");
        OkGo.<String>post("https://app-server.example/api/common/upload").tag(this)
                .params("file", new File(videoPath))
                .headers("token", token)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ViewUtils.cancelLoadingDialog();
                            Log.e("NextStepVideo", "--------" + response.body());
                            UpDataBean upDataBean = new Gson().fromJson(response.body(), UpDataBean.class);
                            if (upDataBean.getCode() == 1) {
                                // This url is what Creatvideo sends as video_link. On a non-1 code
                                // it stays empty, so submit asks for a video again.
                                fullurlVideo = upDataBean.getData().getUrl();
                            } else {
                                Toast.makeText(NextStepVideoActivity.this, upDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only closes the dialog; fullurlVideo stays null, so
                        // submit keeps asking for a video.
                        ViewUtils.cancelLoadingDialog();

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video playback when the screen is destroyed so that the preview does not
        // outlive it.
        Jzvd.releaseAllVideos();
    }

}
