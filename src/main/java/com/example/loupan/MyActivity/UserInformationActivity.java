/*
 * Lets the user edit their nickname and avatar, starting from the values passed in the launching
 * intent. Tapping the avatar row opens a bottom popup offering camera or album. Each option
 * requests permissions, and the matching @PermissionSuccess method then starts the photo helper.
 * The helper's result comes back through onActivityResult and onFinish, where the image is
 * compressed and uploaded right away. The server path returned by that upload is stored in fullurl
 * and later sent with the trimmed nickname on submit, which closes the screen when the server
 * replies with code 1.
 */
package com.example.loupan.MyActivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.UpDataBean;
import com.example.loupan.Bean.UserInforBean;
import com.example.loupan.R;
import com.example.loupan.Utils.CircleImageView;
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

public class UserInformationActivity extends BaseActivity {
    //权限
    private final int GET_PERMISSION_REQUEST = 100;
    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.image_header)
    CircleImageView imageHeader;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.rl_TX)
    RelativeLayout rlTX;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_Submit)
    TextView tvSubmit;
    private PopupWindow pop;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    private File file_select1;
    private String avatar;
    private String nickname;
    /**
     * Server-relative path of the uploaded avatar, set only when an upload response has code 1.
     * getSubmit sends it as the avatar parameter.
     */
    private String fullurl;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler. It needs the layout that
        // super.onCreate is expected to have set.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        commTitle.setText("修改资料");
        //获取个人信息界面传过来的 头像及姓名
        avatar = getIntent().getStringExtra("avatar");
        nickname = getIntent().getStringExtra("nickname");
        etName.setText(nickname);
        //下载图片
        if (avatar.contains("http")) {
            Glide.with(this).load(avatar).into(imageHeader);
        } else {
            Glide.with(this).load("https://app-server.example" + avatar).into(imageHeader);
        }
        //上传头像
        token = SPUtils.getInstance().getString("token");
        // The helper calls onFinish after onActivityResult forwards a camera or album result to
        // it.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                file_select1 = new File(outputFile.getAbsolutePath().toString());
                // Shows the picked file as a preview at once, before the upload finishes.
                Glide.with(UserInformationActivity.this).load(file_select1).into(imageHeader);
                //拿到压缩后图片 开始进行上传
                Bitmap bitmap = BitmapFactory.decodeFile(file_select1.getPath());
                Bitmap bitmap1 = Tailoring.compressImage(bitmap);
                File file2 = Tailoring.compressToFile(bitmap1);
                // The dialog opened here is closed in both onSuccess and onError, so it does not
                // stay on screen after either outcome.
                ViewUtils.createLoadingDialog(UserInformationActivity.this, "");
                //调用上传图片接口
                // Sent as multipart form data with the picture under the field "file" and the
                // saved token as a header.
                OkGo.<String>post("https://app-server.example/api/common/upload")
                        .tag(this)
                        .params("file", file2)
                        .headers("token", token)
                        .isMultipart(true)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    //当上传完成后，去掉等待符
                                    ViewUtils.cancelLoadingDialog();
                                    UpDataBean upDataBean = new Gson().fromJson(response.body(), UpDataBean.class);
                                    if (upDataBean.getCode() == 1) {
                                        // Only the relative path is kept, while the preview is
                                        // reloaded from the host-prefixed URL. This mirrors the
                                        // handling of non-http avatars in initView.
                                        fullurl = upDataBean.getData().getUrl();
                                        Glide.with(UserInformationActivity.this)
                                                .load("https://app-server.example" + upDataBean.getData().getUrl())
                                                .into(imageHeader);
                                    } else {
                                        // Any code other than 1 shows the server's message, and
                                        // fullurl keeps its previous value.
                                        Toast.makeText(UserInformationActivity.this, upDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {

                                }
                            }
                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                //加载出错，去掉等待符
                                ViewUtils.cancelLoadingDialog();
                            }
                        });
            }
        }, false);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_user_information;
    }


    @OnClick({R.id.comm_back, R.id.rl_TX, R.id.tv_Submit})
    public void onClick(View v) {
        // One handler serves the three bound views, chosen by id: back closes the screen, the
        // avatar row opens the picker popup, and submit sends the profile.
        switch (v.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.rl_TX:
                getHeader();
                break;
            case R.id.tv_Submit:
                getSubmit();
                break;
        }
    }

    private void getSubmit() {
        // Trimming drops leading and trailing spaces, so "  Tom " is sent as "Tom".
        String name = etName.getText().toString().trim();
        OkGo.<String>post("https://app-server.example/addons/loupan/user/update_info")
                .tag(this)
                .headers("token", token)
                .params("avatar", fullurl)
                .params("nickname", name)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printUser", "onSuccess: -------------------" + response.body());
                            UserInforBean userInforBean = new Gson().fromJson(response.body(), UserInforBean.class);
                            Toast.makeText(getBaseContext(), userInforBean.getMsg(), Toast.LENGTH_SHORT).show();
                            // The server message is shown whatever the code, but the screen closes
                            // only on code 1, so the user can retry after a failure.
                            if (userInforBean.getCode() == 1) {
                                finish();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    //加载头像弹出框
    private void getHeader() {
        //自定义弹出框
        View inflate = View.inflate(this, R.layout.popwind_pick, null);
        //取消按钮
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        //相册
        TextView tv_album = inflate.findViewById(R.id.tv_album);
        //拍照
        TextView tv_camera = inflate.findViewById(R.id.tv_camera);
        //创建并指定popwindow的宽和高
        pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置获取焦点
        pop.setFocusable(true);
        //设置点击外部隐藏
        pop.setBackgroundDrawable(new BitmapDrawable());
        //点击外面可关闭
        pop.setOutsideTouchable(true);
        // Together with the focusable flag, the background drawable and outside-touchable set
        // above let a tap outside or the back key dismiss the popup.
        pop.setTouchable(true);
        //设置动画样式
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        //点击

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed right after the request; the photo step itself starts
                // later from the permission callback.
                pickImageUp();
                pop.dismiss();
            }
        });
        //点击
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
                pop.dismiss();
            }
        });
        // Anchored at the bottom of the window and stretched to full width by the MATCH_PARENT
        // width given above.
        pop.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 拍照上传请求权限
     */
    private void pickImageUp() {
        //动态权限的申请
        PermissionGen.with(UserInformationActivity.this)
                .addRequestCode(10001)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ).request();
    }

    /**
     * 相册选择请求权限
     */
    private void pickImage() {
        // Request code 10002 must match selectPhoto's @PermissionSuccess. The album path asks only
        // for storage permissions, not the camera.
        PermissionGen.needPermission(UserInformationActivity.this,
                10002,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
    }

    /**
     * 调用相机
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        // Reached only when PermissionGen reports success for request 10001, the code that
        // pickImageUp uses along with the camera permission.
        mLqrPhotoSelectUtils.takePhoto();
    }

    /**
     * 调用相册选择图片的代码
     */
    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        // Reached only when PermissionGen reports success for request 10002, the code used by
        // pickImage.
        mLqrPhotoSelectUtils.selectPhoto();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding every result lets the helper pick out its own requests and then call onFinish
        // with the chosen file.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
    }
}
