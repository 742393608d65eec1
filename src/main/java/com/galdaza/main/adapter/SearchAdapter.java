/*
 * Shows search results: user rows from the inherited mList, with an optional header row at
 * position 0 while mShowHead is set. The header holds a four-column grid of matched skills and a
 * ListView of matched rooms. Both are built from the adapter's own copies of the lists on every
 * bind. Positions of user rows are shifted by headCount(), and clicks on users, skills and rooms
 * all go to one ActionListener.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdaza.common.adapter.RefreshAdapter;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.main.R;
import com.galdaza.main.bean.RoomList;
import com.galdaza.main.bean.SkillClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：第一页时顶部一行显示找到的技能和房间(item_search_head)，下面是找到的用户(item_search)
 */
public class SearchAdapter extends RefreshAdapter<UserBean> {

    /**
     * View type of the header row.
     */
    private static final int HEAD = 0;
    private static final int NORMAL = 1;
    private ActionListener mActionListener;
    /**
     * setShowHead does not notify by itself; the header appears or disappears on the next data-set
     * change, for example from setGameList.
     */
    private boolean mShowHead;
    /**
     * Owned copies; the setters clear these lists and refill them from the caller's lists.
     */
    private final List<SkillClassBean> mGameList = new ArrayList<>();
    private final List<RoomList> mRoomList = new ArrayList<>();

    public SearchAdapter(Context context) {
        super(context);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setShowHead(boolean showHead) {
        mShowHead = showHead;
    }

    /**
     * A null list is treated as empty, which hides the skills group in the header.
     */
    public void setGameList(List<SkillClassBean> list) {
        mGameList.clear();
        if (list != null) {
            mGameList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Same contract as setGameList, applied to rooms.
     */
    public void setmRoomList(List<RoomList> list) {
        mRoomList.clear();
        if (list != null) {
            mRoomList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空用户、技能和房间，连同顶部一行
     */
    public void clearData() {
        mList.clear();
        mGameList.clear();
        mRoomList.clear();
        // The header flag is also reset, so an empty result shows no header until
        // setShowHead(true) is called again.
        mShowHead = false;
        notifyDataSetChanged();
    }

    /**
     * 1 while the header is shown, else 0; every position mapping below depends on it.
     */
    private int headCount() {
        return mShowHead ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example 5 users with the header shown gives 6 rows.
        return mList.size() + headCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while it is shown.
        return position < headCount() ? HEAD : NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new HeadVh(mInflater.inflate(R.layout.item_search_head, parent, false));
        }
        return new Vh(mInflater.inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Dispatch is on holder class; user rows subtract the header offset, so position 3 with
        // the header shown binds mList index 2.
        if (vh instanceof HeadVh) {
            ((HeadVh) vh).setData();
        } else {
            ((Vh) vh).setData(mList.get(position - headCount()));
        }
    }

    /**
     * Inner (non-static) class so it can read the outer lists, context and listener.
     */
    class HeadVh extends RecyclerView.ViewHolder {
        final View mGameGroup;
        final View mRoomGroup;
        final RecyclerView mGames;
        final ListView mRooms;

        HeadVh(View itemView) {
            super(itemView);
            mGameGroup = itemView.findViewById(R.id.game_group);
            // The room group is looked up by id game_room.
            mRoomGroup = itemView.findViewById(R.id.game_room);
            mGames = itemView.findViewById(R.id.recyclerView_game);
            // A ListView, even though its id is recyclerView_room.
            mRooms = itemView.findViewById(R.id.recyclerView_room);
            // The layout manager is set once per holder; adapters are replaced on each bind.
            mGames.setLayoutManager(new GridLayoutManager(mContext, 4));
        }

        /**
         * Each bind creates new adapters from the current lists, so the header always reflects the
         * latest setGameList and setmRoomList calls; empty groups are hidden entirely.
         */
        void setData() {
            mGameGroup.setVisibility(mGameList.isEmpty() ? View.GONE : View.VISIBLE);
            mRoomGroup.setVisibility(mRoomList.isEmpty() ? View.GONE : View.VISIBLE);
            SearchGameAdapter games = new SearchGameAdapter(mContext);
            games.refreshData(mGameList);
            games.setOnItemClickListener(new OnItemClickListener<SkillClassBean>() {
                @Override
                public void onItemClick(SkillClassBean bean, int position) {
                    if (mActionListener != null) {
                        mActionListener.onGameClick(bean);
                    }
                }
            });
            mGames.setAdapter(games);
            // Receives mRoomList itself, which the setters clear and refill in place.
            SearchRoomAdapter rooms = new SearchRoomAdapter(mContext, mRoomList);
            rooms.setmOnClickListener(new SearchRoomAdapter.onClickListener() {
                @Override
                public void onRoomItemClick(RoomList room, int position) {
                    if (mActionListener != null) {
                        mActionListener.onRoomClick(room);
                    }
                }
            });
            mRooms.setAdapter(rooms);
        }
    }

    /**
     * Inner class so clicks can reach mActionListener.
     */
    class Vh extends RecyclerView.ViewHolder {
        final ImageView mAvatar;
        final TextView mName;
        final TextView mId;
        final TextView mAge;

        Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mId = itemView.findViewById(R.id.id_val);
            mAge = itemView.findViewById(R.id.age);
        }

        void setData(final UserBean bean) {
            Glide.with(mContext).load(bean.getAvatar()).into(mAvatar);
            mName.setText(bean.getUserNiceName());
            // For example, id 1024 is shown as "ID:1024".
            mId.setText("ID:" + bean.getId());
            mAge.setText(bean.getAge());
            // The listener is reset on each bind, so a recycled row reports its current user.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionListener != null) {
                        mActionListener.onItemClick(bean);
                    }
                }
            });
        }
    }

    /**
     * Receives a user row click, a room tapped in the header, or a skill tapped in the header.
     */
    public interface ActionListener {
        void onItemClick(UserBean bean);

        void onRoomClick(RoomList bean);

        void onGameClick(SkillClassBean item);
    }
}
