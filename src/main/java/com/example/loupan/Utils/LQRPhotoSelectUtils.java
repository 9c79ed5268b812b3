/*
 * One instance serves one screen. takePhoto and selectPhoto start the camera or the album with
 * this class's own request codes. attachToActivityForResult then matches the result by request
 * code and reports a file in the cache folder to the listener. The camera's output file and uri
 * are kept in fields between the two calls, so the same instance must receive the result that its
 * own takePhoto started.
 */
package com.example.loupan.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo with the camera or picks one from the album, and hands the result to the listener
 * as a local file. The screen must pass its onActivityResult on to attachToActivityForResult.
 * The camera writes through the FileProvider "<package>.fileprovider" (res/xml/lqr_file_paths).
 */
public class LQRPhotoSelectUtils {

    /**
     * These two codes tell the two kinds of result apart. The owning screen's other requests must
     * use different codes, or their results would be taken for photos.
     */
    private static final int REQ_TAKE_PHOTO = 101;
    private static final int REQ_SELECT_PHOTO = 102;

    private final Activity mActivity;
    private final PhotoSelectListener mListener;
    private File mOutputFile;
    private Uri mOutputUri;

    // No caller asks for cropping, so shouldCrop is not used.
    public LQRPhotoSelectUtils(Activity activity, PhotoSelectListener listener, boolean shouldCrop) {
        mActivity = activity;
        mListener = listener;
    }

    public void takePhoto() {
        // Each photo gets a fresh cache file. The uri shared with the camera is made by the
        // FileProvider for that file.
        mOutputFile = newFile();
        mOutputUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", mOutputFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputUri);
        // The camera app may write only through the uri it is granted here. Without this flag it
        // could not fill the file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mActivity.startActivityForResult(intent, REQ_TAKE_PHOTO);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mActivity.startActivityForResult(intent, REQ_SELECT_PHOTO);
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns without calling the listener, so the listener hears
        // only about successes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQ_TAKE_PHOTO) {
            // The camera's data intent is not read; the photo is already in mOutputFile. The
            // listener gets the FileProvider uri of that file.
            mListener.onFinish(mOutputFile, mOutputUri);
        } else if (requestCode == REQ_SELECT_PHOTO && data != null && data.getData() != null) {
            // The album hands back a content uri; a copy in the cache gives the listener a file.
            File file = newFile();
            // Copies the picked image in 8 KB chunks into a new cache file. Both streams are
            // closed by the try-with-resources, even on failure.
            try (InputStream in = mActivity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // On a copy failure the listener is not called, and whatever part of the file was
                // written stays in the cache.
                e.printStackTrace();
                return;
            }
            // The listener gets the copied file but the album's own content uri, whereas a camera
            // photo comes with the FileProvider uri.
            mListener.onFinish(file, data.getData());
        }
    }

    private File newFile() {
        // The name is based on the current milliseconds, so the camera and album files never reuse
        // a name unless they are made within the same millisecond.
        return new File(mActivity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    }

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }
}
