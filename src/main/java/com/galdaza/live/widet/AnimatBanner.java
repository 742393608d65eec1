/*
 * A carousel of round images: a ViewPager is this view's only child, placed in the middle with
 * room on both sides where clipping is off, so scaled neighbouring pages show. With more than two
 * items, the adapter reports Integer.MAX_VALUE pages, starts at size * 100 and maps positions
 * modulo size, giving endless scrolling. A Handler advances one page after deplayedTime ms and is
 * re-armed on each page selection. setImagesToBanner must be called before measure, layout or
 * touch, since they read bannerPager and child 0. onDestroy drops the handler, so startPlay
 * becomes a no-op afterwards.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.bean.AdvertHeaderBean;

import java.util.ArrayList;
import java.util.List;

/*
 * banner 轮播图
 */

public class AnimatBanner extends ViewGroup {

    //轮播图实现引用的ViewPager
    private ViewPager bannerPager;
    //图片数据url
    private List<AdvertHeaderBean> urls = new ArrayList<>();
    //图片轮播间隔
    private int deplayedTime = 3000;
    //是否允许自动轮播
    private boolean isAutoPlay = true;
    //ViewPager的pageMargin
    private int pageMargin;
    //轮播图缩放比例
    private float scalingRatio;
    //轮播图实际尺寸
    private int imgWidth;
    private int imgHeight;
    //父容器区域允许点击事件
    private boolean clickable = false;
    //父容器两边的点击位置
    private int clickPosition = -1;
    //父容器两边允许点击后切换
    private boolean clickSwitchable = true;

    //handler自动切换到下一页
    private Handler handler = new Handler() {
        // Message 1 is the only one used; it moves one page forward, and the next onPageSelected
        // re-arms it.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
            }
        }
    };

    public AnimatBanner(Context context) {
        this(context, null);
    }

    public AnimatBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are an 86 dp square image, 10 dp between pages and neighbours scaled to 0.65.
        imgWidth = dip2px(86);
        imgHeight = dip2px(86);
        pageMargin = dip2px(10);
        scalingRatio = 0.65f;
        setClipChildren(false);
    }

    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to nearest: 86 dp at density 2.75 is 236.5, plus 0.5 gives 237.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public interface PageSelectListener {
        void onPageSelect(String msg);
    }

    public void setImgSize(int imgWidth, int imgHeight) {
        this.imgWidth = dip2px(imgWidth);
        this.imgHeight = dip2px(imgHeight);
    }

    /**
     * Margin and scaling ratio are copied into the pager only by setImagesToBanner, so these
     * setters must run before it to take effect.
     */
    public void setPageMargin(int pageMargin) {
        this.pageMargin = dip2px(pageMargin);
    }

    public void setClickSwitchable(boolean clickSwitchable) {
        this.clickSwitchable = clickSwitchable;
    }

    public void setScalingRatio(float scalingRatio) {
        this.scalingRatio = scalingRatio;
    }

    public void startPlay() {
        //判断数据有效性
        if (handler == null)
            return;
        if (!isAutoPlay)
            return;
        if (urls == null || urls.size() <= 0)
            return;
        // Clearing first keeps at most one pending advance and restarts the full delay.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, deplayedTime);
    }

    //页面退出后停止当前页面自动滚动
    public void onPause() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    //释放资源
    public void onDestroy() {
        if (handler != null) {
            handler.removeMessages(1);
            // After this startPlay always returns early, so auto play cannot restart on this
            // instance.
            handler = null;
        }
    }

    //添加广告页
    public void setImagesToBanner(final List<AdvertHeaderBean> urls, final PageSelectListener pageSelectListener) {
        removeAllViews();
        this.urls = urls;
        bannerPager = new ViewPager(getContext());
        bannerPager.setPageMargin(pageMargin);
        // Offscreen limit is min(size, 3) + 3, e.g. 6 for five items.
        int viewpagerCache = urls.size() >= 3 ? 3 : urls.size();
        bannerPager.setOffscreenPageLimit(viewpagerCache + 3);
        bannerPager.setPageTransformer(true, new ScaleInTransformer(scalingRatio));
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter();
        bannerPager.setAdapter(bannerPagerAdapter);
        if (urls.size() > 2) {
            // Starting far from 0 lets the user scroll backwards too; with 5 items it starts at
            // 500, and 500 % 5 = 0 is the first item.
            bannerPager.setCurrentItem(urls.size() * 100);
        } else {
            bannerPager.setCurrentItem(0);
        }
        //是否允许显示分页边距
        bannerPager.setClipChildren(false);
        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener is called without a null check, so callers must pass one; it
                // receives the name of the item at position mod size.
                pageSelectListener.onPageSelect(urls.get(position % urls.size()).getName());
                if (urls.size() > 2) {
                    //每页开始自动轮播
                    startPlay();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        addView(bannerPager);
        if (urls.size() > 2) {
            startPlay();
        }
    }

//    banner pagerAdapter
    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Two or fewer items get a finite count, so there is no wrap-around and positions
            // index urls directly.
            return urls.size() > 2 ? Integer.MAX_VALUE : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        //ViewPage组装item
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // The container is the pager, so each item also sizes the pager to exactly one image.
            container.setLayoutParams(params);
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            //使用load设置图片
            ImgLoader.setImageCircleGif(getContext(), urls.get(position % urls.size()).getIcon(), imageView);
            container.addView(imageView);
            return imageView;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //支持wrap_content
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Adds room for one scaled neighbour and one margin on each side: 237 * 0.65 + 28 gives
        // about 182 px per side; height is always imgHeight, whatever the spec allows.
        int width = (int) (bannerPager.getMeasuredWidth() + imgWidth * scalingRatio * 2 + pageMargin * 2);
        int height = imgHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        // The pager is shifted right by one side's worth of that room, leaving the same space on
        // its right.
        int childLeft = (int) (imgWidth * scalingRatio + pageMargin);
        int childRight = (int) (imgWidth * scalingRatio + pageMargin + child.getMeasuredWidth());
        child.layout(childLeft, 0, childRight, imgHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickable = true;
                // Any x beyond the pager's left edge counts as the right side, including touches
                // over the pager itself.
                if (ev.getX() > bannerPager.getX()) {//右侧点击切换
                    clickPosition = 1;
                } else {//左侧点击切换
                    clickPosition = 0;
                }
                Log.e("test",""+clickPosition);
                break;

            case MotionEvent.ACTION_MOVE:
                clickable = false;
                break;

            case MotionEvent.ACTION_UP:
                // Only a DOWN followed by UP with no MOVE in between switches pages, one step in
                // the side's direction.
                if (clickSwitchable && clickable && clickPosition != -1) {
                    if (clickPosition == 0) {
                        bannerPager.setCurrentItem(bannerPager.getCurrentItem() - 1);
                    } else {
                        bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
                    }
                }
                clickable = false;
                break;
        }
        // Every event is still passed to the pager, so swipes that start beside it scroll it as
        // well.
        return bannerPager.onTouchEvent(ev);
    }
}
