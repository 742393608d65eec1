/*
 * Shows a list of cash accounts, each row with a circular logo, the bank text, the account number
 * followed by the holder name in parentheses, and a check mark when the bean is flagged checked.
 * Taps on a row body or its delete button go through two shared click listeners. These read the
 * row position back from the view tag and pass the bean and position to the registered
 * ActionListener. Tags are written on every bind, so removeItem triggers a payload rebind of the
 * following rows to keep them in step with the list.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.glide.ImgLoader;
import com.galdaza.main.R;
import com.galdaza.main.bean.CashAccountBean;

import java.util.ArrayList;
import java.util.List;

public class CashAccountAdapter extends RecyclerView.Adapter<CashAccountAdapter.Vh> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<CashAccountBean> mList;
    private ActionListener mActionListener;
    private View.OnClickListener mOnClickListener;
    private View.OnClickListener mDeleteClickListener;
    public CashAccountAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Created once and shared by every row. The position comes from the tag set in setData,
        // and nothing happens until a listener is registered and the row has been bound.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mActionListener != null) {
                    int position = (int) tag;
                    mActionListener.onItemClick(mList.get(position), position);
                }
            }
        };
        mDeleteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null && mActionListener != null) {
                    int position = (int) tag;
                    mActionListener.onItemDelete(mList.get(position), position);
                }
            }
        };
    }


    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_cash_account, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {

    }

    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.setData(mList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mIcon;
        TextView title;
        TextView mAccount;
        RelativeLayout rl_content;
        View mBtnDelete;


        ImageView mChecked;

        public Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mChecked=itemView.findViewById(R.id.iv_checked);
            title = itemView.findViewById(R.id.title);
            mAccount = itemView.findViewById(R.id.account);
            mBtnDelete = itemView.findViewById(R.id.btn_delete);
            rl_content = itemView.findViewById(R.id.rl_content);
            rl_content.setOnClickListener(mOnClickListener);
            mBtnDelete.setOnClickListener(mDeleteClickListener);
        }

        void setData(CashAccountBean bean, int position, Object payload) {
            rl_content.setTag(position);
            mBtnDelete.setTag(position);
            // with a payload only the position tags and the check mark are refreshed
            if (payload == null) {
                if (mContext != null) {
                    ImgLoader.setImageCircle(mContext, bean.getLogo(), mIcon);
                }
                title.setText(bean.getAccount_bank());
                mAccount.setText(bean.getAccount() + "(" + bean.getName() + ")");
            }
            // Runs for full and payload binds alike, so a change in the checked flag can be shown
            // with a payload-only update.
            mChecked.setVisibility(bean.getChecked()? View.VISIBLE:View.GONE);
        }
    }

    public void removeItem(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift down by one, so their tags would point one past their
        // real index. The payload rebind retags them without reloading logos. Example: removing
        // index 1 of four rows leaves three, and the old rows 2 and 3 are retagged as 1 and 2.
        notifyItemRangeChanged(position, mList.size(), "payload");
    }

    public void insertItem(CashAccountBean bean) {
        // Appends at the end, so no existing tag moves and only the new row needs binding.
        int position = mList.size();
        mList.add(bean);
        notifyItemInserted(position);

    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setList(List<CashAccountBean> list) {
        mList.clear();
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // are not seen here.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public CashAccountBean getCheckedBean() {
        // The scan runs to the end, so with several checked beans the last one wins. Returns null
        // when none is checked or the list is empty.
        CashAccountBean cashAccountBean=null;
        for (int i = 0; i < mList.size(); i++) {
            CashAccountBean bean = mList.get(i);
            if (bean.getChecked()){
                cashAccountBean = bean;
            }
        }
       return cashAccountBean;
    }

    public interface ActionListener {
        void onItemClick(CashAccountBean bean, int position);

        void onItemDelete(CashAccountBean bean, int position);
    }
}
