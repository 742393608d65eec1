/*
 * Shows a full-width dialog, 150dp tall, pinned to the top of the window, holding a grid of
 * labelled icons. Callers set parallel arrays of labels and image resource ids with
 * setDialogButtonArray before init runs, and init builds the adapter only when labels exist.
 * Tapping a cell dismisses the dialog and then reports the cell index to the ClickListener given
 * in the constructor.
 */
package com.galdaza.live.business.behavior;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdaza.common.MyGridView;
import com.galdaza.common.dialog.AbsDialogFragment;
import com.galdaza.common.utils.DpUtil;
import com.galdaza.live.R;

public class TopDialogFragment extends AbsDialogFragment {
    protected MyGridView myGridView;
    protected String[] dialogButtonArray;
    protected int[] dialogButtonImgArray;
    private ClickListener clickListener;

    public TopDialogFragment() {
    }

    public TopDialogFragment(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog3;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_top_deal;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.topToBottomAnim);        //添加动画
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The 150dp height is converted to pixels for the device density.
        params.height = DpUtil.dp2px(150);
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
    }

    @Override
    public void init() {
        myGridView = findViewById(R.id.gridView);
        // Without labels the grid stays empty. Arrays set after init are not shown, because the
        // adapter is built only here.
        if (dialogButtonArray != null) {
            createLoop();
        }
    }

    private void createLoop() {
        TopDialogAdapter gridViewAdapter = new TopDialogAdapter();
        myGridView.setAdapter(gridViewAdapter);
        gridViewAdapter.notifyDataSetChanged();
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before calling back, so the listener runs while the dialog is already
                // closing.
                dismiss();
                clickListener.click(position);
            }
        });
    }

    /**
     * 对话框按钮文字
     *
     * @param list
     */
    public void setDialogButtonArray(String[] list, int[] img) {
        // Both arrays are kept by reference. The image array must be at least as long as the label
        // array, because getView indexes both by the label position.
        dialogButtonArray = list;
        dialogButtonImgArray = img;
    }

    public interface ClickListener {
        void click(int index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the context, the root view and the labels. The view tree is emptied before its
        // reference is dropped.
        mContext = null;
        ViewGroup rootView = (ViewGroup) mRootView;
        if (rootView != null) {
            rootView.removeAllViews();
            mRootView = null;
        }
        myGridView = null;
        dialogButtonArray = null;
    }

    class TopDialogAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count comes from the labels alone, which is why the image array must keep pace
            // with them.
            return dialogButtonArray.length;
        }

        @Override
        public Object getItem(int position) {
            return dialogButtonArray[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses recycled rows through the ViewHolder stored in the tag, and inflates a new
            // row only when no convertView is given.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_top_dialog, null);
                holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.tv_name);
                holder.icon = convertView.findViewById(R.id.iv_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(dialogButtonArray[position]);
            holder.icon.setImageResource(dialogButtonImgArray[position]);
            return convertView;
        }

        class ViewHolder {
            private TextView name;
            private ImageView icon;
        }
    }
}
