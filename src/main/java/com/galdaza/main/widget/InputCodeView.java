/*
 * A numeric, masked edit box that holds at most four characters and reports its text to one
 * listener after every change. Each edit calls inputCodeInput first, then calls inputCodeComplete
 * when the text is exactly four long.
 */
package com.galdaza.main.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 4 位数字密码的输入框：每次输入都回调 inputCodeInput，输满 4 位时回调 inputCodeComplete
 */
public class InputCodeView extends AppCompatEditText {

    private static final int LENGTH = 4;
    private OnCodeCompleteListener mListener;

    public InputCodeView(Context context) {
        this(context, null);
    }

    public InputCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Longer pasted text is cut to four characters, so the length check below can match but
        // never sees more than four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set are not replayed later.
                if (mListener == null) {
                    return;
                }
                String code = s.toString();
                mListener.inputCodeInput(code);
                // Any change that leaves four digits fires again: deleting the last digit and
                // retyping it calls complete twice.
                if (code.length() == LENGTH) {
                    mListener.inputCodeComplete(code);
                }
            }
        });
    }

    public void setOnCodeCompleteListener(OnCodeCompleteListener listener) {
        mListener = listener;
    }

    public interface OnCodeCompleteListener {
        void inputCodeComplete(String psw);

        void inputCodeInput(String psw);
    }
}
