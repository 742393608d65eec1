/*
 * Shows a one-button warning dialog. The title, description and button label come from the static
 * factory, and the layout's own text is kept whenever one of them is empty. All settings live in
 * final fields. onCreate inflates the layout, then binds the views, and only then wires the
 * button. The button calls the optional listener and then closes the dialog.
 */
package com.galdaza.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdaza.common.R;

public class HHMWanringAlertDialog extends Dialog {

    private final String title, description, buttonTitle;
    private final boolean isCancelable, isCancelableWhenTouchOutSide;
    private final BoxWarningAlertDialogueListner alertDialogListener;
    private TextView tvTitle, tvDescription;
    private Button btnPositive;

    /**
     * This is the only way to build the dialog, because the constructor is private; the caller
     * still has to call show on the result.
     */
    public static HHMWanringAlertDialog newInstance(Context context, String title, String description, String buttonTitle,
                                                    boolean isCancelable, boolean isCancelableWhenTouchOutSide, BoxWarningAlertDialogueListner dialogListener) {
        return new HHMWanringAlertDialog(context, title, description, buttonTitle, isCancelable, isCancelableWhenTouchOutSide, dialogListener);
    }

    private HHMWanringAlertDialog(Context context, String title, String description, String buttonTitle,
                                  boolean isCancelable, boolean isCancelableWhenTouchOutSide, BoxWarningAlertDialogueListner dialogListener) {
        super(context);
        this.title = title;
        this.description = description;
        this.buttonTitle = buttonTitle;
        this.isCancelable = isCancelable;
        this.isCancelableWhenTouchOutSide = isCancelableWhenTouchOutSide;
        this.alertDialogListener = dialogListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_text_alert_dialog);
        // A transparent window background leaves only the layout's own drawn shape visible around
        // the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // initViews needs the views that setContentView inflated. setEventListener must run after
        // initViews, because it reads btnPositive, which initViews assigns.
        initViews();
        setEventListener();
    }

    private void initViews() {
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelableWhenTouchOutSide);
        tvTitle = this.<TextView>findViewById(R.id.tv_title);
        tvDescription = this.<TextView>findViewById(R.id.tv_description);
        btnPositive = this.<Button>findViewById(R.id.btn_positive);
        // Null or empty strings keep the text defined in the layout; for example, an empty
        // buttonTitle keeps the default button label.
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (!TextUtils.isEmpty(description)) tvDescription.setText(description);
        if (!TextUtils.isEmpty(buttonTitle)) btnPositive.setText(buttonTitle);
    }

    private void setEventListener() {
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismissal. A null listener is skipped, so the button
                // closes the dialog either way.
                if (alertDialogListener != null) alertDialogListener.onPositiveClick();
                dismiss();
            }
        });
    }
}
