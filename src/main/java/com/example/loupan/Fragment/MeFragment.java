/*
 * Shows the signed-in user's profile page and dispatches taps on its menu rows. Each resume sends
 * two GET requests carrying the stored token. getData fills in the name, group and avatar and
 * stores the invite code. initReal fetches the company verification record, caches its status
 * under "is_real" in SPUtils and shows or hides the status icon. onViewClicked later reads that
 * cached status and the last parsed record to pick a verification screen, and passes the profile
 * values to the info screen. Logout clears the stored preferences and restarts at the login
 * screen.
 */
package com.example.loupan.Fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.example.loupan.BaseFragment.BaseFragment;
import com.example.loupan.Bean.RealXXBean;
import com.example.loupan.Bean.UserBean;
import com.example.loupan.LoginActivity;
import com.example.loupan.MyActivity.AgentActivity;
import com.example.loupan.MyActivity.AuthenticationRzActivity;
import com.example.loupan.MyActivity.BusinesscardActivity;
import com.example.loupan.MyActivity.CertificationActivity;
import com.example.loupan.MyActivity.FeedbackActivity;
import com.example.loupan.MyActivity.LatelyActivity;
import com.example.loupan.MyActivity.ModifyPwdActivity;
import com.example.loupan.MyActivity.MyCollectionActivity;
import com.example.loupan.MyActivity.MyNewsActivity;
import com.example.loupan.MyActivity.MyPreviewActivity;
import com.example.loupan.MyActivity.MyVideoActivity;
import com.example.loupan.MyActivity.MyestimateActivity;
import com.example.loupan.MyActivity.MyteamActivity;
import com.example.loupan.MyActivity.ShzActivity;
import com.example.loupan.MyActivity.UserInformationActivity;
import com.example.loupan.R;
import com.example.loupan.Utils.AppManager;
import com.example.loupan.Utils.CircleImageView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class MeFragment extends BaseFragment {
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_rz)
    LinearLayout llRz;
    @BindView(R.id.ll_fz)
    LinearLayout llFz;
    @BindView(R.id.ll_release)
    LinearLayout llRelease;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_commission)
    LinearLayout llCommission;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_yl)
    LinearLayout llYl;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_out)
    LinearLayout llOut;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.image_header)
    CircleImageView imageHeader;
    @BindView(R.id.ll_XinXi)
    LinearLayout llXinXi;
    @BindView(R.id.status_iv)
    ImageView statusIv;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Session token, read from SPUtils in getData and reused by initReal. It holds the current
     * value only after getData has run on this resume.
     */
    private String token;
    /**
     * Copied from the last successful profile response and passed to the info screen. Null until
     * that first response arrives.
     */
    private String avatar;
    private String nickname;
    /**
     * Last verification record parsed by initReal and read by the real-name branch of
     * onViewClicked. It is replaced by every response that parses, even one whose code is not 1.
     */
    private RealXXBean realXXBean;

    /**
     * Loading happens here, so the page refreshes each time it returns to the foreground. getData
     * must run first: it assigns token synchronously before its request goes out, and initReal
     * then sends and stores that field.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
        initReal();
    }

    /**
     * Writes the token back under "token", then requests the company record. "is_real" ends up
     * holding the record's status only for a code-1 reply that has data. A non-1 code or missing
     * data stores the empty string, which onViewClicked treats as unverified. A reply that fails
     * to parse throws inside the try and is dropped by the empty catch, leaving the previous
     * "is_real" value and icon in place.
     */
    private void initReal() {
        SPUtils.getInstance().put("token", token);

        OkGo.<String>get("https://app-server.example/addons/loupan/user_company/getCompany")
                .tag(this)
                .headers("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printDataS", "onSuccess: ---------认证信息--------" + response.body());

                            realXXBean = new Gson().fromJson(response.body(), RealXXBean.class);
                            if (realXXBean.getCode() == 1) {
                                if (realXXBean.getData() != null) {
                                    SPUtils.getInstance().put("is_real", realXXBean.getData().getStatus());
                                    // Only status "2" shows statusIv; any other status hides it
                                    // again.
                                    if (realXXBean.getData().getStatus().equals("2")) {
                                        statusIv.setVisibility(View.VISIBLE);
                                    } else {
                                        statusIv.setVisibility(View.GONE);
                                    }
                                } else {
                                    SPUtils.getInstance().put("is_real", "");
                                }
                            } else {
                                SPUtils.getInstance().put("is_real", "");
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Unlike a parse failure, a failed request clears the cached status. The
                        // next ll_rz tap then takes the unverified branch until a later resume
                        // succeeds.
                        SPUtils.getInstance().put("is_real", "");
                    }
                });

    }

    /**
     * Sends the stored token as the "token" header. For a code-1 reply it fills the name and group
     * text, keeps avatar and nickname, stores the invite code and loads the avatar. Any other code
     * shows the server's msg as a toast. Any exception while parsing or reading fields is caught
     * and ignored, so a malformed reply leaves the previous values on screen.
     */
    private void getData() {
        token = SPUtils.getInstance().getString("token");
        OkGo.<String>get("https://app-server.example/addons/loupan/user/getmyinfo")
                .tag(this)
                .headers("token", token)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e("printUser", "onSuccess: " + response.body());
                            UserBean userBean = new Gson().fromJson(response.body(), UserBean.class);
                            // data is read before the code check but dereferenced only inside the
                            // code-1 branch. A non-1 reply without data therefore still reaches
                            // the toast.
                            UserBean.Data data = userBean.getData();

                            if (userBean.getCode() == 1) {
                                avatar = data.getAvatar();
                                nickname = data.getNickname();
                                data.getUser_id();
                                tvName.setText(data.getNickname());
                                tvGroupName.setText(data.getGroup_name());
                                SPUtils.getInstance().put("invite_code",userBean.getData().getInvite_code());

                                // An avatar value containing "http" is loaded as given. Anything
                                // else is treated as a server-relative path and prefixed with the
                                // server host; for example, "/uploads/a.jpg" becomes the host
                                // followed by that path.
                                if (data.getAvatar().contains("http")) {
                                    Glide.with(context).load(data.getAvatar()).into(imageHeader);
                                } else {
                                    Glide.with(context).load("https://app-server.example" + data.getAvatar()).into(imageHeader);
                                }
                            } else {
                                Toast.makeText(getContext(), userBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }


    /**
     * Layout resource for this fragment. It must contain every id that MeFragment_ViewBinding
     * looks up.
     */
    @Override
    protected int initLayout() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initData(Context context, View view) {

    }

    /**
     * These fourteen ids are the views MeFragment_ViewBinding wires to this method. Each tap
     * arrives with the tapped view, and the switch on its id picks what to open; an id with no
     * case does nothing.
     */
    @OnClick({R.id.ll_XinXi, R.id.ll_rz, R.id.xgmm_ll, R.id.ll_activity, R.id.ll_team, R.id.ll_feedback, R.id.ll_commission,
            R.id.ll_fz, R.id.ll_video, R.id.ll_collection, R.id.ll_card, R.id.ll_release, R.id.ll_yl, R.id.ll_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_XinXi://个人信息
                // Before getData's first success, both the avatar and nickname extras are null.
                Intent intent = new Intent(getContext(), UserInformationActivity.class);
                intent.putExtra("avatar", avatar);
                intent.putExtra("nickname", nickname);
                startActivity(intent);
                break;
            case R.id.ll_rz://实名认证
                // Routing follows the "is_real" value cached by initReal: "1" opens ShzActivity
                // and "2" is handled below. Anything else opens AuthenticationRzActivity marked
                // "wrz", including the empty string left after an error or a status such as "0" or
                // "3".
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("is_real")) && SPUtils.getInstance().getString("is_real").equals("1")) {
                    startActivity(new Intent(getContext(), ShzActivity.class));
                } else if (!TextUtils.isEmpty(SPUtils.getInstance().getString("is_real")) && SPUtils.getInstance().getString("is_real").equals("2")) {
                    // The "2" branch reads realXXBean, so it depends on the initReal response that
                    // stored the "2". A "2" kept from an earlier session may come before this
                    // fragment's first response; the tap is then dropped until it arrives. A company
                    // name equal to this literal opens AuthenticationRzActivity marked "qm" with bank
                    // fields. Any other name opens CertificationActivity with the ID number and
                    // contract image.
                    if (realXXBean == null) {
                        break;
                    }
                    if (realXXBean.getData().getCompanyName().equals("全民经纪人")) {
                        startActivity(new Intent(getContext(), AuthenticationRzActivity.class)
                                .putExtra("is_real_qm", "qm")
                                .putExtra("zw", realXXBean.getData().getCompanyName())
                                .putExtra("real_name", realXXBean.getData().getName())
                                .putExtra("mobile", realXXBean.getData().getMobile())
                                .putExtra("bank_num", realXXBean.getData().getBrank())
                                .putExtra("bank_name", realXXBean.getData().getBrankName())
                                .putExtra("bank_image", realXXBean.getData().getBankPic()));
                    } else {
                        startActivity(new Intent(getContext(), CertificationActivity.class)
                                .putExtra("real_name", realXXBean.getData().getName())
                                .putExtra("id_num", realXXBean.getData().getIdCard())
                                .putExtra("bank_num", realXXBean.getData().getBrank())
                                .putExtra("bank_name", realXXBean.getData().getBrankName())
                                .putExtra("contract_img", realXXBean.getData().getContractImg()));
                    }

                } else {
                    startActivity(new Intent(getContext(), AuthenticationRzActivity.class).putExtra("is_real_qm", "wrz"));
                }
                break;
            case R.id.xgmm_ll://修改密码
                startActivity(new Intent(getContext(), ModifyPwdActivity.class));
                break;

            case R.id.ll_activity://我的活动
                startActivity(new Intent(getContext(), LatelyActivity.class));
                break;
            case R.id.ll_team://我的团队
                startActivity(new Intent(getContext(), MyteamActivity.class));
                break;
            case R.id.ll_feedback://意见反馈
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.ll_commission://我的佣金
                startActivity(new Intent(getContext(), MyestimateActivity.class));
                break;
            case R.id.ll_fz://代理商
                startActivity(new Intent(getContext(), AgentActivity.class));
                break;
            case R.id.ll_video://我的视频
                startActivity(new Intent(getContext(), MyVideoActivity.class));
                break;
            case R.id.ll_collection://收藏夹
                startActivity(new Intent(getContext(), MyCollectionActivity.class));
                break;
            case R.id.ll_card://我的名片
                startActivity(new Intent(getContext(), BusinesscardActivity.class));
                break;
            case R.id.ll_release://我的帖文
                startActivity(new Intent(getContext(), MyNewsActivity.class));
                break;
            case R.id.ll_yl://我的预览
                startActivity(new Intent(getContext(), MyPreviewActivity.class));
                break;
            case R.id.ll_out://退出登录
                // Clears every entry in the default SPUtils store, including "token", "is_real"
                // and "invite_code". It then finishes the activities AppManager tracks and starts
                // LoginActivity from this fragment's context before finishing the host activity
                // itself.
                SPUtils.getInstance().clear();
                AppManager.getAppManager().finishAllActivity();
                startActivity(new Intent(getContext(), LoginActivity.class));
                getActivity().finish();
                break;
        }
    }
}
