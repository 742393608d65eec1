/*
 * Shows a grid of chat face icons and reports taps to an OnFaceClickListener. Each cell is the
 * ImageView itself; its tag holds the face code, and one click listener shared by all cells reads
 * that tag. The code "<" marks the delete cell, and an empty code marks a blank filler cell.
 */
package com.galdaza.common.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.R;
import com.galdaza.common.interfaces.OnFaceClickListener;
import com.galdaza.common.utils.FaceUtil;

import java.util.List;

public class ImChatFaceAdapter extends RecyclerView.Adapter<ImChatFaceAdapter.Vh> {

    private List<String> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;

    public ImChatFaceAdapter(List<String> list, LayoutInflater inflater, final OnFaceClickListener onFaceClickListener) {
        mList = list;
        mInflater = inflater;
        // A single listener instance is built here and attached to every cell in Vh, so the
        // per-cell data must live on the view (tag and id) rather than in the listener.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() != null && onFaceClickListener != null) {
                    String faceCode = (String) v.getTag();
                    // Blank filler cells carry an empty tag and produce no callback.
                    if (!TextUtils.isEmpty(faceCode)) {
                        if ("<".equals(faceCode)) {
                            onFaceClickListener.onFaceDeleteClick();
                        } else {
                            // The view id passed here holds the face image resource set in
                            // setData.
                            onFaceClickListener.onFaceClick(faceCode, v.getId());
                        }
                    }
                }
            }
        };
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_face, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        holder.setData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mImageView;

        public Vh(View itemView) {
            super(itemView);
            // The inflated item layout's root is cast to ImageView, so item_list_face must have an
            // ImageView as its root.
            mImageView = (ImageView) itemView;
            mImageView.setOnClickListener(mOnClickListener);
        }

        void setData(String faceCode) {
            // The tag is set before any branch, so the click listener always sees the code for the
            // item currently bound.
            mImageView.setTag(faceCode);
            if (!TextUtils.isEmpty(faceCode)) {
                if ("<".equals(faceCode)) {
                    mImageView.setImageResource(R.mipmap.icon_face_delete);
                } else {
                    int faceRes = FaceUtil.getFaceImageRes(faceCode);
                    mImageView.setId(faceRes);//id用不到，这里用来存的
                    mImageView.setImageResource(faceRes);
                }
            } else {
                // Filler cells are made unclickable so taps on them do nothing.
                mImageView.setClickable(false);
            }
        }

    }

}
