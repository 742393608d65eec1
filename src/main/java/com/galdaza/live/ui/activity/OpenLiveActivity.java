/*
 * Lets the user open a room: it shows their avatar, a title and notice form, and a toggled list of
 * three room types. Tapping 开始 calls openRoom and then, with the returned roomid, enterRoom. The
 * type list and the type label share mType, which indexes both TYPE_IDS and TYPE_NAMES. A
 * successful enter stores the LiveBean, posts it sticky on EventBus and routes to the room screen
 * before this activity finishes. The confirm button stays disabled from the tap until a request
 * fails or enterRoom answers.
 */
package com.galdaza.live.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.CommonAppConfig;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.bean.LiveBean;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.http.HttpClient;
import com.galdaza.common.utils.RouteUtil;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.databinding.ActivityOpenLiveBinding;
import com.galdaza.live.http.LiveHttpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 主持人开播：填写房间标题和公告、选择房间类型（聊天室、开黑厅、游戏厅），开播后进入自己的房间
 */
public class OpenLiveActivity extends AbsActivity {

    /**
     * Runs parallel to TYPE_NAMES: entry i is the roomtype sent for name i, so index 1 (开黑厅) sends
     * "4". Both arrays must keep the same length and order.
     */
    private static final String[] TYPE_IDS = {"1", "4", "5"};
    private static final String[] TYPE_NAMES = {"聊天室", "开黑厅", "游戏厅"};

    private ActivityOpenLiveBinding mBinding;
    /**
     * The index into both arrays. It starts at 0, so a user who never opens the list opens a 聊天室
     * with roomtype "1".
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOpenLiveBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle("开播");
        // The avatar is loaded only when a user bean is present; the rest of the form works
        // without it.
        if (CommonAppConfig.getInstance().getUserBean() != null) {
            ImgLoader.display(this, CommonAppConfig.getInstance().getUserBean().getAvatar(), mBinding.imgAvator);
        }
        mBinding.tvType.setText(TYPE_NAMES[mType]);
        // The type list starts hidden; btnLiveType toggles it, and picking a row hides it again.
        mBinding.reclyView.setVisibility(View.GONE);
        mBinding.reclyView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.reclyView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setPadding(30, 30, 30, 30);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(TYPE_NAMES[position]);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row's position becomes the type, so both the label and the
                        // next openLive follow it.
                        mType = holder.getAdapterPosition();
                        mBinding.tvType.setText(TYPE_NAMES[mType]);
                        mBinding.reclyView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return TYPE_NAMES.length;
            }
        });
        mBinding.btnLiveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.reclyView.setVisibility(
                        mBinding.reclyView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.btnConfirm.setText("开始");
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLive();
            }
        });
    }

    private void openLive() {
        String title = mBinding.etTitle.getText().toString().trim();
        // Only the title is required; the notice may be empty and is sent trimmed.
        if (title.isEmpty()) {
            ToastUtil.show("请输入房间标题");
            return;
        }
        // Disabled before the request so that a second tap cannot open a second room; each failure
        // path below turns it back on.
        mBinding.btnConfirm.setEnabled(false);
        HttpClient.getInstance().post("App.Live.openRoom", "openRoom")
                .params("uid", CommonAppConfig.getInstance().getUid())
                .params("token", CommonAppConfig.getInstance().getToken())
                .params("title", title)
                .params("notice", mBinding.etNotice.getText().toString().trim())
                .params("roomtype", TYPE_IDS[mType])
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A nonzero code or an empty info counts as failure: the server's msg is
                        // shown and the button is enabled again.
                        if (code != 0 || info.length == 0) {
                            mBinding.btnConfirm.setEnabled(true);
                            ToastUtil.show(msg);
                            return;
                        }
                        // Only roomid is read from the first info object; the button stays
                        // disabled through enterRoom.
                        enterRoom(JSON.parseObject(info[0]).getString("roomid"));
                    }

                    @Override
                    public void onError() {
                        mBinding.btnConfirm.setEnabled(true);
                    }
                });
    }

    private void enterRoom(final String roomId) {
        // bigRoomId "0" marks an ordinary room, as LiveHttpUtil.enterRoom describes.
        LiveHttpUtil.enterRoom(roomId, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Enabled again on every answer, success included, even though finish() follows on
                // success.
                mBinding.btnConfirm.setEnabled(true);
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                LiveBean liveBean = JSONObject.parseObject(info[0], LiveBean.class);
                // roomId is set from the argument, so the stored bean carries the room id even if
                // the enter answer lacks it.
                liveBean.setRoomId(roomId);
                // Saved as JSON under live_bean and also posted sticky, so a subscriber that
                // registers after this post still receives the bean.
                SpUtil.getInstance().setStringValue("live_bean", JSONObject.toJSONString(liveBean));
                EventBus.getDefault().postSticky(liveBean);
                RouteUtil.forwardLiveAudience(false, liveBean.getRoomType());
                // Finishes once routed, so going back from the room does not return to this form.
                finish();
            }

            @Override
            public void onError() {
                mBinding.btnConfirm.setEnabled(true);
            }
        });
    }
}
