/*
 * A form for offering a home for rent: the user picks a city from a bottom popup, fills in the
 * text fields, picks images and a video, and publishes everything in one POST. Picked media arrive
 * as SaleEventBean events on the EventBus, and each file goes to the common upload endpoint. The
 * returned relative URLs are kept in total_image_url, video_upload_url and thumbnial_url until
 * publish. A successful video upload posts a new event carrying a thumbnail file, which comes back
 * through setEvent and is uploaded in turn. Every request sends the token read in initData.
 */
package com.example.loupan.LouPanFragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public class OnlineRentalFragment extends BaseFragment {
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
    @BindView(R.id.tv_ChengShi01)
    AppCompatTextView tvChengShi01;
    @BindView(R.id.jg_title_tv)
    AppCompatTextView jgTitleTv;
    private final int GET_PERMISSION_REQUEST = 100;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private PopupWindow pop;
    private QuYuListAdapter quYuListAdapter;
    private RecyclerView pop_rv_list;
    /**
     * Read once in initData and sent as the token header of every request this fragment makes.
     */
    private String token;
    /**
     * Both are set by the city picker. area_id is what publish sends; name only feeds the city
     * label.
     */
    private String name,area_id;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Full URL of the most recently finished image upload; it only feeds the preview in upImage.
     */
    private String fullurl;
    /**
     * Relative URL of the uploaded video; publish is refused while it is empty.
     */
    private String video_upload_url;
    /**
     * Relative URL of the uploaded thumbnail, sent as video_img on publish.
     */
    private String thumbnial_url;
    public final int select1 = 10001;
    public final int select2 = 10002;
    private File file_select1, file_select2;
    /**
     * Relative URLs of uploaded images in the order their uploads finished, each followed by a
     * comma. For example, uploads returning a.jpg then b.jpg leave "a.jpg,b.jpg,".
     */
    private StringBuffer total_image_url = new StringBuffer();
    public int photoSlot;
    private String fullurl1,title;
    @BindView(R.id.jz_video)
    JzvdStd jzvdStd;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Jzvd.releaseAllVideos();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(SaleEventBean bean) {
        if (bean.getFlag().equals("2")) {
            if (!TextUtils.isEmpty(bean.getVideo_url())) {
                String video_url = bean.getVideo_url();
                if (video_url != null) {
                    jzvdStd.setVisibility(View.VISIBLE);
                    upVideo.setVisibility(View.GONE);
                } else {
                    jzvdStd.setVisibility(View.GONE);
                    upVideo.setVisibility(View.VISIBLE);
                }
                // The player gets the local file with an empty title, so it can play before the
                // upload returns. The upload uses the same path.
                jzvdStd.setUp(video_url, "");
                upLoad("video", new File(video_url));

            } else if (bean.getImage_url() != null && bean.getImage_url().size() != 0) {
                // Each picked image goes up in its own request using its compressed copy. With
                // three images, three uploads run at once, and each appends to total_image_url as
                // it returns.
                for (int i = 0; i < bean.getImage_url().size(); i++) {
                    upLoad("image", new File(bean.getImage_url().get(i).getCompressPath()));
                }
            } else if (bean.getThumbnail_file() != null) {
                // Reached by the event upLoad posts after a video upload; that bean has only the
                // flag and thumbnail file set.
                upLoad("thumbnail", bean.getThumbnail_file());
            }
        }
    }

    /**
     * Uploads one file as multipart field "file" and acts on the answer by flag. "video" stores
     * the URL, shows the first frame as the player poster and posts a thumbnail event. "image"
     * appends to the URL list and shows a preview. Any other flag is stored as the thumbnail. A
     * loading dialog opens per call and closes on success or error.
     */
    public void upLoad(String flag, File file) {
        ViewUtils.createLoadingDialog(getActivity(), "");
        OkGo.<String>post("https://app.example/api/common/upload")//
                .tag(this)//
                .params("file", file)
                .headers("token", token)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ViewUtils.cancelLoadingDialog();
                            Log.e("OnlineSale", "-----------" + response.body());
                            UpDataBean upDataBean = new Gson().fromJson(response.body(), UpDataBean.class);
                            // Code 1 marks success; any other code shows the server message and
                            // stores nothing for this file.
                            if (upDataBean.getCode() == 1) {
                                if (flag.equals("video")) {
                                    video_upload_url = upDataBean.getData().getUrl();
                                    Glide.with(getActivity())
                                            .setDefaultRequestOptions(
                                                    new RequestOptions()
                                                            .frame(0)
                                                            .centerCrop()
                                            )
                                            .load(upDataBean.getData().getFullurl())
                                            .into(jzvdStd.posterImageView);
                                    // The thumbnail is made from the local file, not the uploaded
                                    // one. It then goes back through the bus, so setEvent uploads
                                    // it under the thumbnail flag.
                                    File file1 = GetFirstImageUtil.saveBitmapToFile(GetFirstImageUtil.getVideoThumb(file));
                                    SaleEventBean saleEventBean = new SaleEventBean();
                                    saleEventBean.setThumbnail_file(file1);
                                    saleEventBean.setFlag("2");
                                    EventBus.getDefault().post(saleEventBean);
                                } else if (flag.equals("image")) {
                                    // Each URL keeps its trailing comma. Publish takes the first
                                    // entry as the cover and strips the final comma.
                                    total_image_url.append(upDataBean.getData().getUrl() + ",");
                                    fullurl = upDataBean.getData().getFullurl();
                                    // Only the latest finished image is shown, replacing earlier
                                    // previews.
                                    Glide.with(getActivity()).load(fullurl).into(upImage);

                                } else {
                                    thumbnial_url = upDataBean.getData().getUrl();
                                }
                            } else {
                                Toast.makeText(getActivity(), upDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On error the dialog closes and nothing is stored for this file.
                        ViewUtils.cancelLoadingDialog();
                    }
                });
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_online_sale;
    }

    @Override
    protected void initData(Context context, View view) {
        // Read once per view creation; a token saved later is not seen until initData runs again.
        token = SPUtils.getInstance().getString("token");
        // These replace the layout's own label and hint with "Intended price" and "Enter / month".
        jgTitleTv.setText("意向价格");
        etShouPrice.setHint("请输入/月");
        // Registering after the views are bound lets setEvent use jzvdStd and upVideo when an
        // event arrives.
        EventBus.getDefault().register(this);

    }


    @OnClick({R.id.rl_ChengShi, R.id.up_image, R.id.up_video, R.id.tv_FaBu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_ChengShi:
                showPopCs();
                break;
            case R.id.up_image:
                UploadImageUtil.showHeadDialog(getActivity(), "image", 1);
                break;
            case R.id.up_video:
                UploadImageUtil.showHeadDialog(getActivity(), "video", 1);
                break;
            case R.id.tv_FaBu:
                // Checks run top to bottom and stop at the first gap with its toast: city,
                // community name, building and door number, price, owner, area, then at least one
                // uploaded image and the uploaded video. The phone field is not checked.
                if (TextUtils.isEmpty(tvChengShi01.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请选择城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etXqName.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请输入小区名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etMenPaiId.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请输入楼栋门牌", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etShouPrice.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请输入意向售价", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etLiLv.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请输入产权人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etArea.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请输入房屋面积", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uploads still running are not waited for; only URLs already stored count.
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
            default:
                break;
        }

    }

    /**
     * Sends the form with shou fixed at "2" and the stored upload URLs; the text fields are read
     * again here. Example: total_image_url "a.jpg,b.jpg," sends thum_image "a.jpg" and carousel
     * "a.jpg,b.jpg". The server message is shown either way, and code 1 closes the host activity.
     */
    private void getRelease() {
        String xqName = etXqName.getText().toString().trim();
        String menPai = etMenPaiId.getText().toString().trim();
        String shouPrice = etShouPrice.getText().toString().trim();
        String property = etLiLv.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        OkGo.<String>post("https://app.example/addons/loupan/building/pushhouse")//
                .tag(this)//
                .headers("token", token)
                .params("area_id", area_id)
                .params("title", xqName)
                .params("price", shouPrice)
                .params("mobile", phone)
                .params("build", area)
                .params("shou", "2")
                .params("property", property)
                .params("thum_image", total_image_url.toString().split(",")[0])
                .params("carousel", total_image_url.substring(0, total_image_url.length() - 1))
                .params("video_link", video_upload_url)
                .params("video_img", thumbnial_url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printFaBu", "onSuccess: =============" + response.body());
                            OnSaleBean beanlist = new Gson().fromJson(response.body(), OnSaleBean.class);
                            Toast.makeText(getActivity(), beanlist.getMsg(), Toast.LENGTH_SHORT).show();
                            if (beanlist.getCode() == 1) {
                                getActivity().finish();
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    private void showPopCs() {
        View view = View.inflate(getContext(), R.layout.popwind_list_item, null);
        TextView tv_determine = view.findViewById(R.id.tv_determine);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        pop_rv_list = view.findViewById(R.id.pop_rv_list);
        // A new popup is built on every tap, and pop always points to the latest one; the item
        // handler and the cancel button dismiss through it.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        // A background is set so that, with outside touch enabled, a tap outside closes the popup.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        // 设置动画效果
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // The request starts before the popup shows and fills the list when the answer arrives, so
        // the popup may first appear empty.
        getChengShi();
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void getChengShi() {
        // Fetches the area list with type 1. Each call replaces the adapter and its click handler
        // on the current popup's list.
        OkGo.<String>get("https://app.example/addons/loupan/building/getretrieval")//
                .tag(this)//
                .headers("token", token)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("shaixuan", "onSuccess: ==========" + response.body());
                            QuYuBean quYuBean = new Gson().fromJson(response.body(), QuYuBean.class);
                            List<QuYuBean.Data> data = quYuBean.getData();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            pop_rv_list.setLayoutManager(linearLayoutManager);
                            quYuListAdapter = new QuYuListAdapter(R.layout.loupan_quyu_item, data);
                            pop_rv_list.setAdapter(quYuListAdapter);
                            quYuListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                                    // Picking row i copies that area's name and id into the fields
                                    // that validation and publish read, then closes the popup.
                                    name = data.get(i).getName();
                                    area_id = data.get(i).getArea_id();
                                    tvChengShi01.setText(name);
                                    pop.dismiss();
                                }
                            });
                        } catch (Exception e) {


                        }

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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases players again when the fragment itself is destroyed, which covers exits where
        // it never became hidden.
        Jzvd.releaseAllVideos();
    }
}
