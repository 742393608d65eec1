/*
 * Shows gift-count presets as clickable text rows, with an optional editable count field added as
 * one extra item after the presets. A row click sends the row's whole label (kept as the view tag)
 * to the OnItemClickListener. The editor action on the input field sends the typed count to
 * OnInputClick. setHeaderView decides whether that extra position exists, which changes
 * getItemCount, getItemViewType and onCreateViewHolder together. setInputCountListener must be
 * called before the field's editor action can fire.
 */
package com.galdaza.im.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.interfaces.OnItemClickListener;
import com.galdaza.im.R;

public class ChatGiftCountAdapter extends RecyclerView.Adapter<ChatGiftCountAdapter.Vh> {
    /**
     * Despite the name, the header type is only returned for the position after the last preset,
     * and only when a header view is set.
     */
    public static final int TYPE_HEADER = 0; // 说明是带有Header的
    public static final int TYPE_NORMAL = 1;
    /**
     * Each label is a count, then spaces, then a phrase; the whole string, spacing included, is
     * what a click reports.
     */
    private String[] mArray;

    private OnItemClickListener<String> mOnItemClickListener;
    private OnInputClick onInputClick;
    private View.OnClickListener mOnClickListener;
    private LayoutInflater mInflater;

    private View mHeaderView;
    /**
     * @param context
     * @param isGroup 是否是显示全部的礼物类型
     */
    public ChatGiftCountAdapter(Context context, boolean isGroup) {
        // The group list has eight entries, the last being "全部"; the other list has seven.
        if (isGroup) {
            mArray = new String[]{
                    "1     一心一意",
                    "10    十全十美",
                    "21         爱你",
                    "66    一切顺利",
                    "188    要抱抱",
                    "520    我爱你",
                    "1314  一生一世",
                    "全部   ",
            };
        } else {
            mArray = new String[]{
                    "1     一心一意",
                    "10    十全十美",
                    "21         爱你",
                    "66    一切顺利",
                    "188     要抱抱",
                    "520     我爱你",
                    "1314  一生一世",
            };
        }
        mInflater = LayoutInflater.from(context);
        // One listener serves every item. It reads the tag that setData stored, so an item without
        // a tag gets no callback, and the position passed on is always 0.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((String) tag, 0);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public void setInputCountListener(OnInputClick onInputClick) {
        this.onInputClick = onInputClick;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header type reuses the single mHeaderView instance; every other row inflates
        // item_chat_gift_count.
        if (mHeaderView != null &&  viewType == TYPE_HEADER) {
            return new Vh(mHeaderView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_gift_count, parent, false);
        return new Vh(view);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header sits at index mArray.length, so that is the index reported as inserted.
        notifyItemInserted(mArray.length);
    }

    public View getHeaderView() {
        return mHeaderView;
    }
    @Override
    public void onBindViewHolder(ChatGiftCountAdapter.Vh holder, int position) {

        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            // The header view is assumed to be an EditText; the input listeners are attached here
            // on each bind.
            final EditText editText = (EditText) holder.itemView;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    s.toString().isEmpty();
                }
            });
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String str = editText.getText().toString();
                    if (!str.isEmpty()) {
                        // On Done, a count of zero or less is replaced: "0" becomes "1", the
                        // cursor moves to the end and "1" is reported, while "25" is reported
                        // unchanged. Other actions with text report nothing, and an empty field
                        // reports "" for any action.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                                if (Long.valueOf(str) <= 0) {
                                    editText.setText("1");
                                    editText.setSelection(editText.getText().length());
                                    onInputClick.onInputCountClick("1");
                                }else {
                                onInputClick.onInputCountClick(editText.getText().toString());

                            }

                        }
                    }else {
                        onInputClick.onInputCountClick(str);

                    }
                    // Returning false leaves the action unconsumed, so the default editor handling
                    // still runs.
                    return false;
                }
            });

            return;
        }
        int pos = getRealPosition(holder);
        holder.setData(mArray[pos]);
    }
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // The header comes after the presets, so layout positions 0 to length-1 map straight onto
        // mArray with or without a header.
        return mHeaderView == null ? position : position + 0;
    }
    @Override
    public int getItemViewType(int position) {

        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        // For seven presets plus a header, getItemCount is 8; positions 0 to 6 are normal and 7 is
        // the header.
        if (position == mArray.length) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mHeaderView == null ? mArray.length : mArray.length +  1;
    }

    class Vh extends RecyclerView.ViewHolder {
        public Vh(View itemView) {
            super(itemView);
            // Both branches attach the same shared click listener.
            if (itemView == mHeaderView) {
                itemView.setOnClickListener(mOnClickListener);
            }else {
                itemView.setOnClickListener(mOnClickListener);
            }

        }

        void setData(String t) {
            // The full label goes into the tag so the shared click listener can report it.
            itemView.setTag(t);
            TextView textView = (TextView) itemView;
            textView.setText(t);
        }
    }
    /**
     * Receives the count typed into the header field, as text.
     */
    public interface OnInputClick{
        void onInputCountClick(String count);
    }
}
