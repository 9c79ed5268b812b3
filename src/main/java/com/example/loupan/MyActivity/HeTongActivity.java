/*
 * Handles the signed-contract image for authentication. With flag "auth_yq" it hides the upload
 * button and only displays contract_img. Otherwise initData creates an LQRPhotoSelectUtils whose
 * callback previews the captured or picked photo and uploads a processed copy. The upload button
 * opens a bottom popup whose camera and album entries request permissions through PermissionGen.
 * The annotated success methods then start capture or selection, whose result comes back through
 * onActivityResult. A successful upload posts the returned url on EventBus and finishes.
 */
package com.example.loupan.MyActivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 签约合同. Flag "auth": the user photographs the signed contract; once it is uploaded its server
 * path goes to AuthenticationRzActivity as a String event and the screen closes. Flag "auth_yq":
 * shows the contract already signed ("contract_img").
 */
public class HeTongActivity extends BaseActivity {

    private ImageView imageHetong;
    private PopupWindow pop;
    /**
     * Stays null in "auth_yq" mode because it is created only on the upload path, which is why
     * onActivityResult checks it.
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;

    @Override
    protected int setLayout() {
        return R.layout.activity_he_tong;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText("签约合同");
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
        imageHetong = findViewById(R.id.image_hetong);
    }

    @Override
    protected void initData() {
        // Any other flag, or none at all, takes the upload path.
        if ("auth_yq".equals(getIntent().getStringExtra("flag"))) {
            findViewById(R.id.tv_upload).setVisibility(View.GONE);
            String img = getIntent().getStringExtra("contract_img");
            Glide.with(this).load(img.contains("http") ? img : "https://api.example" + img).into(imageHetong);
            return;
        }
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, (outputFile, outputUri) -> {
            Glide.with(this).load(outputFile).into(imageHetong);
            // The photo is decoded to a bitmap and passed through Tailoring.compressImage and then
            // compressToFile. The File they return is what gets uploaded, while the preview above
            // uses the original file.
            upload(Tailoring.compressToFile(Tailoring.compressImage(BitmapFactory.decodeFile(outputFile.getPath()))));
        }, false);
        findViewById(R.id.tv_upload).setOnClickListener(v -> showPick());
    }

    @Override
    protected void initEvent() {

    }

    private void showPick() {
        View inflate = View.inflate(this, R.layout.popwind_pick, null);
        // Each tap builds a new popup, and pop always points at the latest one, which the cancel,
        // camera and album handlers dismiss.
        pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        // A background drawable together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> pop.dismiss());
        inflate.findViewById(R.id.tv_camera).setOnClickListener(v -> {
            // Request code 10001 ties this permission request to takePhoto through its
            // @PermissionSuccess code.
            PermissionGen.with(this)
                    .addRequestCode(10001)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .request();
            pop.dismiss();
        });
        inflate.findViewById(R.id.tv_album).setOnClickListener(v -> {
            // This is the same kind of request under code 10002, routed to selectPhoto, and it
            // needs only the storage permissions.
            PermissionGen.needPermission(this, 10002, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            pop.dismiss();
        });
        pop.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        mLqrPhotoSelectUtils.takePhoto();
    }

    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }

    private void upload(File file) {
        // The dialog is cancelled in both onSuccess and onError, so every finished request closes
        // it.
        ViewUtils.createLoadingDialog(this, "");
        OkGo.<String>post("https://api.example/api/common/upload")
                .tag(this)
                .params("file", file)
                .headers("token", SPUtils.getInstance().getString("token"))
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ViewUtils.cancelLoadingDialog();
                        try {
                            UpDataBean upDataBean = new Gson().fromJson(response.body(), UpDataBean.class);
                            // The url is read only when code is 1. Otherwise msg is toasted and
                            // the screen stays open for another try.
                            if (upDataBean.getCode() == 1) {
                                EventBus.getDefault().post(upDataBean.getData().getUrl());
                                finish();
                            } else {
                                Toast.makeText(HeTongActivity.this, upDataBean.getMsg(), Toast.LENGTH_SHORT).show();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only when the helper exists, that is, outside "auth_yq" mode.
        if (mLqrPhotoSelectUtils != null) {
            mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        }
    }
}
