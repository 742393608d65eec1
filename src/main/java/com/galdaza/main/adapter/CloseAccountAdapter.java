/*
 * Renders a checklist of account-closing conditions, each with a title, a description and a pass
 * or not-pass icon. isCommit reports whether every condition is passed.
 */
package com.galdaza.main.adapter;

import android.graphics.Color;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.main.R;
import com.galdaza.main.bean.CloseAnAccountBean;

import java.util.List;

public class CloseAccountAdapter extends BaseRecyclerAdapter<CloseAnAccountBean, BaseReclyViewHolder> {
    public CloseAccountAdapter(List<CloseAnAccountBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_close_account;
    }

    @Override
    protected void convert(BaseReclyViewHolder holder, CloseAnAccountBean data) {
        holder.setBackgroundColor(R.id.line_view, Color.rgb(244,243,245));
        holder.setText(R.id.tv_title_close_account, data.getTitle());
        holder.setText(R.id.tv_content_close_account, data.getDes());
        int status = data.getStatus();
        // Status 0 gets the not-pass icon and status 1 the pass icon. Other values leave the icon
        // untouched.
        if(status == 0){
            holder.setImageResouceId(R.mipmap.icon_close_account_no_pass, R.id.iv_close_account);
        }
        if(status == 1){
            holder.setImageResouceId(R.mipmap.icon_close_account_pass, R.id.iv_close_account);
        }
        // Hides the divider on the last row only, so with three items the row at position 2 has no
        // line.
        holder.setVisible(R.id.line_view, holder.getAdapterPosition() != getItemCount() - 1);
    }
    public boolean isCommit(){
        // Starts true, so an empty list counts as committable. The first status 0 makes it false
        // and ends the scan.
        boolean commit = true;
        for (int i = 0; i < mData.size(); i++) {
            CloseAnAccountBean data = mData.get(i);
            if(data.getStatus() == 0){
                commit = false;
                break;
            }
        }
        return commit;
    }
}
