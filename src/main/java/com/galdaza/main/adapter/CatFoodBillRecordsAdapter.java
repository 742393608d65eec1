/*
 * Shows a paged history of cat-food balance changes. Each setList call appends a page and notifies
 * only the inserted range, while resetList empties the list before a fresh load. Each row shows
 * the formatted time, the type name and the signed total with the food unit string, coloured by
 * type.
 */
package com.galdaza.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.common.utils.WordUtil;
import com.galdaza.main.R;
import com.galdaza.main.bean.CatFoodExchangeRecordsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CatFoodBillRecordsAdapter extends RecyclerView.Adapter {

    private List<CatFoodExchangeRecordsBean> mList;

    public CatFoodBillRecordsAdapter(Context context) {
        mList = new ArrayList<>();
    }

    public void setList(List<CatFoodExchangeRecordsBean> list) {
        // A null or empty page is ignored, so no zero-length insert is ever notified.
        if (list == null || list.size() <= 0) {
            return;
        }
        int start = mList.size();
        // This loop only writes a debug log for type "1" entries and does not change what is
        // added.
        for(CatFoodExchangeRecordsBean bean : list){
            if(bean.getType().equals("1")){

                Log.d("POSITIVE", bean.getTotal());
            }
        }
        mList.addAll(list);
        // start is the old size, so the new rows are announced at the end. For example, 20
        // existing rows plus a page of 10 inserts positions 20 to 29.
        notifyItemRangeInserted(start, list.size());

    }

    public void resetList() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new Vh(inflater.inflate(R.layout.item_bill_records, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CatFoodExchangeRecordsBean bean = mList.get(position);
        Vh vh = (Vh) holder;
        vh.setData(bean, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView giftType;
        TextView time;
        TextView total;

        public Vh(View itemView) {
            super(itemView);
            giftType = itemView.findViewById(R.id.bill_type_name);
            time = itemView.findViewById(R.id.bill_time);
            total = itemView.findViewById(R.id.bill_total);
        }

        void setData(CatFoodExchangeRecordsBean bean, int position) {
            time.setText(getDateTime(bean.getAddTime()));
            giftType.setText(bean.getTypeName());
            String sign = "+";
            // Type "0" is a deduction, shown with a minus in green. Every other type, including
            // unknown ones, is an addition shown with a plus in red.
            if(bean.getType().equals("0")){
                total.setTextColor(Color.parseColor("#45B843"));
                sign = "-";
            }else{
                total.setTextColor(Color.parseColor("#FF0000"));
            }
            total.setText(sign + bean.getTotal() + WordUtil.getString(R.string.meow_food));
        }

        private String getDateTime(String createdAt){
            // addTime is treated as seconds and scaled to milliseconds, so 60 becomes 60000. A
            // non-numeric value throws NumberFormatException, and the result is formatted in the
            // device's default time zone.
            long timestamp = Long.parseLong(createdAt) * 1000;
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date netDate = new Date(timestamp);
            return sdf.format(netDate);
        }
    }
    /**
     * Formats a millisecond time with any SimpleDateFormat pattern. Unlike getDateTime, it takes
     * milliseconds, not seconds.
     */
    public static String getDate(long time, String template) {
        SimpleDateFormat sdf = new SimpleDateFormat(template);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return sdf.format(calendar.getTime());
    }
}
