/*
 * Runs the create-fleet dialog of a live room: it loads the room's game list and a random fleet
 * title from the server, shows the games in a paged 3x2 grid with dot indicators, and offers
 * ticket prices for the selected game. The ticket is chosen in one of three modes kept apart by
 * freeState and ed_HasFocus: free, a preset price tapped in the horizontal list, or a custom price
 * typed into the price field. Confirm checks the chosen mode and sends the create request. When
 * the request succeeds, or the close icon is tapped, it posts DisMissCreateFleetEvent.
 */
package com.galdaza.live.ui.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdaza.common.business.liveobsever.DataChangeListner;
import com.galdaza.common.business.liveobsever.LifeObjectHolder;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.DialogUitl;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.common.views.SpacesItemDecorationGame;
import com.galdaza.common.widget.PagerGridLayoutManager;
import com.galdaza.common.widget.PagerGridSnapHelper;
import com.galdaza.live.R;
import com.galdaza.live.adapter.LiveGameFleetAdapter;
import com.galdaza.live.adapter.LiveGamePriceFleetAdapter;
import com.galdaza.live.bean.GameFleetBean;
import com.galdaza.live.bean.GamePriceFleetBean;
import com.galdaza.live.business.live.LiveActivityLifeModel;
import com.galdaza.live.event.DisMissCreateFleetEvent;
import com.galdaza.live.http.LiveHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance is the listener for grid paging, price-field focus, button clicks, preset-price
 * taps and the keyboard action, so each callback reads and writes the same mode fields.
 */
public class LiveCreateGameFleetViewHolder extends AbsViewHolder implements PagerGridLayoutManager.PageListener, View.OnFocusChangeListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * Log tag for the responses from the server and for the chosen price.
     */
    private final String TAG="创建游戏车队";

    private RecyclerView rv_game,rv_gamePrice;
    private LinearLayout ll_group;
    private EditText ed_game_price,ed_create_fleet;
    private Button btn_free;
    private TextView tv_confirm;
    private ImageView iv_explain,iv_close;
    /**
     * Shared with LiveGameFleetAdapter, which receives this same list, so addAll followed by a
     * notify shows new games without building a new adapter.
     */
    private List<GameFleetBean.GameDataBean> list;
    /**
     * Shared the same way with LiveGamePriceFleetAdapter, and rebuilt from the selected game's pay
     * methods each time the game changes.
     */
    private List<GamePriceFleetBean> priceList;
    /**
     * True means confirm sends price "0". Focusing the price field or tapping a preset price sets
     * it to false, and the free button sets it back to true.
     */
    private Boolean freeState;               //是否免费
    /**
     * Tracks the price field's focus. While it is true, the trimmed typed text replaces any other
     * price at confirm.
     */
    private Boolean ed_HasFocus;               //输入框是否有焦点
    private LiveGameFleetAdapter adapter;
    private LiveGamePriceFleetAdapter gamePriceFleetAdapter;
    /**
     * Supplies the room id for every request here, so init must assign it before getPatternList,
     * getGreeting or createFleetNormalGame runs.
     */
    private LiveActivityLifeModel mLiveActivityLifeModel;


    public LiveCreateGameFleetViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_create_game_fleet;
    }

    @Override
    public void init() {
        list = new ArrayList<>();
        priceList = new ArrayList<>();
        freeState = true;
        ed_HasFocus = false;
        mLiveActivityLifeModel = LifeObjectHolder.getByContext(getActivity(), LiveActivityLifeModel.class);
        rv_game=findViewById(R.id.rv_game);
        ll_group = findViewById(R.id.ll_group);
        rv_gamePrice = findViewById(R.id.game_price);
        ed_game_price = findViewById(R.id.ed_game_price);
        btn_free = findViewById(R.id.btn_free);
        tv_confirm = findViewById(R.id.create_fleet_tv_confirm);
        iv_explain = findViewById(R.id.iv_explain);
        iv_close = findViewById(R.id.create_fleet_im_close);
        ed_create_fleet = findViewById(R.id.create_fleet_et_title);
        TextView tv_refresh = findViewById(R.id.create_fleet_tv_refresh);

        btn_free.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        iv_explain.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        ed_game_price.setOnFocusChangeListener(this);
        ed_game_price.setOnEditorActionListener(this);
        tv_refresh.setOnClickListener(this);

        //默认选中免费票
        updateFreeState();

        //分页网格 最多显示3X2
        final PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                3,2, 1);
        // The page callbacks onPageSizeChanged and onPageSelect build and move the dot indicator
        // in ll_group.
        layoutManager.setPageListener(this);
        layoutManager.setAllowContinuousScroll(false);
        rv_game.setLayoutManager(layoutManager);

        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(rv_game);

        rv_game.addItemDecoration(new SpacesItemDecorationGame(DpUtil.dp2px(15)));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_gamePrice.setLayoutManager(mLayoutManager);
        // Both adapters hold the list objects created at the top of init, so every later clear or
        // addAll on those lists acts on the rows they show.
        adapter = new LiveGameFleetAdapter(list);
        rv_game.setAdapter(adapter);
        gamePriceFleetAdapter = new LiveGamePriceFleetAdapter(priceList);
        gamePriceFleetAdapter.setOnItemClickListener(this);
        rv_gamePrice.setAdapter(gamePriceFleetAdapter);

        //游戏项目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                GameFleetBean.GameDataBean bean = list.get(position);
                // Tapping the game that is already checked returns early, so its price list and
                // price choice stay as they are.
                if(bean.getChecked()){
                    return;
                }

                //切换子项目 刷新下方列表
                int finalIndex=-1;
                // Unchecking every game before checking this one keeps a single game checked. The
                // bean was unchecked (see the early return), so the toggle sets it to true.
                LiveCreateGameFleetViewHolder.this.adapter.setUnCheckedAll();
                bean.setChecked(!bean.getChecked());
                LiveCreateGameFleetViewHolder.this.adapter.notifyReclyDataChange();

                List<String> list_price = bean.getPay_method();
                if(priceList.size()>0){
                    for (int i = 0; i < priceList.size(); i++) {
                        if(priceList.get(i).getChecked()){
                            finalIndex=i;
                            break;
                        }
                    }
                    // Clears only after the scan for finalIndex, because the scan needs the old
                    // check flags.
                    priceList.clear();
                    gamePriceFleetAdapter.notifyReclyDataChange();
                }

                //选中之前选过的 -> 超出范围则选最后一个
                for (int i = 0; i < list_price.size(); i++) {
                    GamePriceFleetBean gamePriceFleetBean=new GamePriceFleetBean();
                    gamePriceFleetBean.setPrice(list_price.get(i));
                    if(finalIndex>-1){
                        if(finalIndex<list_price.size()){
                            if (finalIndex==i){
                                gamePriceFleetBean.setChecked(true);
                            }
                        }else{
                            if (i==list_price.size()-1){
                                gamePriceFleetBean.setChecked(true);
                            }
                        }
                    }else{
                        gamePriceFleetBean.setChecked(false);
                    }
                    priceList.add(gamePriceFleetBean);
                }
                gamePriceFleetAdapter.notifyReclyDataChange();
            }
        });

        //获取配置
        getPatternList();
        //获取随机名称
        getGreeting();
    }


    /**
     * 拉取配置信息
     */
    private void getPatternList(){
        // On code 0 with info present, info[0] is parsed as GameFleetBean. The first game is
        // marked checked and its pay methods fill the price list with nothing checked. Any other
        // response does nothing.
        LiveHttpUtil.getPatternList(mLiveActivityLifeModel.getLiveBean().getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code==0&&info!=null){
                    Log.d(TAG, "----配置信息---"+info[0]);
                    GameFleetBean gameFleetBean = JSON.parseObject(info[0], GameFleetBean.class);
                    List<GameFleetBean.GameDataBean> game_data = gameFleetBean.getGame_data();
                    if(game_data.size()>0){
                        game_data.get(0).setChecked(true);

                        if(priceList.size()>0){
                            priceList.clear();
                            gamePriceFleetAdapter.notifyReclyDataChange();
                        }
                        List<String> list_price = game_data.get(0).getPay_method();
                        for (int i = 0; i < list_price.size(); i++) {
                            GamePriceFleetBean gamePriceFleetBean=new GamePriceFleetBean();
                            gamePriceFleetBean.setPrice(list_price.get(i));
                            gamePriceFleetBean.setChecked(false);
                            priceList.add(gamePriceFleetBean);
                        }
                    }
                    // The games are added after the first one is marked, so the grid shows it as
                    // already selected.
                    list.addAll(game_data);
                    adapter.notifyReclyDataChange();
                    gamePriceFleetAdapter.notifyReclyDataChange();
                }
            }
        });
    }


    /**
     * 获取随机名称
     */
   private void getGreeting(){
        // Puts the server's "name" into the title field and moves the cursor to the end of the
        // text. The refresh text calls this too and replaces whatever the user typed.
        LiveHttpUtil.getGreetingGame(mLiveActivityLifeModel.getLiveBean().getRoomId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code==0&&info!=null){
                    Log.d(TAG, "----随机名称---"+info[0]);
                    JSONObject object = JSON.parseObject(info[0]);
                    if(object.containsKey("name")){
                        String name = object.getString("name");
                        ed_create_fleet.setText(name);
                        ed_create_fleet.setSelection(name.length());
                    }
                }
            }
        });
    }


    /**
     * 创建车队
     */
    private void createFleetNormalGame(String price){
        // The title is trimmed, and the game id comes from the adapter's checked game. The confirm
        // branch of onClick returns before calling this when no game is checked. A non-zero code
        // shows the server's msg as a toast.
        LiveHttpUtil.createFleetNormalGame(mLiveActivityLifeModel.getLiveBean().getRoomId(),
                ed_create_fleet.getText().toString().trim(),adapter.getCheckGame().getId(),price, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code==0){
                    EventBus.getDefault().post(new DisMissCreateFleetEvent());
                }else{
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * Only restyles the free button from freeState. It does not change any selection.
     */
    private void updateFreeState() {

        btn_free.setBackgroundResource(freeState ? R.drawable.bg_create_fleet_checked_16 : R.drawable.bg_create_fleet_normal);
        btn_free.setTextColor(getTextColor(freeState ? R.color.white : R.color.white60));
    }

    /**
     * 总页数回调
     */
    @Override
    public void onPageSizeChanged(int pageSize) {
        Log.e("game", "总页数:" + pageSize);
        createIndicator(pageSize);
    }

    /**
     * 选中页回调
     */
    @Override
    public void onPageSelect(int pageIndex) {
        updateIndicator(pageIndex);
    }


    /**
     * 创建指示器
     */
    private void createIndicator(final int count) {

        // Skips when the dots already match the page count. A single page (or none) gets no dots.
        if (count == ll_group.getChildCount()) {
            return;
        }

        if (count <= 1) {
            return;
        }

        // post queues the view additions on the UI thread, so they run after the layout manager's
        // page callback has returned.
        ll_group.post(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < count; i++) {
                    View view = new View(mContext);
                    LinearLayout.LayoutParams params;
                    // The first dot starts out selected: 12x4 dp and the checked shape. The others
                    // are 4x4 dp, and every dot gets 4 dp side margins.
                    if (i == 0) {
                        params = new LinearLayout.LayoutParams(DpUtil.dp2px(12), DpUtil.dp2px(4));
                        view.setBackgroundResource(R.drawable.shape_indicator_checked);
                    } else {
                        params = new LinearLayout.LayoutParams(DpUtil.dp2px(4), DpUtil.dp2px(4));
                        view.setBackgroundResource(R.drawable.shape_indicator_unchecked);
                    }
                    params.leftMargin = DpUtil.dp2px(4);
                    params.rightMargin = DpUtil.dp2px(4);
                    view.setLayoutParams(params);
                    ll_group.addView(view, i);
                }

                ll_group.invalidate();
                Log.e("game", "createIndicator:" + ll_group.getChildCount());
            }
        });

    }

    /**
     * Restyles each existing dot: the one at pageIndex becomes the wide checked dot and the rest
     * become small unchecked dots. New params are set on each dot so its width changes along with
     * its shape.
     */
    private void updateIndicator(int pageIndex) {

        int count = ll_group.getChildCount();
        if (count == 0) {
            return;
        }
        if (pageIndex > count) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View view = ll_group.getChildAt(i);
            LinearLayout.LayoutParams params;
            if (i == pageIndex) {
                params = new LinearLayout.LayoutParams(DpUtil.dp2px(12), DpUtil.dp2px(4));
                view.setBackgroundResource(R.drawable.shape_indicator_checked);
            } else {
                params = new LinearLayout.LayoutParams(DpUtil.dp2px(4), DpUtil.dp2px(4));
                view.setBackgroundResource(R.drawable.shape_indicator_unchecked);
            }
            params.leftMargin = DpUtil.dp2px(4);
            params.rightMargin = DpUtil.dp2px(4);
            view.setLayoutParams(params);
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus enters custom-price mode: free is turned off and every preset price is
        // unchecked. Losing focus only clears ed_HasFocus and leaves freeState false.
        if(v.getId()==R.id.ed_game_price){
            ed_HasFocus=hasFocus;
            if (hasFocus){
                freeState=false;
                updateFreeState();
                gamePriceFleetAdapter.setUnCheckedAll();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Each view id is tested in its own if. The ids differ, so a single click runs at most one
        // branch.
        if(v.getId()==R.id.create_fleet_im_close){
            EventBus.getDefault().post(new DisMissCreateFleetEvent());
        }
        if(v.getId()==R.id.btn_free){
            if(!freeState){
                freeState = true;
                // Hides the keyboard and clears the field's focus. clearFocus triggers
                // onFocusChange with false, which resets ed_HasFocus, so typed text no longer
                // overrides the free price.
                hideInput();
                ed_game_price.clearFocus();
                updateFreeState();
                gamePriceFleetAdapter.setUnCheckedAll();
            }

        }
        if(v.getId()==R.id.create_fleet_tv_confirm){
            if(adapter.getCheckGame()==null){
                ToastUtil.show("请选择小游戏");
                return;
            }

            GamePriceFleetBean gamePriceFleetBean = gamePriceFleetAdapter.getCheckGamePrice();

            // A ticket is missing only when free is off, the price field is not focused, and no
            // preset price is checked.
            if (!freeState && !ed_HasFocus && gamePriceFleetBean==null){
                ToastUtil.show("请选择门票");
                return;
            }
            // The price is resolved in order: "0" when free, otherwise the checked preset's price,
            // and the typed text replaces either of these while the field is focused. Focusing the
            // field turns free off, so normally "0" and typed text do not compete.
            String price="";
            if(freeState){
                price="0";
            }else{
                if (gamePriceFleetBean!=null){
                    price=gamePriceFleetBean.getPrice();
                }
            }
            if(ed_HasFocus){
                String trim = ed_game_price.getText().toString().trim();
                if(trim.isEmpty()){
                    ToastUtil.show("请输入价格");
                    return;
                }
                // The length check runs before the multiple-of-10 check, so a text too long for an
                // int is rejected before it is parsed. Any accepted text has at most 5 characters
                // and divides by 10. Both failures clear the field.
                if(trim.length()>5){
                    ToastUtil.show("上限五位数");
                    ed_game_price.setText("");
                    return;
                }
                // For example, "150" passes and is sent, while "155" shows a toast and empties the
                // field.
                if(Integer.valueOf(trim)%10!=0){
                    ToastUtil.show("请输入10的倍数");
                    ed_game_price.setText("");
                    return;
                }
                price=trim;
            }
            Log.d(TAG, "-----价格---"+price);
            createFleetNormalGame(price);
        }
        if(v.getId()==R.id.iv_explain){
            // Fetches the rules on every tap. The HTML in rule_detail is turned into plain text
            // with Html.fromHtml(...).toString(), so its markup is dropped before the dialog shows
            // it. Nothing is shown unless both rule_title and rule_detail are present.
            LiveHttpUtil.getRule(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if(code==0&&info!=null&&info.length>0){
                        Log.e(TAG, "----说明----"+info[0]);
                        JSONObject object = JSONObject.parseObject(info[0]);
                        if (object.containsKey("rule_title")&&object.containsKey("rule_detail")){
                            Spanned spanned = Html.fromHtml(object.getString("rule_detail"));
                            DialogUitl.showGameExplainDialog(mContext,object.getString("rule_title"),spanned.toString());
                        }
                    }
                }
            });
        }
        if(v.getId()==R.id.create_fleet_tv_refresh){
            getGreeting();
        }
    }

    protected void hideInput() {
        // Uses the price field's window token with flags 0. That field is the only input whose
        // keyboard this view holder hides.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ed_game_price;
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private int getTextColor(int resId) {
        // Turns a color resource id into the ARGB int that setTextColor expects.
        return mContext.getResources().getColor(resId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a preset price leaves both free mode and custom mode. The typed text is emptied
        // and the field loses focus, so ed_HasFocus becomes false and the preset's price is what
        // confirm sends.
        freeState = false;
        hideInput();
        ed_game_price.clearFocus();
        updateFreeState();
        ed_game_price.setText("");
        GamePriceFleetBean bean = priceList.get(position);
        // All prices are cleared before this bean is toggled, so at most one preset stays checked.
        // The "check" payload refreshes only the tapped row.
        gamePriceFleetAdapter.setUnCheckedAll();
        bean.setChecked(!bean.getChecked());
        gamePriceFleetAdapter.notifyItemChanged(position, "check");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mLiveActivityLifeModel!=null){
            mLiveActivityLifeModel.getLiveSeatDataObsever()
                    .removeObsever(new DataChangeListner() {
                        @Override
                        public void change(Object data) {
                        }
                    });
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // On Done, the same length and multiple-of-10 rules as confirm are applied. An invalid
        // entry returns true, which consumes the action so the keyboard stays up after the field
        // is emptied. Empty or valid text returns false and leaves the default Done handling to
        // the TextView.
        if(actionId==EditorInfo.IME_ACTION_DONE){
            String trim = ed_game_price.getText().toString().trim();
            if(trim.isEmpty()){
                return false;
            }else{
                if(trim.length()>5){
                    ToastUtil.show("上限五位数");
                    ed_game_price.setText("");
                    return true;
                }
                if(Integer.valueOf(trim)%10!=0){
                    ToastUtil.show("请输入10的倍数");
                    ed_game_price.setText("");
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
