/*
 * Plays SVGA animations in an SVGAImageView, loading them from a URL or from app assets with a
 * caller-supplied SVGAParser. Playback starts in the parser's completion callback, and a parse
 * error shows a toast. The listener variant also reports the end of playback to the caller.
 */
package com.galdaza.live.utils;

import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.utils.ToastUtil;

import java.net.MalformedURLException;
import java.net.URL;

public class SvgaPlayUtils {
	public interface onSvgaListener{
		void onSvgaFinish();
	}
	/**
	 * 播放动画
	 * @param svgaImageView
	 */
	public static void playSvgaURL(final SVGAImageView svgaImageView, SVGAParser parser, String url){
		// An empty or null url returns without changing the view's visibility.
		if (TextUtils.isEmpty(url)){
			return;
		}
		// The view is made visible before the parse is requested.
		svgaImageView.setVisibility(View.VISIBLE);
		try {
			parser.parse(new URL(url), new SVGAParser.ParseCompletion()  {

					@Override
					public void onComplete(SVGAVideoEntity videoItem) {
						// The URL path wraps the entity in an SVGADrawable, whereas the asset
						// paths use setVideoItem.
						SVGADrawable drawable = new SVGADrawable(videoItem);
						svgaImageView.setImageDrawable(drawable);
						svgaImageView.startAnimation();
					}

					@Override
					public void onError() {
						ToastUtil.show("播放失败");
					}
				
			});
		} catch (MalformedURLException e) {
			// A malformed url is only printed; no toast appears and the view stays visible.
			e.printStackTrace();
		}
	}

	/**
	 * 播放动画
	 * @param svgaImageView
	 */
	public static void playSvgaAssets(final SVGAImageView svgaImageView, SVGAParser parser, String assets){
		// Unlike the URL variant, this one does not change the view's visibility.
		parser.decodeFromAssets(assets, new SVGAParser.ParseCompletion() {
			@Override
			public void onComplete(SVGAVideoEntity svgaVideoEntity) {
				svgaImageView.setVideoItem(svgaVideoEntity);
				svgaImageView.startAnimation();
			}

			@Override
			public void onError() {
				ToastUtil.show("播放失败");
			}
		});
	}


	/**
	 * 播放动画
	 * @param svgaImageView
	 */
	public static void playSvgaAssets(final SVGAImageView svgaImageView, SVGAParser parser, String assets, final onSvgaListener listener){
		parser.decodeFromAssets(assets, new SVGAParser.ParseCompletion() {
			@Override
			public void onComplete(SVGAVideoEntity svgaVideoEntity) {
				svgaImageView.setVideoItem(svgaVideoEntity);
				svgaImageView.startAnimation();
			}

			@Override
			public void onError() {
				ToastUtil.show("播放失败");
			}
		});
		// The callback is set on the view right after the decode request; only onFinished is
		// forwarded to the listener, and the other events are ignored.
		svgaImageView.setCallback(new SVGACallback() {
			@Override
			public void onFinished() {
				listener.onSvgaFinish();
			}

			@Override
			public void onPause() {

			}

			@Override
			public void onRepeat() {

			}

			@Override
			public void onStep(int i, double v) {

			}
		});
	}

}
