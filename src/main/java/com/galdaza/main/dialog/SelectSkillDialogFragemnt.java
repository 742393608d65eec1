/*
 * Shows a list of MySkillBean entries as check boxes in a dialog and lets the user pick at most
 * one. The caller sets the list and the listener before showing it. The adapter reads mList and
 * the shared index mChecked, and each check change rewrites mChecked and redraws every row.
 * Confirm passes the selected entry to the listener and then dismisses.
 */
package com.galdaza.main.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaza.main.R;
import com.galdaza.main.bean.MySkillBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单时选择对方的一项技能：单选，确定时回调所选的技能
 */
public class SelectSkillDialogFragemnt extends DialogFragment {

    /**
     * This list is final and gets copied into, so setMySkillBeanList replaces its contents rather
     * than the reference the adapter reads.
     */
    private final List<MySkillBean> mList = new ArrayList<>();
    private OnSelectListner mOnSelectListner;
    /**
     * -1 means nothing is selected; any other value is an index into mList.
     */
    private int mChecked = -1;

    public void setMySkillBeanList(List<MySkillBean> list) {
        mList.clear();
        // A null list leaves the dialog empty instead of throwing.
        if (list != null) {
            mList.addAll(list);
        }
    }

    public void setOnSelectListner(OnSelectListner listener) {
        mOnSelectListner = listener;
    }

    /**
     * Uses the class name as the fragment tag.
     */
    public void show(FragmentManager manager) {
        show(manager, "SelectSkillDialogFragemnt");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_choose_skill, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.reclyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_recly_sel_skill, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CheckBox check = (CheckBox) holder.itemView;
                MySkillBean bean = mList.get(position);
                // An entry without a skill shows an empty label instead of throwing.
                check.setText(bean.getSkill() == null ? "" : bean.getSkill().getSkillName());
                // The listener is removed before setChecked, so rebinding a recycled row does not
                // fire the old listener and overwrite mChecked.
                check.setOnCheckedChangeListener(null);
                check.setChecked(position == mChecked);
                check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                        // Checking row 2 sets mChecked to 2, and unchecking it sets -1. The full
                        // refresh then unchecks whichever row was checked before, which keeps the
                        // selection to one.
                        mChecked = isChecked ? holder.getAdapterPosition() : -1;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });
        TextView cancel = root.findViewById(R.id.btn_cancel);
        TextView confirm = root.findViewById(R.id.btn_confirm);
        cancel.setText(android.R.string.cancel);
        confirm.setText(android.R.string.ok);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection or no listener, confirm only closes the dialog.
                if (mChecked >= 0 && mOnSelectListner != null) {
                    mOnSelectListner.onSelect(mList.get(mChecked));
                }
                dismiss();
            }
        });
        return root;
    }

    public interface OnSelectListner {
        void onSelect(MySkillBean mySkillBean);
    }
}
