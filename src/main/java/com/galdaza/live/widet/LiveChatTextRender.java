/*
 * Turns a chat message into styled text by finding each bracketed token, treating the text inside
 * it as an image address for Glide, and covering the whole token with an ImageSpan of the loaded
 * bitmap. The loading runs on a worker thread, and the caller blocks on join until every token has
 * been handled, so callers see a synchronous result. The worker passes its result back through the
 * static builder and hasFace fields, which each call clears first. If no token matched, or if the
 * wait is interrupted, the original string is returned unchanged.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.bumptech.glide.Glide;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.URLDrawable;

import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiveChatTextRender {

    /**
     * Matches a '[' followed by one or more characters other than ']' and then ']', so "[smile]"
     * matches but "[]" does not.
     */
    private final static String REGEX    = "\\[[^\\]]+\\]";
    private static Pattern    PATTERN    = Pattern.compile(REGEX);
    /**
     * Bitmaps are requested at 20dp square, converted to pixels once when the class loads.
     */
    private static final int FACE_WIDTH  = DpUtil.dp2px(20);

    /**
     * Static, but reset at the start of each call so that each message gets its own builder.
     */
    static SpannableStringBuilder builder;
    static boolean hasFace;

    public static CharSequence renderChatMessage(Context context, final String text) {
        builder = null;
        hasFace = false;
        // text must not be null, because Pattern.matcher throws on a null input.
        final Matcher localMatcher = PATTERN.matcher(text);
        // Face images are loaded in the background; the call waits for them before returning the builder
        Thread worker = new Thread((new Runnable() {
            @Override
            public void run() {
                // Each find resumes after the previous match, so tokens are handled left to right.
                while (localMatcher.find()) {

                    String group = localMatcher.group();
                    // Strips the brackets, so "[smile]" becomes "smile", which is then used as the
                    // load target.
                    group = group.substring(1, (group.length() - 1));
                    if(!TextUtils.isEmpty(group)){
                        hasFace = true;
                        if (builder == null) {
                            // Created on the first token only, from the full text, so the
                            // matcher's start and end offsets line up with the builder.
                            builder = new SpannableStringBuilder(text);
                        }
                        try {
                            URLDrawable urlDrawable = new URLDrawable();
                            // get() blocks this worker until Glide delivers or fails; a failure
                            // surfaces as ExecutionException, is caught below, leaves that token
                            // as plain text, and the loop moves on.
                            Bitmap bitmap = Glide.with(context).asBitmap().load(group).centerInside().into(FACE_WIDTH, FACE_WIDTH).get();
                            float realRatio = 1.0f * bitmap.getWidth() / bitmap.getHeight();
                            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                            // Keeps the bitmap's aspect ratio at a height of 20; for a 40x20
                            // bitmap the ratio is 2.0, giving bounds of 40x20. These bounds go to
                            // the URLDrawable, while the span below draws the bitmap directly.
                            int width = (int) (realRatio * 20);
                            int height = 20;
                            drawable.setBounds(0,0,width, height);
                            urlDrawable.setBounds(0, 0, width, height);
                            urlDrawable.drawable = drawable;
                            urlDrawable.invalidateSelf();
                            ImageSpan faceImg = new ImageSpan(bitmap,ImageSpan.ALIGN_BOTTOM);
                            // The span covers the brackets as well, so the whole token is drawn as
                            // the image. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                            // outside the span.
                            builder.setSpan(faceImg, localMatcher.start(), localMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }));
        worker.start();
        try {
            // join also makes the worker's writes to builder and hasFace visible to this thread
            // before they are read below.
            worker.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and falls back to the unstyled text.
            Thread.currentThread().interrupt();
            return text;
        }
        // hasFace is set only on the path that also creates builder, so builder is non-null here.
        if (hasFace) {

            return builder;
        }
        return text;
    }

}
