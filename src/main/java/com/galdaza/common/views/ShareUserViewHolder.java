/*
 * Shows a paged, pull-to-refresh list of users, either a default list or keyword search results,
 * and sends a share message to each user the viewer checks. init finds the views and starts an
 * automatic refresh. onRefresh and onLoadMore call getUserList or getSearchUserList according to
 * dataType and page. Each response appends to the shared list, steps page back on empty or failed
 * pages, and ends the spinner through smartFinishReFreshLoadMore. The commit button collects the
 * checked entries, and sendMsg sends them one by one through its own callback, posting an EventBus
 * event per message and a final end event.
 */
package com.galdaza.common.views;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galdaza.common.R;
import com.galdaza.common.adapter.ShareUserNcAdapter;
import com.galdaza.common.bean.ShareUserNcBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ShareMsgUtils;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.im.MessageInfo;
import com.galdaza.im.event.ShareEventMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享用户的列表
 * <p>
 * data_type为1代表默认列表
 * data_type为2代表搜索结果展示
 */
public class ShareUserViewHolder extends AbsViewHolder implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private String TAG = "share";
    //类型1默认，2搜索
    private int dataType = 1;
    private RecyclerView rv_share;
    private ShareUserNcAdapter userNcAdapter;
    /**
     * 1-based page of the current list. onLoadMore raises it before the request, and the response
     * handlers lower it again when a later page is empty or fails, so the next load-more asks for
     * the same page.
     */
    private int page = 1;
    private SmartRefreshLayout smart_share;
    private ImageView iv_close;
    private ImageView iv_ed_close;
    private EditText ed_search;
    /**
     * Backing list given to the adapter. Loaded pages are appended to it, and it is cleared on
     * refresh or when the search box is cleared.
     */
    private List<ShareUserNcBean> list = new ArrayList<>();
    /**
     * True from onRefresh until a response ends the refresh in smartFinishReFreshLoadMore.
     */
    private Boolean isRefresh = false;
    private Button btn_commit;
    private TextView tv_cancel_search;
    private RelativeLayout ll_no_data;
    private ImageView iv_no_data;
    private TextView tv_no_data;
    private CloseListener mListener;
    /**
     * Checked entries captured on commit. sendMsg walks them by shareCount until it reaches
     * shareListCount.
     */
    private List<ShareUserNcBean> shareList = null;
    private int shareCount;
    private int shareListCount;
    /**
     * Built anew on each commit and set to null once sending ends or the holder is destroyed.
     * loadingText points into it.
     */
    private Dialog dialog;
    private TextView loadingText;

    /**
     * mListener may be null; onClick checks it before asking the owner to close.
     */
    public ShareUserViewHolder(Context context, ViewGroup parentView, CloseListener mListener) {
        super(context, parentView);
        this.mListener = mListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nc_search_share;
    }

    /**
     * Views are found before initSmartRefreshLayout because that method uses smart_share and
     * rv_share and starts the first load. The clear icon and the cancel-search text stay hidden
     * until text is typed or a search runs.
     */
    @Override
    public void init() {
        smart_share = findViewById(R.id.smart_share);
        rv_share = findViewById(R.id.rv_share);
        iv_close = findViewById(R.id.iv_close);
        iv_ed_close = findViewById(R.id.iv_ed_close);
        ed_search = findViewById(R.id.ed_search);
        btn_commit = findViewById(R.id.btn_commit);
        tv_cancel_search = findViewById(R.id.tv_cancel_search);
        ll_no_data = findViewById(R.id.ll_no_data);
        iv_no_data = findViewById(R.id.iv_no_data);
        tv_no_data = findViewById(R.id.tv_no_data);
        initSmartRefreshLayout();
        iv_ed_close.setVisibility(View.GONE);
        tv_cancel_search.setVisibility(View.GONE);

        iv_close.setOnClickListener(this);
        iv_ed_close.setOnClickListener(this);
        tv_cancel_search.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        ed_search.addTextChangedListener(this);
        ed_search.setOnEditorActionListener(this);
    }

    /**
     * One handler serves all four clickable views by comparing view ids.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (mListener != null) {
                mListener.onDismiss();
            }
        }
        // Clearing the box also empties the shown rows and switches to the empty state, but leaves
        // dataType unchanged.
        if (v.getId() == R.id.iv_ed_close) {
            ed_search.setText("");
            if (list.size() > 0) {
                list.clear();
            }
            userNcAdapter.notifyReclyDataChange();
            showNoData(true);
        }
        // Leaving search returns to the default list. If a refresh is already running, the list is
        // fetched directly from page 1. Otherwise autoRefresh goes through onRefresh, which clears
        // the old rows first.
        if (v.getId() == R.id.tv_cancel_search) {
            ed_search.setText("");
            tv_cancel_search.setVisibility(View.GONE);
            btn_commit.setEnabled(false);
            dataType = 1;
            if (isRefresh) {
                page = 1;
                getUserList();
            } else {
                smart_share.autoRefresh();
            }
        }
        // Sending needs an IM login; without it a toast is shown and nothing is sent.
        if (v.getId() == R.id.btn_commit) {
            ShareMsgUtils shareMsgUtils = new ShareMsgUtils();
            boolean isLoginIm = shareMsgUtils.isLoginIm();
            if (!isLoginIm) {
                ToastUtil.show("未登录");
                return;
            }
            // The dialog is built before the count check and is only shown when at least one entry
            // is checked.
            createLoading();
            shareList = userNcAdapter.getCheckList();
            shareListCount = shareList.size();
            //开始发送
            shareCount = 0;
            if (shareListCount > 0) {
                showSendLoading();
                loadingText.setText("正在发送...");
                Log.e(TAG, "---发送--" + shareListCount);
                // Starts the chain at index 0; sendMsg advances it from its own send callback.
                sendMsg(shareCount);
            } else {
                ToastUtil.show("请选择");
            }
        }
    }

    /**
     * Toggles the tapped entry's check flag and redraws only that row with a "check" payload. The
     * commit button is enabled only while userNcAdapter.isCheck() returns true.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareUserNcBean shareUserNcBean = list.get(position);
        shareUserNcBean.setCheck(!shareUserNcBean.isCheck());
        userNcAdapter.notifyItemChanged(position, "check");
        boolean isCheck = userNcAdapter.isCheck();
        if (isCheck) {
            btn_commit.setEnabled(true);
        } else {
            btn_commit.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shows the clear icon only while the trimmed text is non-empty, so text made only of spaces
     * counts as empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && !s.toString().trim().isEmpty()) {
            if (iv_ed_close.getVisibility() == View.GONE) {
                iv_ed_close.setVisibility(View.VISIBLE);
            }
        } else {
            if (iv_ed_close.getVisibility() == View.VISIBLE) {
                iv_ed_close.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the keyboard's search action starts a search. It switches dataType to 2, shows the
     * cancel text, disables commit and hides the keyboard, then reloads from page 1 the same way
     * the cancel-search branch does. Returning false leaves the action to the default handling as
     * well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            dataType = 2;
            tv_cancel_search.setVisibility(View.VISIBLE);
            btn_commit.setEnabled(false);
            hintKeyBoard();
            if (isRefresh) {
                page = 1;
                getSearchUserList();
            } else {
                smart_share.autoRefresh();
            }
        }
        return false;
    }

    /**
     * Marks a refresh as running, restarts at page 1 and clears the old rows before fetching, so
     * the response appends to an empty list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        if (list.size() > 0) {
            list.clear();
            userNcAdapter.notifyDataSetChanged();
        }
        switch (dataType) {
            case 1:
                getUserList();
                break;
            case 2:
                getSearchUserList();
                break;
        }
    }

    /**
     * Advances page before fetching. For example, if page 3 comes back empty, the handler returns
     * page to 2.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ++page;
        switch (dataType) {
            case 1:
                getUserList();
                break;
            case 2:
                getSearchUserList();
                break;
        }
    }

    /**
     * Load-more stays off until the content fills the view. The adapter wraps this same list
     * object, so later appends to list reach it without handing over a new list.
     */
    private void initSmartRefreshLayout() {
        smart_share.setEnableLoadMoreWhenContentNotFull(false);
        smart_share.setEnableOverScrollBounce(false);
        smart_share.setEnableRefresh(true);
        smart_share.setEnableLoadMore(true);
        smart_share.setOnRefreshListener(this);
        smart_share.setOnLoadMoreListener(this);
        //第一次进入
        smart_share.autoRefresh();
        rv_share.setLayoutManager(new LinearLayoutManager(getActivity()));
        userNcAdapter = new ShareUserNcAdapter(list);
        rv_share.setAdapter(userNcAdapter);
        userNcAdapter.setOnItemClickListener(this);
    }

    /**
     * Builds a fresh dialog on each call that cannot be cancelled by back or by an outside touch,
     * replacing any earlier reference. It keeps the text view for progress messages.
     */
    private void createLoading() {
        Log.e(TAG, "createLoading:" + (dialog == null));
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.dialog_loading_share);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        loadingText = dialog.findViewById(R.id.text);
    }

    private void showSendLoading() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dismisses and drops the dialog, so the next commit builds a new one.
     */
    private void hideSendLoding() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Sends to shareList entry i and recurses from the send callback, so messages go out one at a
     * time in list order. Progress shows as count/total; for example, i = 0 of 3 shows 1/3. Once i
     * reaches shareListCount, the counter is reset, an end event is posted and the dialog is
     * dismissed.
     */
    private void sendMsg(int i) {
        if (i < shareListCount) {
            Log.e(TAG, "发送第--" + i + "--条");
            int count = i + 1;
            if (loadingText != null) {
                loadingText.setText("正在发送:" + count + "/" + shareListCount);
            }
            ShareUserNcBean shareUserNcBean = shareList.get(i);
            String userId = shareUserNcBean.getId();
            String farm_title = shareUserNcBean.getFarm_title();
            String farm_sub_title = shareUserNcBean.getFarm_sub_title();
            String img = shareUserNcBean.getFarm_img();
            String pid = shareUserNcBean.getPid();
            Log.e(TAG, "发送id----" + userId + "--pid---" + pid);

            ShareMsgUtils shareMsgUtils = new ShareMsgUtils();
            // Each recipient gets its own MessageInfo, built from the entry's pid, title, subtitle
            // and image, and marked as loading until its callback arrives.
            MessageInfo message = shareMsgUtils.createShareJson(pid, farm_title, farm_sub_title, img);
            message.setLoading(true);
            shareMsgUtils.sendMessage(userId, message, new ShareMsgUtils.sendMessageCallBack() {
                @Override
                public void onSendFinish(boolean success, String toUid) {
                    message.setLoading(false);
                    Log.e(TAG, "是否成功---" + success + "--toUid:" + toUid);
                    // A failed send is flagged on the message and still posted. The chain then
                    // moves on to the next entry rather than stopping.
                    if (!success) {
                        message.setSendFail(true);
                    }
                    // This message's event is posted before the next send starts. After the last
                    // message, the end event therefore follows that message's own event.
                    ShareEventMsg shareEventMsg = new ShareEventMsg();
                    shareEventMsg.setInfo(message);
                    shareEventMsg.setToUid(toUid);
                    shareEventMsg.setEnd(false);
                    EventBus.getDefault().post(shareEventMsg);
                    shareCount++;
                    sendMsg(shareCount);
                }
            });

        } else {
            if (shareCount != 0) {
                shareCount = 0;
            }
            Log.e(TAG, "结束发送消息---" + (dialog == null));
            ShareEventMsg shareEventMsg = new ShareEventMsg();
            shareEventMsg.setEnd(true);
            EventBus.getDefault().post(shareEventMsg);
            hideSendLoding();
        }
    }

    /**
     * Hides the soft keyboard using the search box's window token, and does nothing if the service
     * is not available.
     */
    private void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(ed_search.getWindowToken(), 0);
        }
    }

    /**
     * While isRefresh is set, the pull-to-refresh is ending, so the isRefresh guard is released.
     * Otherwise the load-more spinner is ended instead.
     */
    private void smartFinishReFreshLoadMore() {
        if (isRefresh) {
            isRefresh = false;
            smart_share.finishRefresh();
        } else {
            smart_share.finishLoadMore();
        }
    }

    /**
     * Swaps between the list with its commit button and the empty-state panel. The panel's text
     * and image depend on dataType: 1 for the default list, 2 for search.
     */
    private void showNoData(boolean isShow) {
        if (isShow) {
            ll_no_data.setVisibility(View.VISIBLE);
            rv_share.setVisibility(View.GONE);
            btn_commit.setVisibility(View.GONE);
            if (dataType == 1) {
                tv_no_data.setText("暂无数据");
                ImgLoader.display(getActivity(), R.mipmap.icon_share_no_data, iv_no_data);
            }
            if (dataType == 2) {
                tv_no_data.setText("暂无搜索结果");
                ImgLoader.display(getActivity(), R.mipmap.icon_search_no_data, iv_no_data);
            }
        } else {
            ll_no_data.setVisibility(View.GONE);
            rv_share.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches one page of the default list. Arrays.toString joins the info strings into a
     * bracketed array, so two objects become [{...}, {...}]. The result is parsed into beans, each
     * tagged with the current dataType, and appended. On an empty page, a nonzero code or a
     * network error, a later page steps page back by one, while page 1 shows the empty state.
     * Every path ends the spinner.
     */
    private void getUserList() {
        CommonHttpUtil.getUserList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        showNoData(false);
                        List<ShareUserNcBean> shareUserNcBeans = JSON.parseArray(Arrays.toString(info), ShareUserNcBean.class);
                        // Steps page back when the parsed page holds no beans even though info was
                        // non-empty.
                        if (page > 1 && shareUserNcBeans.size() <= 0) {
                            --page;
                        }
                        for (int i = 0; i < shareUserNcBeans.size(); i++) {
                            ShareUserNcBean shareUserNcBean = shareUserNcBeans.get(i);
                            shareUserNcBean.setDataType(dataType);
                        }
                        list.addAll(list.size(), shareUserNcBeans);
                        userNcAdapter.setData(list);
                    } else {
                        if (page > 1) {
                            --page;
                        } else {
                            showNoData(true);
                        }
                        userNcAdapter.notifyReclyDataChange();
                    }
                } else {
                    if (page > 1) {
                        --page;
                    } else {
                        showNoData(true);
                    }
                }
                smartFinishReFreshLoadMore();
            }

            @Override
            public void onError() {
                super.onError();
                if (page > 1) {
                    --page;
                } else {
                    showNoData(true);
                }
                smartFinishReFreshLoadMore();
            }
        });
    }

    /**
     * Handled like getUserList, but queries with the trimmed search text. An empty keyword shows a
     * toast and ends the running spinner without making a request.
     */
    private void getSearchUserList() {
        String keyword = ed_search.getText().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtil.show("请输入搜素ID,昵称");
            smartFinishReFreshLoadMore();
            return;
        }
        CommonHttpUtil.getSearchUserList(page, keyword, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        showNoData(false);
                        List<ShareUserNcBean> shareUserNcBeans = JSON.parseArray(Arrays.toString(info), ShareUserNcBean.class);
                        if (page > 1 && shareUserNcBeans.size() <= 0) {
                            --page;
                        }
                        for (int i = 0; i < shareUserNcBeans.size(); i++) {
                            ShareUserNcBean shareUserNcBean = shareUserNcBeans.get(i);
                            shareUserNcBean.setDataType(dataType);
                        }
                        list.addAll(list.size(), shareUserNcBeans);
                        userNcAdapter.setData(list);
                    } else {
                        if (page > 1) {
                            --page;
                        } else {
                            showNoData(true);
                        }
                        userNcAdapter.notifyReclyDataChange();
                    }
                } else {
                    if (page > 1) {
                        --page;
                    } else {
                        showNoData(true);
                    }
                }
                smartFinishReFreshLoadMore();
            }

            @Override
            public void onError() {
                super.onError();
                if (page > 1) {
                    --page;
                } else {
                    showNoData(true);
                }
                smartFinishReFreshLoadMore();
            }
        });
    }

    /**
     * Dismisses a dialog that is still showing, for example when the holder is destroyed mid-send,
     * and drops the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        Log.e(TAG, "onDestroy:");
    }

    /**
     * Implemented by the owner to close this view when the close icon is tapped.
     */
    public interface CloseListener {
        void onDismiss();
    }
}
