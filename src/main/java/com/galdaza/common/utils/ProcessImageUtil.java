/*
 * Gets one image file for a FragmentActivity, from the camera or from the gallery, and reports it
 * through the ImageResultCallback given to setImageResultCallback, which must be set first or
 * results are dropped. Both paths launch an intent through the inherited startActivityForResult;
 * only the camera path first asks for CAMERA through requestPermissions. Images land as
 * millisecond-named .jpg files in the cache directory's image folder. A denied permission, a
 * failed activity result, or an empty or unreadable image ends in the callback's onFailure.
 */
package com.galdaza.common.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.galdaza.common.interfaces.ActivityResultCallback;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.interfaces.ImageResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 获取图片: takes a photo with the camera or picks one from the album (asking for the permissions
 * first) and hands the image file to the ImageResultCallback.
 */
public class ProcessImageUtil extends ProcessResultUtil {

    private final FragmentActivity mActivity;
    private ImageResultCallback mResultCallback;
    /**
     * This is the target of the current capture; it is kept in a field because the result callback
     * receives an Intent, not the file.
     */
    private File mCameraFile;

    public ProcessImageUtil(FragmentActivity activity) {
        super(activity);
        mActivity = activity;
    }

    public void setImageResultCallback(ImageResultCallback resultCallback) {
        mResultCallback = resultCallback;
    }

    public void getImageByCamera(View v) {
        requestPermissions(v, new String[]{Manifest.permission.CAMERA}, new CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean granted) {
                // A denied permission ends the flow before beforeCamera is called.
                if (!granted) {
                    failed();
                    return;
                }
                if (mResultCallback != null) {
                    mResultCallback.beforeCamera();
                }
                // The file is only named here; the camera app writes into it through a
                // FileProvider uri whose authority is the package name plus
                // ".common.fileprovider".
                mCameraFile = newImageFile();
                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".common.fileprovider", mCameraFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // These flags grant the camera app read and write access to that uri so it can
                // fill the file.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, new ActivityResultCallback() {
                    @Override
                    public void onSuccess(Intent intent) {
                        // A zero-length file counts as failure, since the camera left nothing in
                        // it.
                        if (mCameraFile != null && mCameraFile.length() > 0 && mResultCallback != null) {
                            mResultCallback.onSuccess(mCameraFile);
                        } else {
                            failed();
                        }
                    }

                    @Override
                    public void onFailure() {
                        failed();
                    }
                });
            }
        });
    }

    /**
     * The gallery path asks for no permission; it reads the picked content uri through the
     * ContentResolver.
     */
    public void getImageByAlumb(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, new ActivityResultCallback() {
            @Override
            public void onSuccess(Intent intent) {
                // The picked uri is copied into the cache so the callback always gets a plain
                // File; a missing uri or a failed copy gives failure.
                File file = intent == null || intent.getData() == null ? null : copy(intent.getData());
                if (file != null && mResultCallback != null) {
                    mResultCallback.onSuccess(file);
                } else {
                    failed();
                }
            }

            @Override
            public void onFailure() {
                failed();
            }
        });
    }

    private File newImageFile() {
        File dir = new File(mActivity.getCacheDir(), "image");
        dir.mkdirs();
        // The name is System.currentTimeMillis() plus ".jpg".
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    /** The picked image copied into the app's cache, or null when it can't be read. */
    private File copy(Uri uri) {
        File file = newImageFile();
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null; that is reported as failure through the null
            // result.
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            // The copy runs in 8192-byte chunks until read reports end of stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (Exception e) {
            // Any exception, such as a missing file or a denied read, is logged and turned into
            // null.
            L.e("ProcessImageUtil", "读取图片失败: " + e);
            return null;
        }
    }

    /**
     * Failure is only reported when a callback is set; otherwise it is dropped.
     */
    private void failed() {
        if (mResultCallback != null) {
            mResultCallback.onFailure();
        }
    }
}
