/*
 * Binds chat messages to rows: own messages align to the end and others to the start, a failure
 * marker shows when sendFail is set, image messages load a file that ImMessageUtil supplies
 * asynchronously, and every other type becomes one line of text. setList replaces the content with
 * a copy of the given list, and add appends one row. Taps on any row go to the listener, which
 * decides by type what to do.
 */
package com.galdaza.im.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.glide.ImgLoader;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.im.MessageInfo;
import com.galdaza.im.R;
import com.galdaza.im.utils.ImMessageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 私信聊天记录：自己的靠右，对方的靠左
 */
public class ChatRoomAdapter extends RecyclerView.Adapter<ChatRoomAdapter.Vh> {

    public interface OnMessageClickListener {
        void onMessageClick(MessageInfo info);
    }

    private final Context mContext;
    private final OnMessageClickListener mListener;
    /**
     * Starts empty, so getItemCount returns 0 before the first setList.
     */
    private List<MessageInfo> mList = new ArrayList<>();

    public ChatRoomAdapter(Context context, OnMessageClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setList(List<MessageInfo> list) {
        // Copies the list, so later add calls never change the caller's list.
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void add(MessageInfo info) {
        mList.add(info);
        // Notifies only the inserted last row, so existing rows are not rebound.
        notifyItemInserted(mList.size() - 1);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_chat_room_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        MessageInfo info = mList.get(position);
        vh.mGroup.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        vh.mFail.setVisibility(info.isSendFail() ? View.VISIBLE : View.GONE);
        if (info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE) {
            vh.mText.setVisibility(View.GONE);
            vh.mImage.setVisibility(View.VISIBLE);
            // the picture comes from the IM SDK (downloaded for a receiver); a recycled row shows only its own
            vh.mImage.setImageDrawable(null);
            vh.mImage.setTag(R.id.msg_image, info);
            ImMessageUtil.getInstance().displayImageFile(mContext, info, new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    // A null file leaves the image blank, and a tag that no longer matches means
                    // the row now shows another message.
                    if (file != null && vh.mImage.getTag(R.id.msg_image) == info) {
                        ImgLoader.display(mContext, file, vh.mImage);
                    }
                }
            });
        } else {
            vh.mImage.setVisibility(View.GONE);
            vh.mText.setVisibility(View.VISIBLE);
            vh.mText.setText(getText(info));
        }
        // Set for every row type, including text and image rows.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMessageClick(info);
            }
        });
    }

    /**
     * Starts from ImMessageUtil's label and adds detail taken from extra: farm shares append title
     * and subtitle from the JSON data object, locations append the address, custom messages append
     * gift name and count, and audio shows only its duration.
     */
    private String getText(MessageInfo info) {
        String label = ImMessageUtil.getInstance().getMessageText(info);
        switch (info.getMsgType()) {
            case MessageInfo.MSG_TYPE_FARM:
                // Requires extra to be JSON holding a data object; otherwise the exception
                // propagates out of onBindViewHolder.
                JSONObject farm = JSON.parseObject(info.getExtra()).getJSONObject("data");
                return label + " " + farm.getString("farm_title") + "\n" + farm.getString("farm_sub_title");
            case MessageInfo.MSG_TYPE_AUDIO:
                // extra must be an integer string such as 5, which fills the im_voice_duration
                // format; a non-numeric value throws NumberFormatException, and the label is not
                // used for audio.
                return mContext.getString(R.string.im_voice_duration, Integer.parseInt(info.getExtra()));
            case MessageInfo.MSG_TYPE_LOCATION:
                return label + " " + ImMessageUtil.getInstance().getMessageLocation(info).getAddress();
            case MessageInfo.MSG_TYPE_CUSTOM:
                // Only this case catches bad JSON and falls back to the label alone; giftname Rose
                // with giftcount 3 gives the label followed by Rose x3.
                try {
                    JSONObject gift = JSON.parseObject(info.getExtra());
                    return label + " " + gift.getString("giftname") + " x" + gift.getString("giftcount");
                } catch (Exception e) {
                    return label;
                }
            default:
                return label;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the four child views, looked up once per inflated row.
     */
    static class Vh extends RecyclerView.ViewHolder {
        final LinearLayout mGroup;
        final TextView mText;
        final ImageView mImage;
        final TextView mFail;

        Vh(View itemView) {
            super(itemView);
            mGroup = itemView.findViewById(R.id.msg_group);
            mText = itemView.findViewById(R.id.msg_text);
            mImage = itemView.findViewById(R.id.msg_image);
            mFail = itemView.findViewById(R.id.msg_fail);
        }
    }
}
