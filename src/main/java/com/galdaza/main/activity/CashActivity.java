/*
 * Manages the user's withdrawal accounts. It loads them from the server into a list, lets the user
 * add an account through a dialog, and deletes accounts from the list. The account whose id
 * arrived in the cashAccountID extra is shown checked. Choosing an account returns its id,
 * account, type, name and logo as the result and closes the screen. A successful delete instead
 * sets a result carrying cashRemoveAccountID while the screen stays open. Adding reloads the whole
 * list, while deleting removes the row locally.
 */
package com.galdaza.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galdaza.common.activity.AbsActivity;
import com.galdaza.common.http.HttpCallback;
import com.galdaza.common.utils.ToastUtil;
import com.galdaza.main.R;
import com.galdaza.main.adapter.CashAccountAdapter;
import com.galdaza.main.bean.CashAccountBean;
import com.galdaza.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 提现帐户：列出已添加的帐户，可添加(支付宝)、删除；点一个帐户把它交回 MyProfitActivity
 */
public class CashActivity extends AbsActivity implements CashAccountAdapter.ActionListener {

    private CashAccountAdapter mAdapter;
    private View mNoAccount;
    /**
     * The id sent back as cashRemoveAccountID after a delete; it stays null until the first
     * successful delete updates it.
     */
    private String mRemovedId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.cash_account_title));
        mNoAccount = findViewById(R.id.no_account);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CashAccountAdapter(mContext);
        mAdapter.setActionListener(this);
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
        loadData();
    }

    /**
     * Replaces the whole list each time it runs; it also runs after a successful add.
     */
    private void loadData() {
        MainHttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    String chosen = getIntent().getStringExtra("cashAccountID");
                    for (CashAccountBean bean : list) {
                        // Marks the account matching the incoming extra. When the extra is absent,
                        // no account is checked.
                        bean.setChecked(bean.getId().equals(chosen));
                    }
                    mAdapter.setList(list);
                    // The empty-state view shows only when the server returns no accounts.
                    mNoAccount.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * The dialog layout has three input groups. Groups 2 and 3 are hidden, leaving only the
     * account and name fields read below.
     */
    private void showAddDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_add_cash_account, null);
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(view);
        view.findViewById(R.id.input_group_2).setVisibility(View.GONE);
        view.findViewById(R.id.input_group_3).setVisibility(View.GONE);
        final EditText account = view.findViewById(R.id.input_ali_account);
        final EditText name = view.findViewById(R.id.input_ali_name);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String a = account.getText().toString().trim();
                String n = name.getText().toString().trim();
                // Both fields are required after trimming, and the dialog stays open when either
                // is blank.
                if (TextUtils.isEmpty(a) || TextUtils.isEmpty(n)) {
                    ToastUtil.show(R.string.cash_account_input);
                    return;
                }
                // Sends the account and name with an empty third value and type 1.
                MainHttpUtil.addCashAccount(a, n, "", 1, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            dialog.dismiss();
                            // The dialog closes only on success. On failure it stays open and
                            // shows the server message.
                            loadData();
                        } else {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Returns the picked account to the caller. If a delete has already set a result, this one
     * replaces it.
     */
    @Override
    public void onItemClick(CashAccountBean bean, int position) {
        Intent intent = new Intent();
        intent.putExtra("cashAccountID", bean.getId());
        intent.putExtra("cashAccount", bean.getAccount());
        intent.putExtra("cashAccountType", bean.getType());
        intent.putExtra("cashAccountUserName", bean.getName());
        intent.putExtra("cashAccountIcon", bean.getLogo());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemDelete(final CashAccountBean bean, final int position) {
        MainHttpUtil.deleteCashAccount(bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // mRemovedId is updated unless it already equals the incoming cashAccountID.
                    // With extra "5": the first delete of id 5 stores "5", and every later delete
                    // keeps sending "5". With no extra, null equals null, so it stays null.
                    if (!TextUtils.equals(mRemovedId, getIntent().getStringExtra("cashAccountID"))) {
                        mRemovedId = bean.getId();
                    }
                    // Removes the row locally, using the position captured when delete was tapped,
                    // with no reload from the server.
                    mAdapter.removeItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("cashRemoveAccountID", mRemovedId);
                    setResult(RESULT_OK, intent);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
