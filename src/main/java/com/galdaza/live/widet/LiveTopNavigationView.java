/*
 * Top bar of a live room. It shows the room's avatar, name, id and heat from a LiveBean, plus a
 * leaderboard strip that starts hidden and holds up to three entries (strength, charm, love) from
 * a LiveTopUserBean. Taps go to a clickOnListner, with leaderboard entries reported as indexes 1
 * to 3. setBean starts two CountDownTimers: one flips the room information between bottom and top
 * every three seconds, and the other moves the leaderboard strip to its next entry every five
 * seconds. Both timers are cancelled together on detach and restarted on attach once a bean
 * exists.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.bean.LiveTopUserBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.live.R;

public class LiveTopNavigationView extends ConstraintLayout implements View.OnClickListener {

    private ImageView avatar;
    private TextView roomName;
    private TextView heat;
    private TextView roomId;

    private ImageView heatIcon;
    private ConstraintLayout roomTopView;
    /**
     * Scrolled by cTimer.
     */
    private ScrollView informationScroll;
    /**
     * header
     */
    private ImageView avatarStrength;
    private ImageView avatarCharm;
    private ImageView avatarLove;
    private ImageView avatarToLove;
    private ImageView loveImage;
    private TextView titleCharm;
    private TextView titleStrength;
    private TextView valueCharm;
    private TextView valueStrength;
    private ConstraintLayout strengthView;
    private ConstraintLayout charmView;
    private ConstraintLayout loveView;
    /**
     * Scrolled by topInfoTimer, one entry at a time.
     */
    private ScrollView topUserScroll;

    private ImageView closeButton;
    private LiveBean liveBean;
    private LinearLayout roomInfo;
    private Button buttonCollect;
    /**
     * The last leaderboard data passed to updateTopUser.
     */
    private LiveTopUserBean topUser;

    public LiveTopNavigationView(Context context) {
        this(context, null);
    }

    public LiveTopNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTopNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must precede initView so the child lookups there succeed.
        inflate(context, R.layout.view_live_top_nav_bar, this);
        initView();
    }

    void initView() {
        avatar = findViewById(R.id.room_avatar);
        roomName = findViewById(R.id.room_name);
        heat = findViewById(R.id.room_heat);
        roomId = findViewById(R.id.room_id);
        roomInfo = findViewById(R.id.view_room_information);
        informationScroll = findViewById(R.id.information_scroll);
        buttonCollect = findViewById(R.id.btn_collect);
        topUserScroll = findViewById(R.id.top_user_scroll);

        avatarStrength = findViewById(R.id.avatar_strength);
        avatarCharm = findViewById(R.id.avatar_charm);
        avatarLove = findViewById(R.id.avatar_love);
        avatarToLove = findViewById(R.id.avatar_to_love);
        titleCharm = findViewById(R.id.title_charm);
        titleStrength = findViewById(R.id.title_strength);
        valueCharm = findViewById(R.id.value_charm);
        valueStrength = findViewById(R.id.value_strength);
        loveImage = findViewById(R.id.image_love);

        strengthView = findViewById(R.id.view_strength);
        charmView = findViewById(R.id.view_charm);
        loveView = findViewById(R.id.view_love);
        roomTopView = findViewById(R.id.room_top_view);
        // Stays hidden until updateTopUser receives at least one entry.
        roomTopView.setVisibility(GONE);

        strengthView.setOnClickListener(this);
        charmView.setOnClickListener(this);
        loveView.setOnClickListener(this);
        roomInfo.setOnClickListener(this);
        buttonCollect.setOnClickListener(this);
        avatar.setOnClickListener(this);
        roomName.setOnClickListener(this);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);
    }

    public void setBean(LiveBean liveBean) {
        this.liveBean = liveBean;
        ImgLoader.setImageCircle(getContext(), liveBean.getThumb(), avatar);
        roomName.setText(liveBean.getRoomName());
        roomId.setText("ID: " + liveBean.getRoomId());
        // Heat is shown exactly as the bean holds it, as a string.
        heat.setText(liveBean.getHeat());
        startTimer();
    }

    public void updateCollectButtonVisibility(int visibility) {
        buttonCollect.setVisibility(visibility);
    }

    public void updateHeat(String hotNumber) {
        // Keeps the stored bean in sync; setBean must already have run, or liveBean is null.
        liveBean.setHeat(hotNumber);
        heat.setText(liveBean.getHeat());
    }

    public void updateTopUser(LiveTopUserBean topUserBean) {
        // Only ever shows the strip. An update where all three entries are null hides each entry
        // view, but leaves the strip itself as it was.
        if(topUserBean.getStrength() != null || topUserBean.getCharm() != null || topUserBean.getLove() != null)
            roomTopView.setVisibility(VISIBLE);
        this.topUser = topUserBean;
        // Each entry is shown or hidden on its own, depending on whether its data is present.
        if (topUser.getStrength()!=null){
            strengthView.setVisibility(VISIBLE);
            ImgLoader.setImageCircle(getContext(), topUserBean.getStrength().getAvatar(), avatarStrength);
            titleStrength.setText("贡献榜");
            valueStrength.setText(topUserBean.getStrength().getTotal());
        }else{
            strengthView.setVisibility(GONE);
        }

        if (topUserBean.getCharm()!=null){
            charmView.setVisibility(VISIBLE);
            titleCharm.setText("魅力榜");
            valueCharm.setText(topUserBean.getCharm().getTotal());
            ImgLoader.setImageCircle(getContext(), topUserBean.getCharm().getAvatar(), avatarCharm);
        }else{
            charmView.setVisibility(GONE);
        }

        // The love entry shows two avatars and a gift icon, and sets no text.
        if (topUserBean.getLove()!=null){
            loveView.setVisibility(VISIBLE);
            ImgLoader.setImageCircle(getContext(), topUserBean.getLove().getAvatar(), avatarLove);
            ImgLoader.setImageCircle(getContext(), topUserBean.getLove().getToAvatar(), avatarToLove);
            ImgLoader.setImageCircle(getContext(), topUserBean.getLove().getGifticon(), loveImage);
        }else{
            loveView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Close maps to onClickBack; strength, charm and love map to clickOnTopUser with 1, 2 and
        // 3.
        if (view.getId()==R.id.btn_close&&listner!=null) {
            listner.onClickBack();
        }
        if (view.getId() == R.id.view_strength&&listner!=null) {
            listner.clickOnTopUser(1);
        }
        if (view.getId() == R.id.view_charm&&listner!=null) {
            listner.clickOnTopUser(2);
        }
        if (view.getId() == R.id.view_love&&listner!=null) {
            listner.clickOnTopUser(3);
        }
        if (view.getId() == R.id.btn_collect&&listner!=null) {
            // collect is passed as true on every tap; this view keeps no collected state.
            listner.onClickCollect(true);
        }
        // The avatar, the information panel and the room name all open the same information
        // callback.
        if (view.getId() == R.id.room_avatar||view.getId() == R.id.view_room_information
        ||view.getId() == R.id.room_name ){
            if (listner!=null)listner.onClickInformation();
        }
    }


    clickOnListner listner;
    public void setClicListner(clickOnListner listner){
        this.listner = listner;
    }
    public interface clickOnListner{
        void clickOnTopUser(int userIndex);
        void onClickCollect(boolean collect);
        void onClickBack();
        void onClickInformation();
    }
    CountDownTimer cTimer = null;
    /**
     * Runs alongside cTimer; both are started by startTimer and stopped by cancelTimer.
     */
    CountDownTimer topInfoTimer = null;
    /**
     * 0 means the next room-information tick scrolls down, 1 means it scrolls back up.
     */
    int dir = 0;
    void startTimer(){
        // Cancels both earlier timers first, so repeated setBean calls or reattachment never run
        // duplicates.
        cancelTimer();
        // Alternately scrolls the room info to the bottom and back to the top on each tick
        cTimer = new CountDownTimer(Long.MAX_VALUE, 3000) {

            public void onTick(long millisUntilFinished) {

                if(dir==0){
                    dir= 1;
                    // ScrollView clamps the offset, so the bottom edge value scrolls to the end of
                    // the content.
                    informationScroll.scrollTo(0, informationScroll.getBottom());
                }else{
                    dir= 0;
                    int top = informationScroll.getTop();
                    informationScroll.scrollTo(0, 0);
                }
            }

            public void onFinish() {
                cancelTimer();
            }
        };
        cTimer.start();
        // Cycles the top-user area through strength, charm and love entries
        topInfoTimer = new CountDownTimer(Long.MAX_VALUE, 5000) {

            public void onTick(long millisUntilFinished) {
                // Page 0 scrolls to the strength entry, 1 to charm and 2 to love, then wraps to 0,
                // so every third tick repeats the cycle.
                if(currentPage == 0){
                    topUserScroll.scrollTo(0, strengthView.getTop());
                    currentPage++;
                }else if (currentPage == 1){
                    topUserScroll.scrollTo(0, charmView.getTop());
                    currentPage++;
                }else if (currentPage == 2){
                    topUserScroll.scrollTo(0, loveView.getTop());
                    currentPage = 0;
                }
            }

            public void onFinish() {
                cancelTimer();
            }
        };
        topInfoTimer.start();

    }
    /**
     * Not reset by startTimer, so after a restart the cycle resumes from the entry it reached
     * before.
     */
    int currentPage = 0;
    void cancelTimer() {
        if(cTimer!=null)
            cTimer.cancel();
        if(topInfoTimer!=null)
            topInfoTimer.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only restarts after setBean, which is where the timers first start.
        if (liveBean != null)
            startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels both timers before the view leaves the window.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
