/*
 * Loads images into ImageViews through Glide from URLs, files, resources or a video's first frame.
 * A picture can be cropped to a circle, to a circle with a border, or to rounded corners. Every
 * public method first checks the context with alive and does nothing when it is unusable, so late
 * calls from finished screens load nothing. The GIF variants simply delegate, relying on Glide to
 * animate GIF sources itself. CircleBorder is a custom Glide transformation whose cache key and
 * equality depend on its width and color.
 */
package com.galdaza.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.security.MessageDigest;

/**
 * 图片加载 through Glide. Each method returns quietly when the view's context is gone.
 */
public class ImgLoader {

    /**
     * An Activity counts as alive only while it is neither finishing nor destroyed; any other
     * non-null context, such as the application context, counts as alive.
     */
    private static boolean alive(Context context) {
        if (context instanceof android.app.Activity) {
            android.app.Activity a = (android.app.Activity) context;
            return !a.isFinishing() && !a.isDestroyed();
        }
        return context != null;
    }

    public static void display(Context context, String url, ImageView imageView) {
        if (alive(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void display(Context context, String url, ImageView imageView, int placeholderRes) {
        if (alive(context)) {
            // The same drawable is the placeholder while loading and the image shown when loading
            // fails.
            Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
        }
    }

    public static void display(Context context, File file, ImageView imageView) {
        if (alive(context)) {
            Glide.with(context).load(file).into(imageView);
        }
    }

    public static void display(Context context, int res, ImageView imageView) {
        if (alive(context)) {
            Glide.with(context).load(res).into(imageView);
        }
    }

    /** The first frame of a local video file. */
    public static void displayVideoThumb(Context context, String path, ImageView imageView) {
        if (alive(context)) {
            // frameOf(0) asks Glide for the frame at time zero, so the video yields a still image.
            Glide.with(context).load(source(path)).apply(RequestOptions.frameOf(0)).into(imageView);
        }
    }

    /** The first frame of a video at a URL. */
    public static void displayVideoThumbRemote(Context context, String url, ImageView imageView) {
        if (alive(context)) {
            Glide.with(context).load(url).apply(RequestOptions.frameOf(0)).into(imageView);
        }
    }

    /**
     * A path starting with a slash is loaded as a local File. Anything else, null included, goes
     * to Glide unchanged, so URLs and content strings still load.
     */
    private static Object source(String path) {
        return path != null && path.startsWith("/") ? new File(path) : path;
    }

    /** A picture that may be an animated GIF. */
    public static void setImageGif(Context context, String url, ImageView imageView) {
        display(context, url, imageView);
    }

    public static void setImageGif(Context context, int res, ImageView imageView) {
        display(context, res, imageView);
    }

    public static void setImageGifCorner(Context context, String url, ImageView imageView) {
        if (alive(context)) {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image;
            // the radius is 8 dp converted to pixels.
            Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(dp(context, 8))).into(imageView);
        }
    }

    public static void setImageCircle(Context context, String url, ImageView imageView) {
        if (alive(context)) {
            Glide.with(context).load(url).transform(new CircleCrop()).into(imageView);
        }
    }

    public static void setImageCircleGif(Context context, String url, ImageView imageView) {
        setImageCircle(context, url, imageView);
    }

    /** A round picture with a border of borderWidth px in borderColor. */
    public static void setImageCircleBorder(Context context, String url, ImageView imageView, float borderWidth, int borderColor) {
        if (alive(context)) {
            Glide.with(context).load(url).transform(new CircleBorder(borderWidth, borderColor)).into(imageView);
        }
    }

    /** A picture with rounded corners of radius px. */
    public static void setImageCorner(Context context, String url, ImageView imageView, int radius) {
        if (alive(context)) {
            // A radius of zero or less skips both transformations, leaving the picture uncropped
            // with square corners.
            RequestBuilder<android.graphics.drawable.Drawable> b = Glide.with(context).load(url);
            (radius > 0 ? b.transform(new CenterCrop(), new RoundedCorners(radius)) : b).into(imageView);
        }
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel. For example, 8 dp at density 2.75 gives 22 + 0.5 = 22.5,
        // which truncates to 22.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Crops to a circle and draws a ring around it. */
    private static class CircleBorder extends BitmapTransformation {
        /**
         * Border width in pixels. It serves both as the ring's stroke width and as the inset of
         * the picture circle.
         */
        private final float mWidth;
        private final int mColor;

        CircleBorder(float width, int color) {
            mWidth = width;
            mColor = color;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The output is a square with the shorter side, whatever outWidth and outHeight say; a
            // 300x200 bitmap yields 200x200.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Centres the square window on the source. For a 300x200 bitmap the image shifts left
            // by 50 pixels and not at all vertically.
            matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            float r = size / 2f;
            // The picture circle has radius r minus the full width, while the ring's stroke is
            // centred at r minus half the width. With size 200 and width 4, the picture ends at 96
            // and the ring covers 96 to 100, reaching the edge without clipping.
            canvas.drawCircle(r, r, r - mWidth, paint);
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(mWidth);
            ring.setColor(mColor);
            canvas.drawCircle(r, r, r - mWidth / 2f, ring);
            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key includes width and color, so results with different borders never share a
            // disk cache entry.
            messageDigest.update(("CircleBorder" + mWidth + mColor).getBytes());
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hashCode use the same two values as the cache key, which Glide needs to
            // match memory cache entries.
            return o instanceof CircleBorder && ((CircleBorder) o).mWidth == mWidth && ((CircleBorder) o).mColor == mColor;
        }

        @Override
        public int hashCode() {
            return ("CircleBorder" + mWidth + mColor).hashCode();
        }
    }
}
