/*
 * Two static helpers. One reads a frame from a video file through MediaMetadataRetriever; the
 * other writes a bitmap as a JPEG into the app's cache folder and returns that file.
 */
package com.example.loupan.Utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The first frame of a video file, and a JPEG copy of a bitmap in the cache folder.
 */
public class GetFirstImageUtil {

    public static Bitmap getVideoThumb(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            // The retriever chooses which frame to return when no time is given. The finally block
            // still releases it if setDataSource throws.
            return retriever.getFrameAtTime();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
            }
        }
    }

    public static File saveBitmapToFile(Bitmap bitmap) {
        // The name carries the current milliseconds, so two saves in the same millisecond would
        // write to the same file.
        File file = new File(Utils.getApp().getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A write failure gives null rather than a partly written file, so callers must check
            // for null.
            return null;
        }
        return file;
    }
}
