/*
 * Shows a modal dialog of a union ranking taken from a RankBean. It fills the title, placement,
 * total power, the gap to the entry above and a list of ranked entries. A close icon dismisses the
 * dialog.
 */
package com.galdaza.live.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdaza.live.R;
import com.galdaza.live.adapter.UnionAdapter;
import com.galdaza.live.bean.RankBean;

public class LiveDialogUtil {
	public static final String GONE = "@GONE";

	/**
	 * 公会排名
	 */
	public static void showUnionDialog(Context context, RankBean rankBean){
		// With a null bean no dialog is created.
		if (rankBean==null){
			return;
		}
		final Dialog dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialog_union);
		TextView name=dialog.findViewById(R.id.dialog_union_name);
		TextView rank=dialog.findViewById(R.id.dialog_union_rank);
		TextView totalFight=dialog.findViewById(R.id.dialog_union_total_fight);
		TextView desc=dialog.findViewById(R.id.dialog_union_desc);
		ImageView iv_close=dialog.findViewById(R.id.iv_close);
		ListView listView = dialog.findViewById(R.id.listView);
		if (rankBean.getRank()!=null){
			name.setText(rankBean.getRank().getTitle());
		}
		if (rankBean.getCurrent()!=null){
			// The gap line is shown only when differ is positive; when current is null, desc keeps
			// the visibility set in the layout.
			if (rankBean.getCurrent().getDiffer()>0){
				desc.setVisibility(View.VISIBLE);
				desc.setText("距离上一名阵营相差："+rankBean.getCurrent().getDiffer()+"战力值");
			}else {
				desc.setVisibility(View.GONE);
			}
		}
		if (rankBean.getRank()==null){
			rank.setText("暂无排名");
		}else {
			// An empty list reads as unranked; sort values 1 to 4 map to a placement text, and any
			// other value leaves the rank text as laid out.
			if (rankBean.getRank().getList().size()<=0){
				rank.setText("暂无排名");
			}else  {
				switch (rankBean.getRank().getSort()){
					case 1:
						rank.setText("第一名");
						break;
					case 2:
						rank.setText("第二名");
						break;
					case 3:
						rank.setText("第三名");
						break;
					case 4:
						rank.setText("第四名");
						break;
				}
			}

			// Total power and the list are filled only when rank data exists.
			totalFight.setText("总战力值："+rankBean.getRank().getValue());
			// Without current data no row is marked as the user's own.
			final UnionAdapter mAdapter = new UnionAdapter(context,rankBean.getCurrent()==null?"":rankBean.getCurrent().getId(),rankBean.getRank().getList());
			listView.setAdapter(mAdapter);
			mAdapter.notifyDataSetChanged();
		}
		iv_close.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		// The dialog is shown only after every view has been filled and the close listener has
		// been attached.
		dialog.show();
	}
}
