/*
 * Lets the user choose and upload a cover image before going on to the video form. Tapping the
 * placeholder opens a bottom popup. Choosing camera or album first requests permissions, and the
 * matching @PermissionSuccess method then asks the photo helper to take or pick a photo. The
 * helper's activity result reaches onActivityResult and is passed back to the helper. That leads
 * to onFinish, which previews the file, compresses and uploads it, and stores the returned url in
 * fullurl. The next-step button opens NextStepVideoActivity with that url as the "fullurl" extra
 * and refuses to go on while the url is empty.
 */
package com.example.loupan.MyActivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.UpDataBean;
import com.example.loupan.R;
import com.example.loupan.Utils.LQRPhotoSelectUtils;
import com.example.loupan.Utils.Tailoring;
import com.example.loupan.Utils.ViewUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ReleaseActivity extends BaseActivity {

    /**
     * Created in initView; onActivityResult and both permission callbacks call it, so they rely on
     * initView having run first.
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private File file_select1;
    /**
     * Url returned by the cover upload; it stays empty until a response with code 1 arrives and is
     * the gate for the next step.
     */
    private String fullurl;

    @Override
    protected void initData() {

    }

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.image_video)
    ImageView imageVideo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    private PopupWindow pop;
    private String token;


    @Override
    protected void initEvent() {


    }

    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码

    @OnClick({R.id.comm_back, R.id.image_video, R.id.tv_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;

            case R.id.image_video:
                AddVideo();
                break;
            case R.id.tv_next_step:
                // Only the upload url is checked, so a cover that was picked but whose upload
                // failed or is still running does not count.
                if (TextUtils.isEmpty(fullurl)) {
                    Toast.makeText(ReleaseActivity.this, "请选择封面", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(ReleaseActivity.this, NextStepVideoActivity.class);
                // The key must match the one NextStepVideoActivity reads in initView.
                intent.putExtra("fullurl", fullurl);
                startActivity(intent);
                break;

        }
    }

    private void AddVideo() {
        View inflate = View.inflate(this, R.layout.popwind_pick, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_album = inflate.findViewById(R.id.tv_album);
        TextView tv_camera = inflate.findViewById(R.id.tv_camera);
        pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的焦点
        pop.setFocusable(true);
        // 设置背景，否则点击外边和返回频繁无法隐藏PopupWindow
        pop.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击外边PopupWindow消失
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImageUp();//拍照
                pop.dismiss();
            }
        });

        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();//相册
                pop.dismiss();
            }
        });

        pop.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    private void pickImageUp() {
        // Request code 10001 ties this request to takePhoto; the storage and camera permissions
        // are requested together.
        PermissionGen.with(ReleaseActivity.this)
                .addRequestCode(10001)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .request();
    }

    private void pickImage() {

        // Request code 10002 ties this request to selectPhoto; only the two storage permissions
        // are requested.
        PermissionGen.needPermission(this,
                10002,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                });
    }

    /**
     * PermissionGen calls this once the permissions requested with 10001 are granted.
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        mLqrPhotoSelectUtils.takePhoto();
    }

    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_release;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        commTitle.setText("选择视频封面");
        token = SPUtils.getInstance().getString("token");

        // The listener runs for every finished photo, taken or picked, so each new photo replaces
        // the preview and starts a fresh upload.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                //压缩图片后上传,节约流量
                file_select1 = new File(outputFile.getAbsolutePath().toString());
                // The local file is shown at once and is replaced by the server copy when the
                // upload succeeds.
                Glide.with(ReleaseActivity.this).load(file_select1).into(imageVideo);
                Bitmap bitmap1_small = Tailoring.compressImage(BitmapFactory.decodeFile(file_select1.getPath()));
                File compressedFile = Tailoring.compressToFile(bitmap1_small);
                ViewUtils.createLoadingDialog(ReleaseActivity.this,"");
                // The compressed file, not the original, is uploaded as the multipart "file" part
                // with the token header; both callbacks close the loading dialog opened just
                // above.
                OkGo.<String>post("https://app-server.example/api/common/upload").tag(this)
                        .params("file", compressedFile)
                        .headers("token", token)
                        .isMultipart(true)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    ViewUtils.cancelLoadingDialog();
                                    UpDataBean upDataBean = new Gson().fromJson(response.body(), UpDataBean.class);
                                    if (upDataBean.getCode() == 1) {
                                        fullurl = upDataBean.getData().getUrl();
                                        // The returned url is appended to the server host to load
                                        // the uploaded image, while fullurl keeps the url exactly
                                        // as returned, which is what the next screen receives.
                                        Glide.with(ReleaseActivity.this).load("https://app-server.example" + fullurl).into(imageVideo);

                                    } else {
                                        Toast.makeText(ReleaseActivity.this, upDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                ViewUtils.cancelLoadingDialog();

                            }
                        });

            }
        }, false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the photo helper, whatever its request or result code; this
        // class does no filtering of its own.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);

    }
}
