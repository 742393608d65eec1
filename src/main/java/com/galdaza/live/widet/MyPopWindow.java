/*
 * Bottom-anchored popup with a custom numeric keypad for entering a positive count. initPop builds
 * and shows the popup in one step, then registers this object as the keypad's CallBack: digit keys
 * append, delete removes the last character and cancel dismisses. Confirm parses the field and
 * passes a value above zero to onKeyBoardConfirm before dismissing. setOnKeyBoardConfirm must be
 * called before confirm is tapped.
 */
package com.galdaza.live.widet;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdaza.common.utils.ToastUtil;
import com.galdaza.live.R;

public class MyPopWindow implements CustomNumKeyView.CallBack{

    private PopupWindow mPop;
    private TextView mTvConfirm;
    private CustomNumKeyView mCustomKeyView;
    private EditText mEditText;
    private View mPopView;



    public void setOnKeyBoardConfirm(onKeyBoardConfirm onKeyBoardConfirm) {
        this.onKeyBoardConfirm = onKeyBoardConfirm;
    }

    private onKeyBoardConfirm onKeyBoardConfirm;



    /**
     * linearLayout is only the anchor for showAtLocation, which places the popup at the bottom of
     * that view's window.
     */
    public void initPop(Context context, LinearLayout linearLayout) {
        //PopWindow的界面
        mPop = new PopupWindow();
        //自定义键盘View
        View view = LayoutInflater.from(context).inflate(R.layout.custom_keyboardview, null);
        mPopView = view;
        mPop.setContentView(view);
        //弹窗可触摸
        mPop.setTouchable(true);
        //指定pop可以获得焦点
        mPop.setFocusable(true);
        mPop.setBackgroundDrawable(new ColorDrawable());

        mPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //将PopWindow设置在底部
        mPop.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);

        mCustomKeyView = mPopView.findViewById(R.id.keyboardview);
        mEditText = mPopView.findViewById(R.id.edittext);
        mTvConfirm = (TextView)mPopView. findViewById(R.id.keyboard_confirm);

        //设置输入框不调用系统键盘
        mEditText.setInputType(InputType.TYPE_NULL);
        //点击数字键和删除键的回调
        mCustomKeyView.setOnCallBack(this);
       mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty field or a number too large for int, such as "99999999999", throws
                    // NumberFormatException and reaches the catch below; "0" or "000" parses to 0
                    // and takes the else branch instead.
                    int count = Integer.parseInt(mEditText.getText().toString());
                    if(count>0){
                        // Dismisses only after the callback runs, so a value that passes the check
                        // closes the keypad.
                        onKeyBoardConfirm.onKeyBoardConfirm(count);
                        mPop.dismiss();    //销毁
                    }else{
                        ToastUtil.show("数量不合法");
                    }


                } catch (Exception e) {
                    ToastUtil.show("数量不合法");
                    // Only the parse-failure path clears the field; a zero count keeps what was
                    // typed.
                    mEditText.setText("");
                }


            }
        });

    }

    //点击数字键后拼接字符串
    @Override
    public void  clickNum(String num) {
        String editString = mEditText.getText().toString();
        // Appends at the end of the text, whatever the cursor position.
        mEditText.append(num);
    }

    //删除字符
    @Override
    public void deleteNum() {
        int textLength = mEditText.getText().length();
        // The guard makes delete on an empty field do nothing, instead of deleting a negative
        // range.
        if (textLength>0) {
            mEditText.getText().delete(textLength-1,textLength);
        }
    }

    //点击Cancel后销毁popWindow
    @Override
    public void onCancel() {

        // Dismisses without calling onKeyBoardConfirm, so cancelling reports nothing.
        mPop.dismiss();

    }

    public interface onKeyBoardConfirm{

        void onKeyBoardConfirm(int count);
    }



}
