/*
 * Modal dialog with a title, a description whose chosen phrases act as tappable links, and two
 * buttons. The constructor stores the inputs and normalises the phrase list. onCreate inflates the
 * layout and calls initViews, which builds the description through getSpanText, and then calls
 * setEventListener. Tapping a phrase sends it to TextClickListener, and either button notifies the
 * optional ConfirmDialogListener before dismissing.
 */
package com.galdaza.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galdaza.common.R;

import java.util.ArrayList;
import java.util.List;

public class HHMPopupAlertDialog extends Dialog {

    private static final String EMPTY_TEXT = "";

    private TextView tvTitle;
    private TextView tvDescription;
    private TextView btnPositive;
    private TextView btnNegative;

    private final String title;
    private final String fullDescription;
    /**
     * Never null after construction, so getSpanText can loop over it without a check.
     */
    private final List<String> spanTexts;
    /**
     * Used as a color resource id, not a color value; zero or a negative value leaves links in the
     * text's default color.
     */
    private final int linkColor;
    private final String positiveButtonTitle;
    private final String negativeButtonTitle;
    private final boolean isCancelable;
    private final boolean isCancelableWhenTouchOutSide;
    private final TextClickListener textClickListener;
    private final ConfirmDialogListener confirmDialogListener;

    public static HHMPopupAlertDialog newInstance(Context context,
                                                  String title,
                                                  String fullDescription,
                                                  List<String> spanTexts,
                                                  int linkColor,
                                                  String positiveButtonTitle,
                                                  String negativeButtonTitle,
                                                  boolean isCancelable,
                                                  boolean isCancelableWhenTouchOutSide,
                                                  TextClickListener textClickListener,
                                                  ConfirmDialogListener confirmDialogListener) {
        return new HHMPopupAlertDialog(context,
                title,
                fullDescription,
                spanTexts,
                linkColor,
                positiveButtonTitle,
                negativeButtonTitle,
                isCancelable,
                isCancelableWhenTouchOutSide,
                textClickListener,
                confirmDialogListener);
    }

    private HHMPopupAlertDialog(Context context,
                                String title,
                                String fullDescription,
                                List<String> spanTexts,
                                int linkColor,
                                String positiveButtonTitle,
                                String negativeButtonTitle,
                                boolean isCancelable,
                                boolean isCancelableWhenTouchOutSide,
                                TextClickListener textClickListener,
                                ConfirmDialogListener confirmDialogListener) {
        super(context);
        this.title = title;
        this.fullDescription = fullDescription;
        // Null or empty input becomes a fresh empty list, while a non-empty list is stored as
        // given.
        if (spanTexts == null || spanTexts.isEmpty()) {
            this.spanTexts = new ArrayList<>();
        } else {
            this.spanTexts = spanTexts;
        }
        this.linkColor = linkColor;
        this.positiveButtonTitle = positiveButtonTitle;
        this.negativeButtonTitle = negativeButtonTitle;
        this.isCancelable = isCancelable;
        this.isCancelableWhenTouchOutSide = isCancelableWhenTouchOutSide;
        this.textClickListener = textClickListener;
        this.confirmDialogListener = confirmDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_text_confirm_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initViews();
        setEventListener();
    }

    /**
     * An empty title or button title leaves the layout's own text in place.
     */
    private void initViews() {
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelableWhenTouchOutSide);

        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tv_description);
        btnPositive = findViewById(R.id.btn_positive);
        btnNegative = findViewById(R.id.btn_negative);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvDescription.setText(getSpanText());
        // LinkMovementMethod routes taps to the ClickableSpans; without it the phrases would draw
        // as links but ignore clicks.
        tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight avoids the colored block TextView draws over a span while it is
        // pressed.
        tvDescription.setHighlightColor(Color.TRANSPARENT);

        if (!TextUtils.isEmpty(positiveButtonTitle)) {
            btnPositive.setText(positiveButtonTitle);
        }

        if (!TextUtils.isEmpty(negativeButtonTitle)) {
            btnNegative.setText(negativeButtonTitle);
        }
    }

    private void setEventListener() {
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onPositiveClick();
                }
                dismiss();
            }
        });
        // Both buttons close the dialog after the callback, so the listener runs while the dialog
        // is still showing.
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialogListener != null) {
                    confirmDialogListener.onNegativeClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Builds the description with one ClickableSpan per phrase. An empty or null description
     * yields empty text, and the phrases are then ignored.
     */
    private SpannableStringBuilder getSpanText() {
        if (TextUtils.isEmpty(fullDescription)) {
            return new SpannableStringBuilder(EMPTY_TEXT);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullDescription);
        // Any exception, such as a null entry in spanTexts making indexOf throw, ends the loop;
        // spans already set stay and the builder is still returned.
        try {
            for (String text : spanTexts) {
                // Only the first occurrence is linked. For "See Terms. Terms apply" with the
                // phrase "Terms", indexOf gives 4 and the span covers 4 to 9, leaving the second
                // "Terms" plain.
                int startPosition = fullDescription.indexOf(text);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        // The color is looked up from the resource here, at draw time, using the
                        // dialog's context.
                        if (getContext() != null && linkColor > 0) {
                            textPaint.setColor(ContextCompat.getColor(getContext(), linkColor));
                        }
                        // Links are told apart only by color, because the underline ClickableSpan
                        // draws by default is removed.
                        textPaint.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        if (textClickListener != null) {
                            // Passes back the phrase from spanTexts, not the characters under the
                            // tap.
                            textClickListener.onTextClick(text);
                        }
                    }
                };
                // A phrase missing from the description gives -1 and is skipped, though its span
                // object was already created.
                if (startPosition > -1) {
                    spannableStringBuilder.setSpan(clickableSpan,
                            startPosition,
                            startPosition + text.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {

        }
        return spannableStringBuilder;
    }

    /**
     * Separate from the countdown dialog's interface of the same name; callers must implement this
     * nested one.
     */
    public interface ConfirmDialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public interface TextClickListener {
        void onTextClick(String clickedText);
    }
}
