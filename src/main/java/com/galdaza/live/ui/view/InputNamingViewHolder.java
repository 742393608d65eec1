/*
 * Shows a non-cancelable dialog in which the user picks one of several naming users from a banner,
 * types a text and sends it with the room id to the server. showDialog turns each NamingUserBean
 * into an AdvertHeaderBean for the banner and tracks the current page as an index. On send it
 * hands the matching bean to inputNaming. inputNaming serialises the bean's list entries into a
 * JSON array string and posts it; a response code of 0 dismisses the dialog and notifies the
 * registered onDismissListener. The dialog is kept in a field so isShow and release can query and
 * close it.
 */
package com.galdaza.live.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galdaza.common.bean.NamingUserBean;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.common.views.AbsViewHolder;
import com.galdaza.live.R;
import com.galdaza.live.bean.AdvertHeaderBean;
import com.galdaza.live.http.LiveHttpUtil;
import com.galdaza.live.widet.AnimatBanner;

import java.util.ArrayList;
import java.util.List;

public class InputNamingViewHolder extends AbsViewHolder {
    private static final String TAG="冠名活动";
    /**
     * Called only after a successful submission closes the dialog; it may be null.
     */
    private onDismissListener mListener;
    private String roomId;

    public InputNamingViewHolder(Context context, ViewGroup parentView, String roomId) {
        super(context, parentView);
        this.roomId = roomId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void init() {

    }

    public void setOnDismissListener(onDismissListener listener) {
        mListener = listener;
    }

    /**
     * Holds the most recently created dialog; each showDialog call replaces it.
     */
    private Dialog dialog;

    /**
     * Returns false before any dialog exists, otherwise whether the latest dialog is on screen.
     */
    public Boolean isShow(){
        if (dialog==null)
            return false;
        return dialog.isShowing();
    }

    /**
     * 显示冠名内容输入框Dialog
     * @param naming_users  用户列表
     */
    public void showDialog(List<NamingUserBean> naming_users) {
        // Null or empty input shows nothing, since both the initial name label and the default
        // selection read index 0.
        if (naming_users == null ||naming_users.size()<1) return;
        Log.e(TAG, "showDialog: "+naming_users.toString() );
        // banners parallels naming_users by index: entry i carries user i's avatar and name.
        List<AdvertHeaderBean> banners = new ArrayList<>();
        for (int i = 0; i < naming_users.size(); i++) {
            AdvertHeaderBean naming_user = new AdvertHeaderBean();
            naming_user.setIcon(naming_users.get(i).getAvater());
            naming_user.setName(naming_users.get(i).getName());
            banners.add(naming_user);
        }
        dialog = new Dialog(getActivity(), R.style.dialog_naming);
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_input_naming, null, false);
        dialog.addContentView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView dialog_input_send = root.findViewById(R.id.dialog_input_send);
        EditText dialog_input_edit = root.findViewById(R.id.dialog_input_edit);
        TextView dialog_input_name = root.findViewById(R.id.dialog_input_name);
        dialog_input_name.setText(naming_users.get(0).getName());
        AnimatBanner advert_header = root.findViewById(R.id.dialog_input_banner);
        // A one-element array lets the anonymous listeners read and update the selection. It
        // starts at 0 to match the first user's name shown when the dialog opens.
        final int[] selected = {0};
        advert_header.setImagesToBanner(banners, new AnimatBanner.PageSelectListener() {
            @Override
            public void onPageSelect(String name) {
                dialog_input_name.setText(name);
                // The page reports only a name, so the index is taken from the first user with an
                // equal name. With duplicate names the earliest match wins, and an unmatched name
                // keeps the previous selection.
                for (int i = 0; i < naming_users.size(); i++) {
                    if (TextUtils.equals(naming_users.get(i).getName(), name)) {
                        selected[0] = i;
                        break;
                    }
                }
            }
        });
        //发送冠名内容
        dialog_input_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty text is rejected; any non-empty text is sent unchanged.
                if (TextUtils.isEmpty(dialog_input_edit.getText().toString())) {
                    ToastUtil.show("请输入1-4个文字");
                    return;
                }
                // The request carries the user whose name the selected banner page shows.
                inputNaming(dialog,naming_users.get(selected[0]),dialog_input_edit.getText().toString());

            }
        });
        dialog.setContentView(root);
        // Neither back press nor an outside touch closes the dialog, so it closes only after a
        // successful send or through release.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Log.e(TAG, "init: ");
    }

    private void inputNaming(Dialog dialog,NamingUserBean namingUserBean,String content) {
        if (namingUserBean == null) return;
        JSONArray jsonArray=toJsonArrayStr(namingUserBean);
        LiveHttpUtil.inputNaming(roomId,jsonArray.toJSONString(),content,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                Log.e(TAG, "inputNaming onSuccess: "+code+"----"+msg);
                // A non-zero code shows the server message as a toast and leaves the dialog open,
                // so the user can retry.
                if (code != 0) {
                    ToastUtil.show(msg);
                } else {
                    // Closes the dialog that was passed in, then informs the listener if one is
                    // set.
                    dialog.dismiss();
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                }
            }
        });
    }

    /**
     * Builds one JSON object per entry of the bean's list, with keys n_id, nr_id and touid. An
     * empty list yields an empty array, which is still sent.
     */
    private JSONArray toJsonArrayStr(NamingUserBean naming){
        JSONArray toJsonArray=new JSONArray();

        for (int i = 0; i <naming.getList().size() ; i++) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("n_id",naming.getList().get(i).getN_id());
            jsonObject.put("nr_id",naming.getList().get(i).getNr_id());
            jsonObject.put("touid",naming.getList().get(i).getTouid());
            toJsonArray.add(jsonObject);
        }
        Log.e(TAG, "toJsonArrayStr: "+toJsonArray.toJSONString() );
        return toJsonArray;
    }
    @Override
    public void release() {
        // Only the latest dialog is dismissed, and only if it is still showing, before the base
        // release runs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.release();
    }

    public interface onDismissListener {
        void onDismiss();
    }
}
