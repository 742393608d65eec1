/*
 * Lists permission items as rows with a title and an on/off switch icon, and registers each row's
 * fl_permission view for child clicks through the base adapter. notifyPermission re-reads the
 * runtime grant state for each item's code, stores it on the matching item and then redraws the
 * whole list. Only the six codes handled in lacksPermission are checked; any other code keeps
 * whatever state its bean already holds.
 */
package com.galdaza.main.adapter;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.galdaza.common.adapter.base.BaseReclyViewHolder;
import com.galdaza.common.adapter.base.BaseRecyclerAdapter;
import com.galdaza.main.R;
import com.galdaza.main.activity.IntimitySettingActivity;
import com.galdaza.main.bean.PermissionBean;

import java.util.List;

public class IntimityAdapter extends BaseRecyclerAdapter<PermissionBean, BaseReclyViewHolder> {

    public IntimityAdapter(List<PermissionBean> data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_intimity_permission;
    }

    @Override
    protected void convert(BaseReclyViewHolder helper, PermissionBean item) {
        helper.setText(R.id.tv_name, item.getPerTitle());
        // The icon shows the state cached on the bean, not a live check. Call notifyPermission to
        // refresh it.
        if (item.getPerState()) {
            helper.setImageResouceId(R.mipmap.icon_sw_on, R.id.iv_state);
        } else {
            helper.setImageResouceId(R.mipmap.icon_sw_off, R.id.iv_state);
        }
        helper.addOnClickListener(R.id.fl_permission);
    }

    //根据当前授权情况更新对应权限项的状态
    private void lacksPermission(int perCode) {
        // The location item is checked against coarse location only.
        if (perCode == IntimitySettingActivity.PERMISSION_READ) {
            updateState(perCode, checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE));

        } else if (perCode == IntimitySettingActivity.PERMISSION_WRITE) {
            updateState(perCode, checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        } else if (perCode == IntimitySettingActivity.PERMISSION_VOICE) {
            updateState(perCode, checkSelfPermission(Manifest.permission.RECORD_AUDIO));
        } else if (perCode == IntimitySettingActivity.PERMISSION_GPS) {
            updateState(perCode, checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION));
        } else if (perCode == IntimitySettingActivity.PERMISSION_CAMERA) {
            updateState(perCode, checkSelfPermission(Manifest.permission.CAMERA));
        } else if (perCode == IntimitySettingActivity.PERMISSION_PHONE_STATE) {
            updateState(perCode, checkSelfPermission(Manifest.permission.READ_PHONE_STATE));
        }
    }

    /**
     * Manifest.permission.XXXX
     */
    private Boolean checkSelfPermission(String permission) {

        // Reports false, shown as the off icon, when the permission string is missing or empty or
        // the adapter has no context yet.
        if (permission == null || permission.isEmpty() || mContext == null) return false;
        // Only PERMISSION_GRANTED counts as on; a denied result is off.
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED
                ? true
                : false;
    }

    /**
     * Updates only the first item with the given code and stops there, so later items sharing that
     * code are not changed by this call.
     */
    private void updateState(int perCode, Boolean state) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getPerCode() == perCode) {
                mData.get(i).setPerState(state);
                break;
            }
        }
    }

    /**
     * Checks every item in turn, then calls notifyDataSetChanged once so convert redraws all
     * switches from the new states.
     */
    public void notifyPermission() {
        for (int i = 0; i < mData.size(); i++) {
            lacksPermission(mData.get(i).getPerCode());
        }
        this.notifyDataSetChanged();
    }
}
