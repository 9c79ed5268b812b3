/*
 * Runs a form for listing a home for sale. The user picks a city from a popup list that a server
 * request fills, types the estate, door number, price, owner, phone and area, and attaches images
 * and a video. Picked media arrives as SaleEventBean posts on the EventBus, and setEvent passes
 * each file to upLoad, which sends it to the upload endpoint and stores the returned relative url
 * in a field chosen by its type. After a video upload succeeds, its first frame is saved and
 * posted as a new event, so the thumbnail goes through the same path. Pressing publish checks the
 * required fields and both media urls, then getRelease sends everything and closes the activity on
 * success.
 */
package com.example.loupan.LouPanFragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.QuYuListAdapter;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.OnSaleBean;
import com.example.loupan.Bean.QuYuBean;
import com.example.loupan.Bean.SaleEventBean;
import com.example.loupan.Bean.UpDataBean;
import com.example.loupan.R;
import com.example.loupan.Utils.GetFirstImageUtil;
import com.example.loupan.Utils.LQRPhotoSelectUtils;
import com.example.loupan.Utils.UploadImageUtil;
import com.example.loupan.Utils.ViewUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the upload results between events and publish. total_image_url, video_upload_url and
 * thumbnial_url stay set for the life of the instance, and area_id is set only once a city row is
 * tapped.
 */
public class OnlineSaleFragment extends BaseFragment {
    @BindView(R.id.rl_ChengShi)
    RelativeLayout rlChengShi;
    @BindView(R.id.et_XqName)
    EditText etXqName;
    @BindView(R.id.et_MenPaiId)
    EditText etMenPaiId;
    @BindView(R.id.et_ShouPrice)
    EditText etShouPrice;
    @BindView(R.id.et_LiLv)
    EditText etLiLv;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.up_image)
    ImageView upImage;
    @BindView(R.id.up_video)
    ImageView upVideo;
    @BindView(R.id.tv_FaBu)
    AppCompatTextView tvFaBu;
    @BindView(R.id.tv_ChengShi)
    AppCompatTextView tvChengShi;
    @BindView(R.id.jg_title_tv)
    AppCompatTextView jgTitleTv;
    @BindView(R.id.tv_ChengShi01)
    AppCompatTextView tvChengShi01;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Taken from the tapped row in the city popup and sent as area_id on publish; it is null until
     * a city is chosen.
     */
    private String area_id;
    private QuYuListAdapter quYuListAdapter;
    private RecyclerView pop_rv_list;
    private PopupWindow pop;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    public int photoSlot;
    private String title;
    private String name;
    private File file_select1;
    private File file_select2;
    private String fullurl1;
    private String fullurl;
    private final int GET_PERMISSION_REQUEST = 100;
    public final int select1 = 10001;
    public final int select2 = 10002;
    /**
     * Read from SPUtils in initData and sent as the token header on the upload, publish and city
     * requests.
     */
    private String token;
    @BindView(R.id.jz_video)
    JzvdStd jzvdStd;
    /**
     * Relative url (getUrl) of the uploaded video; publish does not go ahead while it is empty.
     */
    private String video_upload_url;
    /**
     * Each successful image upload appends its relative url and a comma. Nothing here clears it,
     * so urls from every image upload in this instance build up.
     */
    private StringBuffer total_image_url = new StringBuffer();
    /**
     * Relative url of the video's first-frame thumbnail, stored by upLoad for any type other than
     * "video" or "image"; null until that upload succeeds.
     */
    private String thumbnial_url;

    @Override
    protected int initLayout() {
        return R.layout.fragment_online_sale;
    }

    /**
     * Releases every Jzvd player once the fragment is no longer visible to the user, so playback
     * does not go on off screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Covers the case where a fragment transaction hides this fragment instead of changing its
     * visible hint.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Acts only on events whose flag is "1". The branches exclude each other and are checked in
     * the order video, images, thumbnail, so an event that carries both a video and images uploads
     * only the video. Each image is uploaded from its compressed path, one request per image, and
     * the loop does not wait for earlier requests to finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void setEvent(SaleEventBean saleEventBean) {
        if (saleEventBean.getFlag().equals("1")) {
            if (!TextUtils.isEmpty(saleEventBean.getVideo_url())) {
                String video_url = saleEventBean.getVideo_url();
                if (video_url != null) {
                    jzvdStd.setVisibility(View.VISIBLE);
                    upVideo.setVisibility(View.GONE);
                } else {
                    jzvdStd.setVisibility(View.GONE);
                    upVideo.setVisibility(View.VISIBLE);
                }
                // Points the player at the local path so the picked video can be previewed before
                // its upload completes.
                jzvdStd.setUp(video_url, "");
                // On success this upload posts a thumbnail event back to this method, and that
                // event takes the third branch.
                upLoad("video", new File(video_url));
                //上传视频
            } else if (saleEventBean.getImage_url() != null && saleEventBean.getImage_url().size() != 0) {
                List<LocalMedia> image_url = saleEventBean.getImage_url();
                for (int i = 0; i < image_url.size(); i++) {
                    upLoad("image", new File(image_url.get(i).getCompressPath()));
                }
            } else if (saleEventBean.getThumbnail_file() != null) {
                //上传缩略图
                upLoad("thumbnail", saleEventBean.getThumbnail_file());
            }
        }
    }

    /**
     * Posts one file as a multipart form field named "file" with the token header and shows a
     * loading dialog until a response arrives. On code 1 the type decides where the result goes.
     * "video" stores the url, shows frame 0 of the server copy as the player poster and starts the
     * thumbnail upload. "image" appends to total_image_url and shows that image in upImage. Any
     * other type is treated as the thumbnail. A code other than 1 shows the server message as a
     * toast.
     */
    public void upLoad(String type, File file) {
        ViewUtils.createLoadingDialog(getActivity(), "");
        OkGo.<String>post("https://backend.example/api/common/upload")
                .tag(this)
                .params("file", file)
                .headers("token", token)
                .isMultipart(true)//多个文件的情况，必须加。默认false，设为true的时候相当于表单提交.
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ViewUtils.cancelLoadingDialog();
                            Log.e("OnlineSale", "-----------" + response.body());
                            UpDataBean bean = new Gson().fromJson(response.body(), UpDataBean.class);
                            if (bean.getCode() == 1) {
                                if (type.equals("video")) {
                                    video_upload_url = bean.getData().getUrl();
                                    // frame(0) makes Glide decode the frame at time 0 of the
                                    // uploaded video's full url and use it as the poster over the
                                    // player.
                                    Glide.with(OnlineSaleFragment.this.getActivity()).setDefaultRequestOptions(
                                            new RequestOptions()
                                                    .frame(0)
                                                    .centerCrop()).load(bean.getData().getFullurl())
                                            .into(jzvdStd.posterImageView);

                                    //获取视频封面
                                    Bitmap videoThumb = GetFirstImageUtil.getVideoThumb(file);
                                    // The thumbnail comes from the local file, not the server
                                    // copy. It is saved to a file and sent back through EventBus
                                    // with flag "1", so setEvent uploads it as a thumbnail.
                                    File thumbFile = GetFirstImageUtil.saveBitmapToFile(videoThumb);
                                    SaleEventBean saleEventBean1 = new SaleEventBean();
                                    saleEventBean1.setThumbnail_file(thumbFile);
                                    saleEventBean1.setFlag("1");
                                    EventBus.getDefault().post(saleEventBean1);
                                } else if (type.equals("image")) {
                                    total_image_url.append(bean.getData().getUrl() + ",");
                                    fullurl = bean.getData().getFullurl();
                                    // Only the latest image is shown here; earlier ones exist only
                                    // in total_image_url.
                                    Glide.with(OnlineSaleFragment.this.getActivity()).load(fullurl).into(upImage);

                                } else {
                                    thumbnial_url = bean.getData().getUrl();
                                }


                            } else {
                                Toast.makeText(OnlineSaleFragment.this.getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The dialog is closed on error as well; on success it is closed inside
                        // the try before parsing.
                        ViewUtils.cancelLoadingDialog();
                    }
                });
    }

    @Override
    protected void initData(Context mContext, View mContentView) {
        // The token must be present before any request; registering here pairs with the unregister
        // in onDestroyView.
        token = SPUtils.getInstance().getString("token");
        // The price title and hint for the sale form come from code, not from the layout.
        jgTitleTv.setText("意向售价");
        etShouPrice.setHint("请输入/万套");
        EventBus.getDefault().register(this);
    }

    /**
     * Publish checks fields in a fixed order and stops at the first gap with a toast: city, estate
     * name, door number, price, owner, area, images, video. The phone field is not checked and is
     * sent as typed. The two upload buttons open UploadImageUtil's dialog with "image" or "video"
     * and 1.
     */
    @OnClick({R.id.rl_ChengShi, R.id.up_image, R.id.up_video, R.id.tv_FaBu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_ChengShi:
                showPopCs();
                break;
            case R.id.tv_FaBu:
                String chengShi = tvChengShi01.getText().toString().trim();
                if (TextUtils.isEmpty(chengShi)) {
                    Toast.makeText(getContext(), "请选择城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                String xqName = etXqName.getText().toString().trim();
                if (TextUtils.isEmpty(xqName)) {
                    Toast.makeText(getContext(), "请输入小区名", Toast.LENGTH_SHORT).show();
                    return;
                }
                String menPai = etMenPaiId.getText().toString().trim();
                if (TextUtils.isEmpty(menPai)) {
                    Toast.makeText(getContext(), "请输入楼栋门牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                String shouPrice = etShouPrice.getText().toString().trim();
                if (TextUtils.isEmpty(shouPrice)) {
                    Toast.makeText(getContext(), "请输入意向售价", Toast.LENGTH_SHORT).show();
                    return;
                }
                // On this form etLiLv holds the property owner, which is sent as property.
                String property = etLiLv.getText().toString().trim();
                if (TextUtils.isEmpty(property)) {
                    Toast.makeText(getContext(), "请输入产权人", Toast.LENGTH_SHORT).show();
                    return;
                }
                String area = etArea.getText().toString().trim();
                if (TextUtils.isEmpty(area)) {
                    Toast.makeText(getContext(), "请输入房屋面积", Toast.LENGTH_SHORT).show();
                    return;
                }
                // TextUtils.isEmpty takes the StringBuffer as a CharSequence; it stays empty until
                // at least one image upload succeeds.
                if (TextUtils.isEmpty(total_image_url)) {
                    Toast.makeText(getContext(), "请上传图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(video_upload_url)) {
                    Toast.makeText(getContext(), "请上传视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                getRelease();

                break;
            case R.id.up_image:
                UploadImageUtil.showHeadDialog(getActivity(), "image", 1);
                break;
            case R.id.up_video:
                UploadImageUtil.showHeadDialog(getActivity(), "video", 1);
                break;
        }

    }

    /**
     * Reads the fields that onClick has already checked again and posts the listing with shou
     * fixed to "1". Any parsed response shows its message as a toast; only code 1 also finishes
     * the host activity.
     */
    private void getRelease() {
        String xqName = etXqName.getText().toString().trim();
        String menPai = etMenPaiId.getText().toString().trim();
        String shouPrice = etShouPrice.getText().toString().trim();
        String property = etLiLv.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        // With total_image_url "a.jpg,b.jpg," the cover thum_image is "a.jpg", and carousel is
        // "a.jpg,b.jpg" once substring cuts the trailing comma. video_img sends whatever
        // thumbnial_url holds at that moment.
        OkGo.<String>post("https://backend.example/addons/loupan/building/pushhouse").tag(this)
                .headers("token", token)
                .params("area_id", area_id)
                .params("title", xqName)
                .params("price", shouPrice)
                .params("mobile", phone)
                .params("build", area)
                .params("shou", "1")
                .params("property", property)
                //第一张图片作为封面
                .params("thum_image", total_image_url.toString().split(",")[0])
                .params("carousel", total_image_url.substring(0, total_image_url.length() - 1))
                .params("video_link", video_upload_url)
                .params("video_img", thumbnial_url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printFaBu", "onSuccess: =============" + response.body());
                            OnSaleBean onSaleBean = new Gson().fromJson(response.body(), OnSaleBean.class);
                            Toast.makeText(OnlineSaleFragment.this.getActivity(), onSaleBean.getMsg(), Toast.LENGTH_SHORT).show();
                            int code = onSaleBean.getCode();
                            if (code == 1) {
                                // Closes the whole host activity, not only this fragment.
                                OnlineSaleFragment.this.getActivity().finish();

                            }

                        } catch (Exception e) {

                        }

                    }
                });

    }

    /**
     * Builds a new full-width popup anchored at the bottom on each call. Being focusable and
     * outside-touchable with a background drawable lets a tap outside close it. getChengShi fills
     * the list asynchronously, so the popup can show empty until the response arrives.
     */
    private void showPopCs() {
        View view = View.inflate(getContext(), R.layout.popwind_list_item, null);
        TextView tvDetermine = view.findViewById(R.id.tv_determine);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        pop_rv_list = view.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        getChengShi();
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Requests the retrieval list with type 1 and binds it to the popup's RecyclerView, creating a
     * new adapter each time. Tapping a row's child view stores that row's name and area_id, writes
     * the name into tvChengShi01, which publish checks, and closes the popup.
     */
    private void getChengShi() {
        OkGo.<String>get("https://backend.example/addons/loupan/building/getretrieval").tag(this)
                .headers("token", token)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("shaixuan", "onSuccess: ==========" + response.body());
                        QuYuBean quYuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                        List<QuYuBean.Data> data = quYuBean.getData();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OnlineSaleFragment.this.getActivity());
                        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        pop_rv_list.setLayoutManager(linearLayoutManager);
                        quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                        pop_rv_list.setAdapter(quYuListAdapter);
                        quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                                name = data.get(position).getName();
                                area_id = data.get(position).getArea_id();
                                tvChengShi01.setText(name);
                                pop.dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * initData registers the form each time its view is made, so it leaves the bus with that view.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Releases the players again when the fragment itself is destroyed, after the view-level
     * cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
