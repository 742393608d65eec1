/*
 * Adapter for a ListView-style widget that inflates item_bgm rows and caches their image view and
 * two text views in a ViewHolder. The holder is kept in each row's tag and reused when a recycled
 * view arrives. SpanText colors the first match of a target string white inside a larger string.
 */
package com.galdaza.live.bean;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.live.R;

public class SearchBGMAdapter  extends BaseAdapter {
    private Context context;

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means a fresh row is inflated and its holder built; otherwise the
        // holder stored by setTag is read back, avoiding repeated findViewById lookups.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.item_bgm, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.ivBtm = convertView.findViewById(R.id.iv_btn);
            holder.tvDesc = convertView.findViewById(R.id.tv_desc);
            holder.tvName = convertView.findViewById(R.id.tv_name);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

         class ViewHolder{
        private ImageView ivBtm;
        private TextView tvName;
        private TextView tvDesc;
    }
    private String SearchContent;

    private CharSequence SpanText(String string,String targetString){
        SpannableString spannable = new SpannableString(string);
        ForegroundColorSpan color = new ForegroundColorSpan(Color.WHITE);

        // Only the first occurrence is colored: for string "my song" and target "song", start is 3
        // and end is 7, so characters 3 to 6 turn white. If the target is absent, start is -1 and
        // setSpan throws IndexOutOfBoundsException; a null target throws NullPointerException
        // here.
        int start = string.indexOf(targetString);
        int end = start + targetString.length();
        spannable.setSpan(color,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }
}
