/*
 * Wires VideoDetailsActivity's view fields and click handling to its layout. The constructor looks
 * up each view by id and casts it to the field's type. For clickable views it also installs a
 * listener that forwards to onViewClicked, and unbind later clears both. Construction must come
 * before the activity touches any bound field, and unbind may run only once.
 */
package com.example.loupan.HomeActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.loupan.R;
import com.example.loupan.views.CustomJzvdStd;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private VideoDetailsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners after the target's fields are
     * cleared.
     */
    private View viewCommBack;
    private View viewTvZx;
    private View viewImageSc;
    private View viewLlSc;
    private View viewImageDz;
    private View viewLlDz;
    private View viewLlZF;
    private View viewLlLPName;

    public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent from source or the view has the wrong type, naming
     * the field in the message. A constructor that completes therefore leaves no bound field null.
     */
    public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.comm_back, "field 'commBack' and method 'onViewClicked'");
        target.commBack = Utils.castView(view, R.id.comm_back, "field 'commBack'", ImageView.class);
        viewCommBack = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.commTitle = Utils.findRequiredViewAsType(source, R.id.comm_title, "field 'commTitle'", TextView.class);
        target.textHx = Utils.findRequiredViewAsType(source, R.id.textHx, "field 'textHx'", TextView.class);
        target.imageTx = Utils.findRequiredViewAsType(source, R.id.image_tx, "field 'imageTx'", ImageView.class);
        target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", AppCompatTextView.class);
        // tvZx both fills a field and forwards clicks, so it uses the plain lookup followed by a
        // separate cast.
        view = Utils.findRequiredView(source, R.id.tv_Zx, "field 'tvZx' and method 'onViewClicked'");
        target.tvZx = Utils.castView(view, R.id.tv_Zx, "field 'tvZx'", AppCompatTextView.class);
        viewTvZx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
        target.tvPfCs = Utils.findRequiredViewAsType(source, R.id.tv_Pf_cs, "field 'tvPfCs'", AppCompatTextView.class);
        // image_sc and image_dz get listeners too, though onViewClicked has no case for them.
        view = Utils.findRequiredView(source, R.id.image_sc, "field 'imageSc' and method 'onViewClicked'");
        target.imageSc = Utils.castView(view, R.id.image_sc, "field 'imageSc'", ImageView.class);
        viewImageSc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvScCs = Utils.findRequiredViewAsType(source, R.id.tv_sc_cs, "field 'tvScCs'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
        target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
        viewLlSc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_dz, "field 'imageDz' and method 'onViewClicked'");
        target.imageDz = Utils.castView(view, R.id.image_dz, "field 'imageDz'", ImageView.class);
        viewImageDz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_Dz, "field 'llDz' and method 'onViewClicked'");
        target.llDz = Utils.castView(view, R.id.ll_Dz, "field 'llDz'", LinearLayout.class);
        viewLlDz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageZf = Utils.findRequiredViewAsType(source, R.id.image_zf, "field 'imageZf'", ImageView.class);
        target.tvZfCs = Utils.findRequiredViewAsType(source, R.id.tv_Zf_cs, "field 'tvZfCs'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_ZF, "field 'llZF' and method 'onViewClicked'");
        target.llZF = Utils.castView(view, R.id.ll_ZF, "field 'llZF'", LinearLayout.class);
        viewLlZF = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view must be a CustomJzvdStd, or the cast throws.
        target.videoJz = Utils.findRequiredViewAsType(source, R.id.video_jz, "field 'videoJz'", CustomJzvdStd.class);
        view = Utils.findRequiredView(source, R.id.ll_LP_name, "field 'llLPName' and method 'onViewClicked'");
        target.llLPName = Utils.castView(view, R.id.ll_LP_name, "field 'llLPName'", LinearLayout.class);
        viewLlLPName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be nulled first while the fields below are still reached
        // through it.
        VideoDetailsActivity target = this.target;
        // A second call finds target null and throws instead of touching fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commBack = null;
        target.commTitle = null;
        target.textHx = null;
        target.imageTx = null;
        target.tvTitles = null;
        target.tvZx = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvPfCs = null;
        target.imageSc = null;
        target.tvScCs = null;
        target.llSc = null;
        target.imageDz = null;
        target.tvDz = null;
        target.llDz = null;
        target.imageZf = null;
        target.tvZfCs = null;
        target.llZF = null;
        target.videoJz = null;
        target.llLPName = null;

        // Listeners are removed so these views no longer call back into the activity after unbind.
        viewCommBack.setOnClickListener(null);
        viewCommBack = null;
        viewTvZx.setOnClickListener(null);
        viewTvZx = null;
        viewImageSc.setOnClickListener(null);
        viewImageSc = null;
        viewLlSc.setOnClickListener(null);
        viewLlSc = null;
        viewImageDz.setOnClickListener(null);
        viewImageDz = null;
        viewLlDz.setOnClickListener(null);
        viewLlDz = null;
        viewLlZF.setOnClickListener(null);
        viewLlZF = null;
        viewLlLPName.setOnClickListener(null);
        viewLlLPName = null;
    }
}
