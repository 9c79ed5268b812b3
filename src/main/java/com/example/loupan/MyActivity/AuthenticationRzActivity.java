/*
 * Collects real-name verification details and submits them to the server. The identity chosen from
 * a server-loaded list decides the form: the exact name "全民经纪人" gives a short form, and any other
 * name gives a full form with ID card, email, address and contract. Three photo slots (ID front,
 * ID back, bank card) share one picker. photoSlot records which slot the next photo fills, and
 * each photo is compressed and uploaded at once, with the returned path kept in fullurl, fullurl1
 * or fullurl2. The contract image path arrives as an EventBus String into contract_img. Submit
 * reports the first missing field as a toast and finishes the activity when the server answers
 * with code 1.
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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.loupan.Adapter.IdentityAdapter;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.BaseJson;
import com.example.loupan.Bean.GetAuthenticatioBean;
import com.example.loupan.Bean.IdentityBean;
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
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实名认证
 */
public class AuthenticationRzActivity extends BaseActivity {


    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_shenfenzheng)
    EditText etShenfenzheng;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_brink)
    EditText etBrink;
    @BindView(R.id.et_kaiHu_brink)
    EditText etKaiHuBrink;
    @BindView(R.id.image_ren)
    ImageView imageRen;
    @BindView(R.id.image_bei)
    ImageView imageBei;
    @BindView(R.id.ll_xiangji)
    LinearLayout llXiangji;
    @BindView(R.id.ll_xiangji1)
    LinearLayout llXiangji1;
    @BindView(R.id.image_brink)
    ImageView imageBrink;
    @BindView(R.id.ll_xiangji2)
    LinearLayout llXiangji2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Tapping this row opens the identity list popup through showPopList.
     */
    @BindView(R.id.rl_zhiwei)
    RelativeLayout RlZhiwei;
    /**
     * Shows the selected identity name, which is the same value held in the name field.
     */
    @BindView(R.id.tv_zhiwei)
    AppCompatTextView tvZhiwei;
    @BindView(R.id.ll_YouXiang)
    LinearLayout llYouXiang;
    @BindView(R.id.et_youxiang)
    EditText etYouxiang;
    @BindView(R.id.tv_submit1)
    TextView tvSubmit1;
    /**
     * Contract row; it is hidden in "qm" mode and when the "全民经纪人" identity is chosen.
     */
    @BindView(R.id.ll_HeTong)
    LinearLayout llHeTong;
    @BindView(R.id.textHx)
    TextView textHx;
    /**
     * This row and the sfz_ll, ll_shenfen and ll_YouXiang rows are hidden or shown together by the
     * identity selection in getZYGuWen.
     */
    @BindView(R.id.ll_sh_address)
    LinearLayout llShAddress;
    @BindView(R.id.sfz_ll)
    LinearLayout sfzLl;
    @BindView(R.id.et_adderss)
    EditText etAdderss;
    @BindView(R.id.ll_shenfen)
    LinearLayout llShenfen;
    @BindView(R.id.et_yaoqingma)
    EditText etYaoqingma;
    @BindView(R.id.ll_YaoQing)
    LinearLayout llYaoQing;

    /**
     * The RecyclerView inside the most recently built identity popup; its adapter is set only when
     * the getGroupList response arrives.
     */
    private RecyclerView pop_rv_list;
    /**
     * One reference is shared by both popups, so it always points at the one built last; onKeyDown
     * and the click handlers dismiss through it.
     */
    private PopupWindow pop;
    /**
     * A single picker instance serves all three photo slots; its callback decides the target slot
     * from photoSlot.
     */
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Local files picked for the ID front, ID back and bank card. They are used for the instant
     * preview and as the source for compression.
     */
    private File file_select1, file_select2, file_select3;
    /**
     * Must be set to select1, select2 or select3 before the picker opens; onFinish reads it when
     * the photo comes back, so it picks the slot that is current at that moment.
     */
    public int photoSlot;

    private final int GET_PERMISSION_REQUEST = 100;
    /**
     * These values match the case labels in onFinish's switch.
     */
    public final int select1 = 1;
    public final int select2 = 2;
    public final int select3 = 3;
    /**
     * Server paths for the ID front, ID back and bank card, returned by the upload call. Submit
     * treats null or empty as not uploaded. Images are shown by prefixing the host to the path.
     */
    private String fullurl, fullurl1, fullurl2;
    private IdentityAdapter identityAdapter;
    private String token;
    /**
     * Intent extra; the value "qm" switches initView into prefill mode.
     */
    private String is_real_qm;
    private GetAuthenticatioBean getAuthenticatioBean;
    /**
     * Starts as "", so Submit uses the full form until "全民经纪人" is picked or the "zw" extra sets it
     * in qm mode.
     */
    private String name = "";
    private String id;
    /**
     * Filled only by setEvent. It decides which HeTongActivity flag is used, and the full form
     * requires it.
     */
    private String contract_img;

    /**
     * Gets every String posted on the default EventBus while registered, on the main thread; each
     * event overwrites contract_img.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(String s) {
        contract_img = s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        // Layout resource supplied to the base class.
        return R.layout.activity_authentication_rz;
    }

    @Override
    protected void initView() {
        commTitle.setText("实名认证");
        // Paired with unregister in onDestroy; without this registration setEvent never receives
        // the contract image path.
        EventBus.getDefault().register(this);  //eventbus注册这个事件
        // Read from SharedPreferences under "token" and sent as the "token" header on every
        // request made here.
        token = SPUtils.getInstance().getString("token");
        is_real_qm = getIntent().getStringExtra("is_real_qm");

        // Callers must pass the is_real_qm extra, because equals is called on it directly. In "qm"
        // mode the form is prefilled from intent extras.
        if (is_real_qm.equals("qm")) {
            llHeTong.setVisibility(View.GONE);  //隐藏签合同
            // The identity name comes from the "zw" extra, so Submit chooses its branch from this
            // prefilled value.
            name = getIntent().getStringExtra("zw");
            tvZhiwei.setText(name);
            etName.setText(getIntent().getStringExtra("real_name"));
            etPhone.setText(getIntent().getStringExtra("mobile"));
            etBrink.setText(getIntent().getStringExtra("bank_num"));
            etKaiHuBrink.setText(getIntent().getStringExtra("bank_name"));
            // Prefilling fullurl2 lets Submit pass the bank photo check without a new upload.
            fullurl2 = getIntent().getStringExtra("bank_image");
            if (fullurl2.contains("http")) {
                Glide.with(this).load(fullurl2).into(imageBrink);
            } else {
                Glide.with(this).load("https://app.example" + fullurl2).into(imageBrink);
            }

        }

        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, new LQRPhotoSelectUtils.PhotoSelectListener() {

            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // Routes the returned photo by the slot set when the user tapped a camera row.
                switch (photoSlot) {
                    case select1:
                        file_select1 = new File(outputFile.getAbsolutePath().toString());
                        // Shows the local file right away so the user sees the photo before the
                        // upload finishes.
                        Glide.with(AuthenticationRzActivity.this).load(file_select1).into(imageRen);
                        // Decode, compressImage, then compressToFile produce the smaller file that
                        // is sent. The picked file itself is used only for the preview.
                        Bitmap img = BitmapFactory.decodeFile(file_select1.getPath());
                        Bitmap bitmap = Tailoring.compressImage(img);
                        File file = Tailoring.compressToFile(bitmap);
                        // The loading dialog is closed in both onSuccess and onError, so it never
                        // stays open after a response.
                        ViewUtils.createLoadingDialog(AuthenticationRzActivity.this, "");

                        // Multipart upload with the compressed file under "file". The response is
                        // parsed as UpDataBean, and code 1 means data.url holds the stored path.
                        OkGo.<String>post("https://app.example/api/common/upload").tag(this)
                                .params("file", file)
                                .headers("token", token)
                                .isMultipart(true)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            // Closed before parsing, so a body that fails to parse
                                            // still clears the dialog; the exception is then
                                            // swallowed with no message.
                                            ViewUtils.cancelLoadingDialog();

                                            UpDataBean upDataBean = new Gson().fromJson(response.body(), UpDataBean.class);
                                            if (upDataBean.getCode() == 1) {
                                                // Storing the path is what satisfies Submit's
                                                // ID-front check. On a failure code, fullurl keeps
                                                // its earlier value, so an earlier successful upload
                                                // is still the one submitted.
                                                fullurl = upDataBean.getData().getUrl();
                                                // Replaces the local preview with the server's copy.
                                                Glide.with(AuthenticationRzActivity.this).load("https://app.example" + fullurl).into(imageRen);
                                            } else {
                                                Toast.makeText(AuthenticationRzActivity.this, upDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        ViewUtils.cancelLoadingDialog();
                                    }
                                });
                        break;
                    case select2:
                        // Same flow as slot one, for the ID back; the result goes to fullurl1.
                        file_select2 = new File(outputFile.getAbsolutePath().toString());
                        Glide.with(AuthenticationRzActivity.this).load(file_select2).into(imageBei);
                        Bitmap bitmap2 = BitmapFactory.decodeFile(file_select2.getPath());
                        Bitmap bitmap1 = Tailoring.compressImage(bitmap2);
                        File file6 = Tailoring.compressToFile(bitmap1);
                        ViewUtils.createLoadingDialog(AuthenticationRzActivity.this, "");

                        OkGo.<String>post("https://app.example/api/common/upload").tag(this)
                                .params("file", file6)
                                .headers("token", token)
                                .isMultipart(true)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            ViewUtils.cancelLoadingDialog();

                                            UpDataBean upDataBean = new Gson().fromJson(response.body(), UpDataBean.class);
                                            if (upDataBean.getCode() == 1) {
                                                // Satisfies Submit's ID-back check; on failure the
                                                // earlier value stays.
                                                fullurl1 = upDataBean.getData().getUrl();
                                                Glide.with(AuthenticationRzActivity.this).load("https://app.example" + fullurl1).into(imageBei);
                                            } else {
                                                Toast.makeText(AuthenticationRzActivity.this, upDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        ViewUtils.cancelLoadingDialog();
                                    }
                                });
                        break;
                    case select3:
                        file_select3 = new File(outputFile.getAbsolutePath().toString());  //file第3张
                        Log.e("file_select3", "onFinish: --------------------" + file_select3);
                        // Same flow for the bank card; the result goes to fullurl2.
                        Glide.with(AuthenticationRzActivity.this).load(file_select3).into(imageBrink);
                        Bitmap bitmap3 = BitmapFactory.decodeFile(file_select3.getPath());
                        Bitmap compressed3 = Tailoring.compressImage(bitmap3);
                        File file1 = Tailoring.compressToFile(compressed3);
                        ViewUtils.createLoadingDialog(AuthenticationRzActivity.this, "");

                        OkGo.<String>post("https://app.example/api/common/upload").tag(this)
                                .params("file", file1)
                                .headers("token", token)
                                .isMultipart(true)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        try {
                                            ViewUtils.cancelLoadingDialog();

                                            UpDataBean upDataBean = new Gson().fromJson(response.body(), UpDataBean.class);
                                            if (upDataBean.getCode() == 1) {
                                                // Overwrites any bank_image path prefilled in qm
                                                // mode, so the newest upload is the one submitted.
                                                fullurl2 = upDataBean.getData().getUrl();
                                                Log.e("printFullurl2", "onSuccess: " + fullurl2);
                                                Glide.with(AuthenticationRzActivity.this).load("https://app.example" + fullurl2).into(imageBrink);
                                            } else {
                                                Toast.makeText(AuthenticationRzActivity.this, upDataBean.getMsg(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {

                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        ViewUtils.cancelLoadingDialog();
                                    }
                                });
                        break;
                }
            }
        }, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * One handler for every bound clickable view, dispatched by view id.
     */
    @OnClick({R.id.comm_back, R.id.ll_HeTong, R.id.ll_xiangji, R.id.qx_tv
            , R.id.ll_xiangji1, R.id.ll_xiangji2, R.id.tv_submit, R.id.tv_submit1, R.id.rl_zhiwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zhiwei:
                showPopList();
                break;

            case R.id.comm_back:
                finish();
                break;

            case R.id.ll_HeTong:
                //尚无合同图片时去签约，否则带上已有的合同图片
                if (TextUtils.isEmpty(contract_img)) {
                    startActivity(new Intent(AuthenticationRzActivity.this, HeTongActivity.class).putExtra("flag", "auth"));
                } else {
                    startActivity(new Intent(AuthenticationRzActivity.this, HeTongActivity.class).putExtra("flag", "auth_yq").putExtra("contract_img", contract_img));
                }
                break;

            case R.id.ll_xiangji:
                // photoSlot is set before the sheet opens, because the photo returns later through
                // onFinish.
                photoSlot = select1;
                PoppickImage();
                break;

            case R.id.ll_xiangji1:
                photoSlot = select2;
                PoppickImage();
                break;

            case R.id.ll_xiangji2:
                photoSlot = select3;
                PoppickImage();
                break;

            // Both submit buttons run the same validation and request.
            case R.id.tv_submit1:
            case R.id.tv_submit:
                Submit();
                break;

            // The qx_tv view closes the activity, the same as the back arrow.
            case R.id.qx_tv:
                finish();
                break;
        }
    }

    /**
     * Bottom sheet with camera, album and cancel. The caller sets photoSlot first. Each choice
     * starts a permission request and then closes the sheet.
     */
    private void PoppickImage() {
        View contentView = View.inflate(this, R.layout.popwind_pick, null);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_album = contentView.findViewById(R.id.tv_album);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);

        // Overwrites pop, so a popup built earlier can no longer be dismissed through this field.
        pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setFocusable(true);
        // A background drawable, together with outside-touchable, lets a tap outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // The camera path requests camera and storage permissions with code 10001; takePhoto runs
        // only after they are granted.
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImageUp();
                pop.dismiss();
            }
        });
        // The album path requests storage permissions with code 10002, which leads to selectPhoto.
        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
                pop.dismiss();
            }
        });
        // Anchored at the bottom of the window, full width.
        pop.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 选择身份
     */
    private void showPopList() {
        View contentView = View.inflate(this, R.layout.popwind_list_item, null);
        TextView tv_determine = contentView.findViewById(R.id.tv_determine);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        // Assigned before getZYGuWen so that the asynchronous response fills the list of this
        // popup.
        pop_rv_list = contentView.findViewById(R.id.pop_rv_list);
        pop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // The popup appears right away, and the list stays empty until the response arrives.
        getZYGuWen();
        pop.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 获取置业顾问
     */
    private void getZYGuWen() {
        // Fetches the identity list. Code 1 builds the adapter; any other code shows the server's
        // message.
        OkGo.<String>post("https://app.example/addons/loupan/user/getGroupList").tag(this)
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.i("printLog", "onSuccess: -------------" + response.body());
                            IdentityBean identityBean = new Gson().fromJson(response.body(), IdentityBean.class);
                            if (identityBean.getCode() == 1) {
                                List<IdentityBean.Data> data = identityBean.getData();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(AuthenticationRzActivity.this);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                pop_rv_list.setLayoutManager(layoutManager);
                                identityAdapter = new IdentityAdapter(R.layout.identity_item, data);
                                pop_rv_list.setAdapter(identityAdapter);
                                // BaseQuickAdapter delivers child-view clicks here, not whole-row
                                // clicks, so only child views that IdentityAdapter registers
                                // trigger a selection.
                                identityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The position indexes the list captured from this
                                        // response, so it refers to the rows this adapter is
                                        // showing.
                                        name = data.get(position).getName();
                                        id = data.get(position).getId();
                                        tvZhiwei.setText(name);

                                        // An exact string match. Submit tests the same literal, so
                                        // the visible sections and the validation rules always
                                        // follow the same choice.
                                        if (name.equals("全民经纪人")) {
                                            llShenfen.setVisibility(View.GONE);
                                            llHeTong.setVisibility(View.GONE);
                                            llYouXiang.setVisibility(View.GONE);
                                            llShAddress.setVisibility(View.GONE);
                                            sfzLl.setVisibility(View.GONE);
                                            initData();
                                        } else {

                                            // Picking another identity restores every section
                                            // hidden by the branch above.
                                            llShenfen.setVisibility(View.VISIBLE);
                                            llHeTong.setVisibility(View.VISIBLE);
                                            llYouXiang.setVisibility(View.VISIBLE);
                                            llShAddress.setVisibility(View.VISIBLE);
                                            llHeTong.setVisibility(View.VISIBLE);

                                            sfzLl.setVisibility(View.VISIBLE);
                                        }
                                        // Dismisses the popup held in pop, which is the identity
                                        // popup unless another popup was built after it.
                                        pop.dismiss();
                                    }
                                });
                            } else {
                                Toast.makeText(AuthenticationRzActivity.this, identityBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * PermissionGen calls this method after the permissions for code 10001 are granted; the code
     * must match pickImageUp.
     */
    @PermissionSuccess(requestCode = 10001)
    private void takePhoto() {
        mLqrPhotoSelectUtils.takePhoto();
    }

    /**
     * Called after the permissions for code 10002 are granted; the code must match pickImage.
     */
    @PermissionSuccess(requestCode = 10002)
    private void selectPhoto() {
        mLqrPhotoSelectUtils.selectPhoto();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open popup first, otherwise it finishes the activity; both cases consume
        // the key. Other keys return false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (pop != null && pop.isShowing()) {
                pop.dismiss();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the short or full form from name. Checks run in order and only the first failing one
     * is reported. For example, a filled name with an empty phone shows the phone toast and sends
     * nothing.
     */
    private void Submit() {
        if (name.equals("全民经纪人")) {
            String realName = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String brink = etBrink.getText().toString().trim();
            String kaiHubrink = etKaiHuBrink.getText().toString().trim();

            if (realName.equals("")) {
                Toast.makeText(this, "请输入你的名字！", Toast.LENGTH_SHORT).show();
            } else if (phone.equals("")) {
                Toast.makeText(this, "请输入你的手机号！", Toast.LENGTH_SHORT).show();
            } else if (brink.equals("")) {
                Toast.makeText(this, "请输入银行卡！", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(fullurl2)) {
                Toast.makeText(this, "请上传银行卡照片！", Toast.LENGTH_SHORT).show();
            } else if (kaiHubrink.equals("")) {
                Toast.makeText(this, "请输入你的开户银行卡号！", Toast.LENGTH_SHORT).show();
            } else {

                // The short form is sent as a GET with query parameters and no ID-card, email,
                // address or card-image fields.
                OkGo.<String>get("https://app.example/addons/loupan/user_company/addCertification").tag(this)
                        .headers("token", token)
                        .params("name", realName)
                        .params("mobile", phone)
                        .params("brank", brink)
                        .params("brankName", kaiHubrink)
                        .params("bank_pic", fullurl2)
                        .params("contract_img", "1")        //起的假名协议
                        .params("company_name", name)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {

                                    Log.e("printDataS", "onSuccess: ---------认证信息--------" + response.body());

                                    // The server message is shown whatever the code; only code 1
                                    // closes the activity. A body that fails to parse is ignored
                                    // silently.
                                    BaseJson baseJson1 = new Gson().fromJson(response.body(), BaseJson.class);
                                    Toast.makeText(AuthenticationRzActivity.this, baseJson1.getMsg(), Toast.LENGTH_SHORT).show();
                                    if (baseJson1.getCode() == 1) {
                                        finish();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
            }

        } else {
            // Full form, used for every identity other than "全民经纪人", including the initial ""
            // name.
            String phone = etPhone.getText().toString().trim();
            String shenfenzheng = etShenfenzheng.getText().toString().trim();
            String brink = etBrink.getText().toString().trim();
            String kaiHubrink = etKaiHuBrink.getText().toString().trim();
            String youxiang = etYouxiang.getText().toString().trim();
            String address = etAdderss.getText().toString().trim();
            String realName = etName.getText().toString().trim();

            // Order of checks: name, phone, ID number, ID front photo, ID back photo, bank number,
            // bank photo, bank name, email, address, contract.
            if (realName.equals("")) {
                Toast.makeText(this, "请输入你的名字！", Toast.LENGTH_SHORT).show();
            } else if (phone.equals("")) {
                Toast.makeText(this, "请输入你的手机号！", Toast.LENGTH_SHORT).show();
            } else if (shenfenzheng.equals("")) {
                Toast.makeText(this, "请输入你的身份证号！", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(fullurl)) {
                Toast.makeText(this, "请上传身份证正面照片！", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(fullurl1)) {
                Toast.makeText(this, "请上传身份证反面照片！", Toast.LENGTH_SHORT).show();
            } else if (brink.equals("")) {
                Toast.makeText(this, "请输入银行卡！", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(fullurl2)) {
                Toast.makeText(this, "请上传银行卡照片！", Toast.LENGTH_SHORT).show();
            } else if (kaiHubrink.equals("")) {
                Toast.makeText(this, "请输入你的开户银行卡号！", Toast.LENGTH_SHORT).show();
            } else if (youxiang.equals("")) {
                Toast.makeText(this, "请输入你的邮箱！", Toast.LENGTH_SHORT).show();
            } else if (address.equals("")) {
                Toast.makeText(this, "请输入你的收件地址！", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(contract_img)) {
                Toast.makeText(this, "请先签约合同！", Toast.LENGTH_SHORT).show();
            } else {

                // POST sends card_front from fullurl, card_back from fullurl1, bank_pic from
                // fullurl2, and the contract path from contract_img.
                OkGo.<String>post("https://app.example/addons/loupan/user_company/addCertification").tag(this)
                        .headers("token", token)
                        .params("name", realName)
                        .params("mobile", phone)
                        .params("brank", brink)
                        .params("brankName", kaiHubrink)
                        .params("card_back", fullurl1)
                        .params("card_front", fullurl)
                        .params("bank_pic", fullurl2)
                        .params("email", youxiang)
                        .params("city", address)
                        .params("company_name", name)
                        .params("contract_img", contract_img)
                        .params("id_card", shenfenzheng)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    Log.e("wanshan", "onSuccess: -------" + response.body());
                                    // Same handling as the short form: toast the message, and
                                    // finish only on code 1.
                                    BaseJson baseJson1 = new Gson().fromJson(response.body(), BaseJson.class);
                                    Toast.makeText(AuthenticationRzActivity.this, baseJson1.getMsg(), Toast.LENGTH_SHORT).show();
                                    if (baseJson1.getCode() == 1) {
                                        finish();
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
            }
        }
    }

    /**
     * Requests storage and camera together under code 10001, which leads to takePhoto.
     */
    private void pickImageUp() {
        PermissionGen.with(this)
                .addRequestCode(10001)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .request();
    }

    private void pickImage() {
        // Storage only is enough for picking from the album; code 10002 leads to selectPhoto.
        String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionGen.needPermission(this, 10002, perms);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the picker helper, whatever its request code.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no String event reaches this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this); //eventbus注销这个事件
        super.onDestroy();
    }
}
