/*
 * Connects HuXingDetailsActivity's @BindView fields to views from a source view and undoes that
 * link in unbind. The constructor looks up each id, casts it to the field's type and stores it on
 * the target. Five of the views also get a debounced listener that calls the target's
 * onViewClicked, and they are kept in fields so unbind can later remove those listeners. unbind
 * may run only once: it clears target first, and a second call throws IllegalStateException.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.youth.banner.Banner;

public class HuXingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private HuXingDetailsActivity target;

    /**
     * These five views carry click listeners, and each listener captures the activity, so they are
     * kept here to detach them in unbind.
     */
    private View commBackListenerView;
    private View imageScreenListenerView;
    private View llFenXListenerView;
    private View llYuYueListenerView;
    private View mfPhoneListenerView;

    public HuXingDetailsActivity_ViewBinding(HuXingDetailsActivity target) {
        // By default it searches the whole window's decor view, so the activity's layout must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public HuXingDetailsActivity_ViewBinding(final HuXingDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent, and castView throws
        // when the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
        target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
        commBackListenerView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been posted
        // through, so a double tap does not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_screen, "field 'imageScreen' and method 'onViewClicked'");
        target.imageScreen = Utils.castView(view, R.id.image_screen, "field 'imageScreen'", ImageView.class);
        imageScreenListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one findRequiredViewAsType call and
        // are not kept for unbind.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvHuXingTu = Utils.findRequiredViewAsType(source, R.id.tv_HuXingTu, "field 'tvHuXingTu'", AppCompatTextView.class);
        target.tvMianji = Utils.findRequiredViewAsType(source, R.id.tv_mianji, "field 'tvMianji'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_FenX, "field 'llFenX' and method 'onViewClicked'");
        target.llFenX = Utils.castView(view, R.id.ll_FenX, "field 'llFenX'", LinearLayout.class);
        llFenXListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvHuXing = Utils.findRequiredViewAsType(source, R.id.tv_HuXing, "field 'tvHuXing'", AppCompatTextView.class);
        target.tvJianzhu = Utils.findRequiredViewAsType(source, R.id.tv_Jianzhu, "field 'tvJianzhu'", AppCompatTextView.class);
        target.tvCHaoXiang = Utils.findRequiredViewAsType(source, R.id.tvCHaoXiang, "field 'tvCHaoXiang'", AppCompatTextView.class);
        target.tvTaoNei = Utils.findRequiredViewAsType(source, R.id.tv_TaoNei, "field 'tvTaoNei'", AppCompatTextView.class);
        target.tvLeiXing = Utils.findRequiredViewAsType(source, R.id.tv_LeiXing, "field 'tvLeiXing'", AppCompatTextView.class);
        target.tvKPTime = Utils.findRequiredViewAsType(source, R.id.tv_KP_Time, "field 'tvKPTime'", AppCompatTextView.class);
        target.tvZZTime = Utils.findRequiredViewAsType(source, R.id.tv_ZZ_Time, "field 'tvZZTime'", AppCompatTextView.class);
        target.tvSuoSuLouPan = Utils.findRequiredViewAsType(source, R.id.tv_SuoSuLouPan, "field 'tvSuoSuLouPan'", AppCompatTextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_YuYue, "field 'llYuYue' and method 'onViewClicked'");
        target.llYuYue = Utils.castView(view, R.id.ll_YuYue, "field 'llYuYue'", LinearLayout.class);
        llYuYueListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_MF_phone, "field 'tvMFPhone' and method 'onViewClicked'");
        target.tvMFPhone = Utils.castView(view, R.id.tv_MF_phone, "field 'tvMFPhone'", AppCompatTextView.class);
        mfPhoneListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only the banner field is bound here; its click listener is set by the activity itself in
        // initBanner.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        HuXingDetailsActivity target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so this binding counts as unbound even though the
        // activity's fields are nulled afterwards.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views; any later use of
        // these fields in the activity will hit null.
        target.commBack = null;
        target.commTitle = null;
        target.imageScreen = null;
        target.rlTitle = null;
        target.tvHuXingTu = null;
        target.tvMianji = null;
        target.llFenX = null;
        target.tvHuXing = null;
        target.tvJianzhu = null;
        target.tvCHaoXiang = null;
        target.tvTaoNei = null;
        target.tvLeiXing = null;
        target.tvKPTime = null;
        target.tvZZTime = null;
        target.tvSuoSuLouPan = null;
        target.tvAddress = null;
        target.llYuYue = null;
        target.tvMFPhone = null;
        target.banner = null;

        // Removing each listener breaks the view-to-listener-to-activity reference chain, and
        // clearing the field lets the view itself be released.
        commBackListenerView.setOnClickListener(null);
        commBackListenerView = null;
        imageScreenListenerView.setOnClickListener(null);
        imageScreenListenerView = null;
        llFenXListenerView.setOnClickListener(null);
        llFenXListenerView = null;
        llYuYueListenerView.setOnClickListener(null);
        llYuYueListenerView = null;
        mfPhoneListenerView.setOnClickListener(null);
        mfPhoneListenerView = null;
    }
}
