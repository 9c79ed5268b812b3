/*
 * Photo album for one building. It fetches the building's details by the "id" extra and takes only
 * the carousel list from them. For each image path it adds a full-width ImageView to a vertical
 * container and loads the picture with Glide. A reply whose code is not 1 shows the server's
 * message instead.
 */
package com.example.loupan.HomeActivity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.Bean.LouPanDetailsBean;
import com.example.loupan.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * The building's photo album: every carousel image of building/detail for the "id" extra, titled
 * with the "title" extra.
 */
public class LouPanAlbumActivity extends BaseActivity {
    private LinearLayout llImages;

    @Override
    protected int setLayout() {
        return R.layout.activity_lou_pan_album;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.comm_title)).setText(getIntent().getStringExtra("title"));
        llImages = findViewById(R.id.ll_images);
    }

    @Override
    protected void initData() {
        // This request sends no token header, unlike the list screens.
        OkGo.<String>get("https://loupan.example/addons/loupan/building/detail")
                .tag(this)
                .params("id", getIntent().getStringExtra("id"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LouPanDetailsBean bean = new Gson().fromJson(response.body(), LouPanDetailsBean.class);
                            if (bean.getCode() == 1) {
                                List<String> carousel = bean.getData().getCarousel();
                                // Views are added in carousel order, so the album shows the images
                                // in the order the server gives them.
                                for (String path : carousel) {
                                    ImageView image = new ImageView(LouPanAlbumActivity.this);
                                    // adjustViewBounds together with WRAP_CONTENT height makes
                                    // each image keep its aspect ratio at full width.
                                    image.setAdjustViewBounds(true);
                                    // A 12 px bottom padding spaces the images apart.
                                    image.setPadding(0, 0, 0, 12);
                                    llImages.addView(image, new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    Glide.with(LouPanAlbumActivity.this)
                                            .load(path.contains("http") ? path : "https://loupan.example" + path)
                                            .into(image);
                                }
                            } else {
                                Toast.makeText(LouPanAlbumActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }
}
