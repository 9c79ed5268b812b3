/*
 * Shows one activity's details passed in through the launching intent and lets the user sign up
 * for it. initView copies the intent extras and the stored token into fields. initData then draws
 * the image, the texts and the status from those fields. The submit click posts the activity id
 * with the token as a header and shows the server's message. initData therefore depends on
 * initView having run first.
 */
package com.example.loupan.MyActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.BaoMingLatalysBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BaoMingLatalyActivity extends BaseActivity {

    @BindView(R.id.comm_back)
    ImageView commBack;
    @BindView(R.id.comm_title)
    TextView commTitle;
    @BindView(R.id.textHx)
    TextView textHx;
    @BindView(R.id.image_dynamic)
    ImageView imageDynamic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_l_time)
    TextView tvLTime;
    @BindView(R.id.tv_is_end)
    TextView tvIsEnd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Set once in initView and not refreshed afterwards; all are plain strings, is_end included.
     */
    private String token;
    private String id;
    private String image;
    private String title;
    private String desc;
    private String start_time;
    private String is_end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click method below through the matching binding
        // class.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_bao_ming_lataly;
    }

    @Override
    protected void initView() {
        commTitle.setText("精彩活动");
        id = getIntent().getStringExtra("id");
        image = getIntent().getStringExtra("image");
        title = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        start_time = getIntent().getStringExtra("start_time");
        is_end = getIntent().getStringExtra("is_end");
        // Read when the screen opens, so a token saved later is not seen here.
        token = SPUtils.getInstance().getString("token");
    }

    @Override
    protected void initData() {
        // image must be non-null here. A value containing http is loaded as a full address;
        // anything else is treated as a path and prefixed with the backend host, so a path such as
        // /uploads/a.jpg is loaded from the host followed by that path. Both branches round every
        // corner with radius 10 and no margin.
        if (image.contains("http")) {
            Glide.with(this)
                    .load(image)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(imageDynamic);
        }else {
            Glide.with(this)
                    .load("https://backend.example"+image)
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10,0, RoundedCornersTransformation.CornerType.ALL)))
                    .into(imageDynamic);
        }
        tvTitle.setText(title);
        tvContent.setText(desc);
        tvLTime.setText(start_time);

        // is_end "0" marks the activity as over: the status turns red and the submit button is
        // hidden so no sign-up can be sent. "1" shows it as running in blue. Any other value
        // leaves the status view and the button as the layout defines them.
        if (is_end.equals("0")){
            tvIsEnd.setText("已结束");
            tvIsEnd.setTextColor(Color.parseColor("#FF4444"));
            tvSubmit.setVisibility(View.GONE);
        }else if (is_end.equals("1")){
            tvIsEnd.setText("正在进行");
            tvIsEnd.setTextColor(Color.parseColor("#4CA1EA"));
        }
    }

    @OnClick({R.id.comm_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comm_back:
                finish();
                break;
            case R.id.tv_submit:
                // tag(this) ties the request to this activity so it can be cancelled by tag; the
                // id sent is the raw intent extra.
                OkGo.<String>post("https://backend.example/addons/loupan/Activity/signUp")
                        .tag(this)
                        .headers("token",token)
                        .params("id",id)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    Log.e("printList", "onSuccess: ."+response.body() );
                                    BaoMingLatalysBean baoMingLatalysBean = new Gson().fromJson(response.body(), BaoMingLatalysBean.class);

                                    // Both branches show the same toast, so the server's msg alone
                                    // tells the user the outcome; a body that fails to parse is
                                    // caught and nothing is shown.
                                    if (baoMingLatalysBean.getCode() == 1) {
                                        Toast.makeText(BaoMingLatalyActivity.this, baoMingLatalysBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(BaoMingLatalyActivity.this, baoMingLatalysBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                break;
        }
    }
}
