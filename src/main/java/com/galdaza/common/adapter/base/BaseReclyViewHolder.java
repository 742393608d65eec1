/*
 * Adds helpers that put an image into a child ImageView of a list item, found by view id. Each
 * helper looks the view up with getView and does nothing when the layout has no such id.
 * setImageUrl, setImageUrlNew and both video-thumbnail helpers also skip an empty URL. Network
 * loads go straight to Glide with a chosen cache policy and transformation, while resource ids,
 * files and video thumbnails go to ImgLoader. The helpers keep no state, so any of them can be
 * called in any order during a bind.
 */
package com.galdaza.common.adapter.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdaza.common.glide.ImgLoader;

import java.io.File;

public class BaseReclyViewHolder extends BaseViewHolder {
    public BaseReclyViewHolder(View view) {
        super(view);
    }


    /**
     * 方便设置ImageView,数据源是字符串
     *
     * @param url
     * @param resId
     */
    public void setImageUrl(String url, int resId) {
        // getView returns null when the inflated item layout has no view with this id; every
        // helper checks for that before loading.
        ImageView v = getView(resId);
        // TextUtils.isEmpty covers both null and "", and in either case the view keeps the image
        // it already shows, which is not cleared.
        if (v == null || TextUtils.isEmpty(url)) {
            return;
        }
        ImgLoader.display(v.getContext(), url, v);
    }

    /**
     * 方便设置ImageView,数据源是字符串,按固定尺寸加载
     *
     * @param url
     * @param resId
     */
    public void setImageUrlNew(String url, int resId) {
        ImageView v = getView(resId);
        if (v == null || TextUtils.isEmpty(url)) {
            return;
        }
        // override(100, 50) makes Glide decode the image at 100 by 50 pixels instead of at the
        // view's measured size.
        Glide.with(v.getContext()).load(url).override(100, 50).into(v);
    }

    /**
     * 加载本地资源图片
     *
     * @param resId
     */
    public void setImageResouceId(int imgResId, int resId) {
        ImageView v = getView(resId);
        if (v == null) {
            return;
        }
        ImgLoader.display(v.getContext(), imgResId, v);
    }

    /**
     * 加载一张网络  GIF图片
     *
     * @param url
     * @param resId
     */
    public void setImageGif(String url, int resId) {
        // Unlike setImageUrl, this does not check for an empty URL, so null or "" still goes to
        // Glide.
        ImageView v = getView(resId);
        if (v == null) {
            return;
        }
        // With both memory and disk caching off, every bind downloads the file again, and the
        // placeholder shows until it arrives.
        Glide.with(v.getContext()).load(url).placeholder(com.galdaza.common.R.mipmap.icon_avatar_placeholder).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal failure handling;
                        // returning true would mean the listener handled the failure itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the drawable on the view as usual, so
                        // neither callback changes the outcome.
                        return false;
                    }
                })
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(v);
    }

    /**
     * 加载一张网络  GIF图片
     *
     * @param url
     * @param resId
     */
    public void setImageGifNormal(String url, int resId) {
        ImageView v = getView(resId);
        if (v == null) {
            return;
        }
        // AUTOMATIC lets Glide choose what to store on disk based on the source, and memory
        // caching stays on, so repeated binds of one URL can come from cache. No transformation is
        // applied, so the image keeps its own shape.
        Glide.with(v.getContext()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(v);
    }

    /**
     * 加载一张网络  GIF图片
     *
     * @param url
     * @param v
     */
    public void setImageGifNormal(String url, ImageView v) {
        // Same load as the id-based overload, for a view the caller already holds; only a null
        // view stops it.
        if (v == null) {
            return;
        }
        Glide.with(v.getContext()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(v);
    }

    /**
     * 加载一张网络  GIF图片,带中心点缩放的圆角
     *
     * @param url
     * @param resId
     * @param radius
     */
    public void setImageGifCorner(String url, int resId, int radius) {
        ImageView v = getView(resId);

        if (v == null) {
            return;
        }
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap
        // that fills the view. With radius 20, each corner gets a 20-pixel radius.
        Glide.with(v.getContext()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(v);
    }

    /**
     * 加载一张网络图片,带中心点缩放的圆角
     *
     * @param url
     * @param resId
     * @param radius
     */
    public void setImageCorner(String url, int resId, int radius) {
        ImageView v = getView(resId);
        if (v == null) {
            return;
        }
        // The result is the same center crop with rounded corners as setImageGifCorner, but with
        // no cache setting or listener, so Glide's defaults apply.
        Glide.with(v.getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(v);
    }

    /**
     * 加载一张网络图片,圆形
     *
     * @param url
     * @param resId
     */
    public void setImageCircle(String url, int resId) {
        ImageView v = getView(resId);
        if (v == null) {
            return;
        }
        // CircleCrop cuts the largest centered circle from the image, so the edges of a non-square
        // image are lost.
        Glide.with(v.getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(v);
    }

    /**
     * Same call as setImageResouceId: both pass a drawable resource id to ImgLoader.
     */
    public void setImageDrawable(int imgResId, int resId) {
        ImageView v = getView(resId);
        if (v == null) {
            return;
        }
        ImgLoader.display(v.getContext(), imgResId, v);
    }

    /**
     * 设置视频缩略图
     *
     * @param url
     * @param resId
     */
    public void setVideoThumb(String url, int resId) {
        ImageView v = getView(resId);
        if (v == null || TextUtils.isEmpty(url)) {
            return;
        }

        // ImgLoader decides how the thumbnail is obtained for this URL.
        ImgLoader.displayVideoThumb(v.getContext(), url, v);
    }

    /**
     * 设置视频缩略图
     *
     * @param url
     * @param resId
     */
    public void setVideoThumbRemote(String url, int resId) {
        ImageView v = getView(resId);
        if (v == null || TextUtils.isEmpty(url)) {
            return;
        }

        // Differs from setVideoThumb only in which ImgLoader method receives the URL.
        ImgLoader.displayVideoThumbRemote(v.getContext(), url, v);
    }

    /**
     * 加载本地文件图片
     *
     * @param file
     * @param resId
     */
    public void setImageResouceFile(File file, int resId) {
        // The file is passed on with no null or existence check; only a missing view stops the
        // call.
        ImageView v = getView(resId);
        if (v == null) {
            return;
        }
        ImgLoader.display(v.getContext(), file, v);
    }

    public TextView getViewFromId(int id) {
        // getView casts to the declared return type, so the id must name a TextView or a subclass,
        // or the call throws ClassCastException.
        return getView(id);
    }


}
