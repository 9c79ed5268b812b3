/*
 * Two independent steps for shrinking a photo. compressImage limits the longer side to 1280 px
 * while keeping the proportions. compressToFile lowers the JPEG quality until the bytes fit 200
 * KB, then writes them to a new cache file.
 */
package com.example.loupan.Utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo before upload: compressImage scales it down, compressToFile writes it as a small
 * JPEG file.
 */
public class Tailoring {

    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 200 * 1024;

    public static Bitmap compressImage(Bitmap image) {
        int side = Math.max(image.getWidth(), image.getHeight());
        // An image already within the limit is returned as the same object, not a copy.
        if (side <= MAX_SIDE) {
            return image;
        }
        // For a 4000×3000 photo the scale is 1280/4000 = 0.32, giving 1280×960.
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), true);
    }

    public static File compressToFile(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // The quality drops by 10 per pass, so there are at most nine encodings, from 90 down to
        // 10. At quality 10 the loop stops even if the bytes still exceed 200 KB.
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The timestamped name gives each upload its own file in the cache folder.
        File file = new File(Utils.getApp().getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
