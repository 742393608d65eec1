/*
 * Holds the resource-id frame lists for the like and voice-playback frame animations and turns any
 * such id list into loaded Drawables.
 */
package com.galdaza.dynamic.business;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.galdaza.dynamic.R;

/**
 * 帧动画的各帧：点赞(从未赞到已赞)和语音播放
 */
public class AnimHelper {

    public static final int[] FOLLOW_ANIM_LIST = {R.drawable.dynamic_like_0, R.drawable.dynamic_like_1};
    public static final int[] FOLLOW_ANIM_VOICE_LIST = {R.drawable.dynamic_voice_0, R.drawable.dynamic_voice_1, R.drawable.dynamic_voice_2};

    /**
     * Returns an array of the same length and order as resIds, one Drawable per id loaded through
     * ContextCompat; an empty id array gives an empty result.
     */
    public static Drawable[] createDrawableArray(Context context, int[] resIds) {
        Drawable[] drawables = new Drawable[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            drawables[i] = ContextCompat.getDrawable(context, resIds[i]);
        }
        return drawables;
    }
}
