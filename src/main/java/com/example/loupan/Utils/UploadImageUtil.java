/*
 * Starts the PictureSelector gallery for images or for videos, with Glide drawing its thumbnails.
 * The picker is limited to maxNum items and compresses only images. The selection is delivered to
 * the calling activity's onActivityResult, with the chosen mime type value serving as the request
 * code.
 */
package com.example.loupan.Utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Opens the album picker for images or videos. The result comes back to the activity's
 * onActivityResult with request code 1 for "image" and 2 for "video"; images are also compressed
 * (LocalMedia.getCompressPath).
 */
public class UploadImageUtil {

    public static void showHeadDialog(Activity activity, String type, int maxNum) {
        // Any type other than "video", including null, opens the gallery for images.
        int mimeType = "video".equals(type) ? PictureMimeType.ofVideo() : PictureMimeType.ofImage();
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GLIDE_ENGINE)
                .maxSelectNum(maxNum)
                .isCompress(mimeType == PictureMimeType.ofImage())
                .forResult(mimeType);
    }

    // The picker draws its thumbnails through this.
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // Every thumbnail kind goes through the same plain Glide load into the given
            // ImageView.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // For long images the SubsamplingScaleImageView and the completion callback are not
            // used; the image is loaded into the ordinary ImageView like any other.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };
}
