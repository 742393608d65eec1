/*
 * A counter widget that inflates a minus image, a plus image and a number field into this layout
 * and keeps one shared value, defNumber, in step with all three. Clicks and typing change
 * defNumber, stateNumber clamps it and sets the isMinus and isAdd flags, changeState picks the
 * icons, and setText writes the value back into the field. Rewriting the field fires the text
 * watcher again, and the watcher reports the value to the listener, so button clicks reach the
 * listener by that path as well.
 */
package com.galdaza.common;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 加减自定义view
 */
public class EditorNumberView extends LinearLayout {
    private ImageView iv_minus;
    private ImageView iv_add;
    private EditText ed_number;
    //默认从1开始
    private int defNumber = 1;
    /**
     * Last value passed to the listener. Starting at -1 means the first report always fires,
     * because stateNumber never leaves defNumber below 0.
     */
    private int listenerNumber = -1;
    //默认最大可加到100
    private int maxNumber = 100;
    private NumberChange mChange;
    /**
     * isMinus and isAdd gate the two click handlers. They are recomputed by stateNumber and forced
     * to false by changeState while editing is off.
     */
    private Boolean isMinus = false, isAdd = true, isEdit = true;

    public EditorNumberView(Context context) {
        super(context);
        init(context);
    }

    public EditorNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditorNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 给定默认值
     */
    public void setDefNumber(int number) {
        // Values of zero or less are ignored. Values above the maximum are clamped by stateNumber:
        // with a maximum of 100, passing 250 shows 100.
        if (number <= 0) {
            return;
        }
        defNumber = number;
        stateNumber();
        setText();
    }

    /**
     * 设置是否可改变
     */
    public void setIsEdit(Boolean isEdit) {
        this.isEdit = isEdit;
        setEditable(isEdit, ed_number);
        // setEditable resets both flags to the same value, so stateNumber must run after it to restore
        // them from the current number.
        stateNumber();
    }

    /**
     * 获取操作数字
     */
    public int getNumber() {
        // Returns 0 while the field is empty, because the watcher stores 0 in that case.
        return defNumber;
    }

    /**
     * 给定最大可操作数字，默认100
     */
    public void setMaxNumber(int number) {
        if (number <= 0) {
            return;
        }
        // The current value is not re-clamped here; the new limit applies on the next stateNumber
        // run.
        maxNumber = number;
    }

    /**
     * 初始化views
     */
    private void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_editor_number, this, true);
        iv_minus = v.findViewById(R.id.iv_minus);
        iv_add = v.findViewById(R.id.iv_add);
        ed_number = v.findViewById(R.id.ed_number);
        if (ed_number != null) {
            ed_number.setText(String.valueOf(defNumber));
        }
        // setEditable sets both flags to isEdit, so stateNumber has to follow it to derive the
        // real flags from the starting value.
        setEditable(isEdit, ed_number);
        stateNumber();
        //减号
        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEdit){
                    return;
                }
                if (!isMinus) {
                    return;
                }
                // The flags keep this from going below 1. At 1, isMinus is false, so the click
                // returns early.
                defNumber--;
                stateNumber();
                // Rewriting the field triggers afterTextChanged, which calls changeListener, so
                // clicks notify the listener without calling it directly.
                setText();
            }
        });
        //加号
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEdit){
                    return;
                }
                if (!isAdd) {
                    return;
                }
                defNumber++;
                stateNumber();
                setText();
            }
        });
        //编辑框监听事件
        ed_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!(s.toString().trim().isEmpty())) {
                    Integer number;
                    try {
                        number = Integer.valueOf(str.trim());
                    } catch (NumberFormatException e) {
                        // Text that is not a whole number in int range is replaced by the current value.
                        setText();
                        return;
                    }
                    // A typed 0 becomes 1, while an empty field leaves defNumber at 0. Typing "-5"
                    // also ends at 1: stateNumber turns it into 0, setText writes "0", and the
                    // re-entered watcher replaces 0 with 1.
                    if (number == 0) {
                        number = 1;
                    }
                    // Once setText has written the value, the re-entered watcher parses the same
                    // number, so this test is false and the recursion stops.
                    if (defNumber != number) {
                        defNumber = number;
                        stateNumber();
                        setText();
                    }
                } else {
                    // The field is not rewritten here, so the user can keep typing into the empty
                    // box.
                    defNumber = 0;
                    stateNumber();
                }
                changeListener();
            }
        });
    }

    /**
     * 改变状态
     */
    private void changeState() {
        if (isEdit) {
            if (isMinus) {
                iv_minus.setImageResource(R.mipmap.icon_minus_yes);
            } else {
                iv_minus.setImageResource(R.mipmap.icon_minus_no);
            }
            if (isAdd) {
                iv_add.setImageResource(R.mipmap.icon_add_yes);
            } else {
                iv_add.setImageResource(R.mipmap.icon_add_no);
            }
        }else {
            iv_minus.setImageResource(R.mipmap.icon_minus_no);
            iv_add.setImageResource(R.mipmap.icon_add_no);
            // Clearing both flags here makes the click handlers refuse input even if a later
            // branch in stateNumber had enabled them.
            isMinus = false;
            isAdd = false;
        }
    }

    /**
     * 判断数字，改变状态可否操作
     */
    private void stateNumber() {
        // Example with a maximum of 100: 150 becomes 100 with plus off and minus on, 5 enables
        // both, 1 disables minus, and anything below 1 becomes 0 with minus off.
        if (defNumber >= maxNumber) {
            defNumber = maxNumber;
            isAdd = false;
            isMinus = true;
        } else {
            if (defNumber > 1) {
                isAdd = true;
                isMinus = true;
            }
            if (defNumber == 1) {
                isAdd = true;
                isMinus = false;
            }
            if (defNumber < 1) {
                defNumber = 0;
                isAdd = true;
                isMinus = false;
            }
        }
        changeState();
    }

    /**
     * 监听
     */
    public interface NumberChange {
        void onNumberChange(int num);
    }

    /**
     * 设置监听事件
     */
    public void setOnNumberChangeListener(NumberChange change) {
        mChange = change;
    }

    /**
     * 数字改变时，如果有监听事件则触发
     */
    private void changeListener() {
        if (mChange != null) {
            // Reports only when the value differs from the last one reported, so nested watcher
            // calls for the same number notify only once.
            if (listenerNumber != defNumber) {
                mChange.onNumberChange(defNumber);
                listenerNumber = defNumber;
            }
        }
    }

    /**
     * 改变数字后反馈到编辑框中
     */
    private void setText() {
        if (ed_number != null) {
            // Filters are for typed input only, so they are set aside while the value is written.
            InputFilter[] filters = ed_number.getFilters();
            ed_number.setFilters(new InputFilter[0]);
            ed_number.setText(String.valueOf(defNumber));
            ed_number.setFilters(filters);
            // Puts the cursor after the last digit so further typing appends.
            ed_number.setSelection(ed_number.getText().toString().length());
        }
    }

    /**
     * 判断编辑框是否可修改
     */
    private void setEditable(boolean editable, EditText ed) {
        this.isMinus = editable;
        this.isAdd = editable;
        if (editable) {
            ed.setFocusable(true);
            ed.setFocusableInTouchMode(true);
            ed.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Returning null accepts every edit unchanged.
                    return null;
                }
            }});
        } else {
            ed.setFocusable(false);
            ed.setFocusableInTouchMode(false);
            ed.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (source.length() < 1) {
                        // An empty source means a deletion, so the replaced part of dest is
                        // returned to keep the existing characters. Any insertion is replaced by
                        // "", so the field cannot be changed by the user.
                        return dest.subSequence(dstart, dend);
                    }
                    return "";
                }
            }});
        }
    }
}
