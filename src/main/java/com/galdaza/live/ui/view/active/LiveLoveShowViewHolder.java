/*
 * Drives a live-room activity panel with three parts: a ViewPager that cycles endlessly through
 * pairs (left and right avatar and name) loaded over HTTP or pushed in through addData, a progress
 * bar animated one step every 10 ms toward a target set by showEntry, and a queue of full-screen
 * SVGA animations played one after another. init must run first, because it binds every view,
 * creates the adapter and the parser, and starts loadData. Work on the timer thread and on the
 * scroll thread is handed back to the main thread through handler or runOnUiThread. release stops
 * the timer, the SVGA queue and the scroll loop.
 */
package com.galdaza.live.ui.view.active;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.galdaza.common.activity.WebViewActivity;
import com.galdaza.common.event.ShowNamingDialogEvent;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.AllScreenSvgaActiveBean;
import com.galdaza.live.bean.LiveFloatEvent;
import com.galdaza.live.bean.LoveShowBean;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.widet.SeekBarAndText;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

public class LiveLoveShowViewHolder extends AbsViewHolder {
    private ViewPager mViewPager;
    private List<View> views = new ArrayList<>();
    private GuidePageAdapter adapter;
    private SVGAImageView svgaImageView;
    private SVGAParser svgaParser;
    private AllScreenSvgaActiveBean bean;
    private SeekBarAndText seekBarAndText;
    private boolean isActive;
    /**
     * Number of steps the current timer task has already sent to handler; the task resets it to 0
     * when its run ends.
     */
    int count;
    List<LoveShowBean> list = new ArrayList<>();
    /**
     * True while a progress timer runs; setIsPlayProgress ignores new targets during that time,
     * and the finishing task checks entry again instead.
     */
    private boolean isPlay;
    /**
     * True from playSvga until the queue drains; showSvga starts playback only when this is false,
     * otherwise the onFinished callback pulls the next item.
     */
    private boolean isPlaySvga;
    /**
     * Target value of the progress run in flight.
     */
    private int needProgress;
    /**
     * FIFO of pending animations; a bean with swfNumber 3 takes three entries and so plays three
     * times in a row.
     */
    private ConcurrentLinkedQueue<AllScreenSvgaActiveBean> linkedQueue_svga = new ConcurrentLinkedQueue<>();
    Timer timers;
    TimerTask task;
    private static final String TAG = "520活动";
    /**
     * Keeps the auto-scroll thread looping; release clears it so the loop ends after its current
     * sleep.
     */
    private boolean isLooper;
    private List<LoveShowBean> list_add = new ArrayList<>();
    private List<LoveShowBean> list_reduce = new ArrayList<>();
    private String energyUrl;
    /**
     * Latest progress target from the constructor or showEntry; a finishing timer run compares
     * against it to decide whether to start another run.
     */
    private int entry;
    private LinearLayout mPointGroup;
    private RelativeLayout mRlTop;
    private View view;

    public LiveLoveShowViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
        isActive = false;
    }

    /**
     * Only this constructor marks the panel active; the remainder keeps the value within 0–99,
     * e.g. an entry of 250 shows 50.
     */
    public LiveLoveShowViewHolder(Context context, ViewGroup parentView, int entry, String energyUrl) {
        super(context, parentView);
        this.entry = entry;
        this.energyUrl = energyUrl;
        Log.e(TAG, "默认进度值: " + entry);
        if (seekBarAndText != null)
            seekBarAndText.setProgress(entry % 100);
        isActive = true;
    }

    /**
     * Hides the placeholder view when isFleet is true, otherwise shows it.
     */
    public void setFleet(boolean isFleet) {
        Log.e(TAG, "init:isFleet " + isFleet);
        if (isFleet && view != null)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_love_show;
    }

    @Override
    public void init() {
        mViewPager = findViewById(R.id.loveshow_viewpager);
        mRlTop = findViewById(R.id.view_love_show_top);
        adapter = new GuidePageAdapter();
        svgaParser = new SVGAParser(getActivity());
        svgaImageView = findViewById(R.id.live_float_svga);
        view = findViewById(R.id.view_empty);
        ImageView energy = findViewById(R.id.view_love_show_energy_icon);
        svgaImageView.setLoops(1);
        seekBarAndText = findViewById(R.id.progress_sound_correct);
        // Starts the bar at entry, which is 0 when the two-argument constructor was used.
        seekBarAndText.setProgress(entry);
        // The bar draws its own current value as its text; no song-time text is supplied.
        seekBarAndText.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @Override
            public String getSongTime(int time) {
                return null;
            }

            @Override
            public String getDrawText() {
                return seekBarAndText.getProgress() + "";
            }
        });
        energy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转h5
                if (!TextUtils.isEmpty(energyUrl)) {
                    EventBus.getDefault().post(new LiveFloatEvent());
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", energyUrl);
                    getActivity().startActivity(intent);
                }
            }
        });
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // After each animation, any naming entries of the bean that just played are posted
                // so a dialog can show them; then the next queued bean plays, or the playing flag
                // clears.
                if (bean.getNamingLists() != null && bean.getNamingLists().size() > 0) {
                    ShowNamingDialogEvent event = new ShowNamingDialogEvent();
                    event.setList(bean.getNamingLists());
                    EventBus.getDefault().post(event);
                }
                if (!linkedQueue_svga.isEmpty()) {
                    playSvga(linkedQueue_svga.poll());
                } else
                    isPlaySvga = false;
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        loadData();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                seekBarAndText.setProgress(seekBarAndText.getProgress() + 1);
                if (seekBarAndText.getProgress() % 100 == 0) {
                    seekBarAndText.setProgress(0);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * While a run is in progress the new target is only stored; the running task picks it up when
     * it ends.
     */
    public void showEntry(int entry) {
        Log.e(TAG, "showEntry: " + entry);
        this.entry = entry;
        setIsPlayProgress(entry);
    }

    /**
     * Enqueues the bean swfNumber times and starts playback only if nothing is playing; a
     * swfNumber of 0 adds nothing.
     */
    public void showSvga(AllScreenSvgaActiveBean bean) {
        Log.e(TAG, "showSvga: " + bean.toString());
        //播放svga
        for (int i = 0; i < bean.getSwfNumber(); i++) {
            linkedQueue_svga.add(bean);
        }
        if (!isPlaySvga&&!linkedQueue_svga.isEmpty())
            playSvga(linkedQueue_svga.poll());
    }

    /**
     * Three cases: an empty list gets the new items, attaches the adapter, shows the top area and
     * starts auto-scroll; a single-item list is replaced and refreshed, and setFloat runs because
     * one item never started the scroll; a longer list is only replaced and refreshed. In the last
     * two cases the caller's list is kept by reference.
     */
    public void addData(List<LoveShowBean> list) {
        if (this.list.size() < 1) {
            this.list.addAll(list);
            mViewPager.setAdapter(adapter);
            mRlTop.setVisibility(View.VISIBLE);
            setFloat();
        } else if (this.list.size() == 1) {
            this.list = list;
            adapter.notifyDataSetChanged();
            setFloat();
        } else {
            this.list = list;
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Only appends to list_reduce; the pairs shown by the pager are not changed.
     */
    public void reduceData(LoveShowBean loveShowBean) {
        list_reduce.add(loveShowBean);
    }

    private void loadData() {
        // On code 0 with at least one entry, each JSON string in info becomes a LoveShowBean
        // appended to list before the adapter is attached; any other result hides the top area and
        // toasts msg.
        LiveHttpUtil.getLoveShow(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "onSuccess: " + code + msg);
                if (code == 0 && info.length > 0) {
                    Log.e(TAG, "onSuccess: " + info[0]);
                    mRlTop.setVisibility(View.VISIBLE);
                    for (int i = 0; i < info.length; i++) {
                        LoveShowBean bean = JSON.parseObject(info[i], LoveShowBean.class);
                        list.add(bean);
                    }
                    mViewPager.setAdapter(adapter);
                    setFloat();
                } else {
                    mRlTop.setVisibility(View.INVISIBLE);
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //控制显示进度条的
    private void setIsPlayProgress(int entry) {
        // Targets at or below the current value are set at once (current 40, target 30 gives 30);
        // higher targets animate the difference, e.g. 40 to 55 plays 15 steps.
        if (!isPlay) {
            needProgress = entry;
            Log.e(TAG, "playProgress: 当前进度：" + seekBarAndText.getProgress() + "   needProgress-->" + needProgress);
            if (needProgress <= seekBarAndText.getProgress()) {
                seekBarAndText.setProgress(needProgress);
                needProgress = 0;
                return;
            }
            playProgress(needProgress - seekBarAndText.getProgress());
        }
    }

    /**
     * Each run builds a new Timer and task (stopTimer nulls both) firing every 10 ms from now. The
     * task sends one step per tick until count reaches progress, then resets count, stops the
     * timer, clears isPlay, and starts a new run if entry has since risen above the target just
     * reached, e.g. target 55 reached with entry now 70 plays 15 more steps.
     */
    private void playProgress(final int progress) {
        Log.e(TAG, "playProgress: progress--->" + progress + "---》" + seekBarAndText.getProgress());
        isPlay = true;
        if (timers == null)
            timers = new Timer();
        if (task == null)
            task = new TimerTask() {
                @Override
                public void run() {
                    if (count < progress) {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                        count++;
                    } else {
                        count = 0;
                        stopTimer();
                        isPlay = false;
                        if (needProgress < entry) {
                            setIsPlayProgress(entry);
                        }
                    }
                }
            };
        if (timers != null && task != null) {
            timers.schedule(task, 0, 10);
        }
    }

    /**
     * Timer.cancel discards every scheduled task, and a cancelled Timer cannot schedule again, so
     * both fields are nulled for playProgress to rebuild them.
     */
    private void stopTimer() {
        if (timers != null) {
            timers.cancel();
            timers = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    /**
     * Stores the bean so onFinished can read its naming list; parsing is asynchronous, and a parse
     * error or a malformed URL moves straight to the next queued bean.
     */
    private void playSvga(AllScreenSvgaActiveBean bean) {
        isPlaySvga = true;
        this.bean = bean;
        try {
            svgaParser.parse(new URL(bean.getSwf()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity entity = new SVGADynamicEntity();

                    TextPaint leftName = new TextPaint();
                    leftName.setTextSize(20);
                    leftName.setColor(Color.WHITE);

                    TextPaint rightName = new TextPaint();
                    rightName.setTextSize(20);
                    rightName.setFakeBoldText(true);
                    rightName.setColor(Color.WHITE);


                    // Joins the three content parts, then colours the first occurrence of the left
                    // name and the last occurrence of the right name with 0xFFF6FF00.
                    String s = bean.getCententMap().getC_1() + bean.getCententMap().getC_2() + bean.getCententMap().getC_3();

                    int indexl = s.indexOf(bean.getLeftName());
                    int indexr = s.lastIndexOf(bean.getRightName());
                    SpannableStringBuilder builder = new SpannableStringBuilder(s);
                    builder.setSpan(new ForegroundColorSpan(0xFFF6FF00), indexl, indexl + bean.getLeftName().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(0xFFF6FF00), indexr, indexr + bean.getRightName().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    TextPaint paint = new TextPaint();
                    paint.setColor(Color.WHITE);
                    paint.setTextSize(20);

                    // The coloured text is bound to the "welcome01" key; the room name, both
                    // avatars and both names below are bound to their own keys in the animation.
                    entity.setDynamicText(new StaticLayout(builder, 0, builder.length(), paint, 0,
                            Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), "welcome01");
                    //房间名
                    entity.setDynamicText(bean.getRoomName(), rightName, "fangjian");
                    //设置图片
                    entity.setDynamicImage(bean.getLeftAvatar(), "touxiang01");
                    entity.setDynamicImage(bean.getRightAvatar(), "touxiang02");
                    //设置文字
                    entity.setDynamicText(bean.getLeftName(), leftName, "mingzi01");
                    // Both names are drawn with the plain leftName paint; the bold rightName paint
                    // is used only for the room name.
                    entity.setDynamicText(bean.getRightName(), leftName, "mingzi02");

                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, entity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    playNextSvga();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            playNextSvga();
        }
    }

    /**
     * Plays the next queued bean, or clears the playing flag when the queue is empty.
     */
    private void playNextSvga() {
        if (!linkedQueue_svga.isEmpty()) {
            playSvga(linkedQueue_svga.poll());
        } else
            isPlaySvga = false;
    }

    @Override
    public void release() {
        isLooper = false;
        stopTimer();
        if (linkedQueue_svga != null)
            linkedQueue_svga.clear();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Reports Integer.MAX_VALUE pages so swiping and auto-advance never reach an end; page p shows
     * item p % list.size(), e.g. with 3 pairs page 7 shows item 1.
     */
    class GuidePageAdapter extends PagerAdapter {

        public GuidePageAdapter() {

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        /**
         * POSITION_NONE makes each notifyDataSetChanged from addData rebuild every page.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(View container,final int position) {
            // Each page reads its pair from list when it is built, and each avatar click reads
            // list again, posts LiveFloatEvent and opens that user's home page.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_love_show, (ViewGroup) container, false);
            TextView left_name = view.findViewById(R.id.view_love_show_left_name);
            TextView right_name = view.findViewById(R.id.view_love_show_right_name);
            ImageView left_iv = view.findViewById(R.id.view_love_show_left_icon);
            ImageView right_iv = view.findViewById(R.id.view_love_show_right_icon);
            ImgLoader.setImageCircleGif(getActivity(), list.get(position % list.size()).getLeft_avatar(), left_iv);
            ImgLoader.setImageCircleGif(getActivity(), list.get(position % list.size()).getRight_avatar(), right_iv);
            left_name.setText(list.get(position % list.size()).getLeft_name());
            right_name.setText(list.get(position % list.size()).getRight_name());
            Log.e(TAG, "instantiateItem: " + list.get(position % list.size()).getLeft_name() + "--" + list.get(position % list.size()).getRight_name());
            left_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转个人主页
                    EventBus.getDefault().post(new LiveFloatEvent());
                    RouteUtil.forwardUserHome(list.get(position % list.size()).getLeft_uid());
                }
            });
            right_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转个人主页
                    EventBus.getDefault().post(new LiveFloatEvent());
                    RouteUtil.forwardUserHome(list.get(position % list.size()).getRight_uid());
                }
            });
            ((ViewPager) container).addView(view);
            return view;
        }
    }

    /**
     * Only with more than one pair: attaches a page listener and starts a background thread that
     * moves the pager forward one page every 5 seconds, on the UI thread, until isLooper is false.
     */
    private void setFloat() {
        if (list.size() > 1) {
            //设置change事件
            mViewPager.setOnPageChangeListener(new GuidePageChangeListener());

            new Thread(new Runnable() {

                @SuppressLint("HandlerLeak")
                @Override
                public void run() {
                    isLooper = true;
                    while (isLooper) {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mViewPager != null)
                                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * All callbacks are empty, so page changes trigger no extra work.
     */
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {

        }
    }
}
