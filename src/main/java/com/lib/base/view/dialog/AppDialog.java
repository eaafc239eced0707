/*
 * The constructor inflates dialog_app and looks up its five views once. The chained setters then
 * fill them in and make them visible. The three button setters share setButton, which wraps the
 * caller's listener so that it receives this dialog.
 */
package com.lib.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lib.base.R;

/**
 * A message dialog built in one chain: title, message, and up to three buttons (negative, centre,
 * positive), each calling its OnClickListener with the dialog. Parts that are not set stay hidden.
 */
public class AppDialog extends Dialog {

    private final TextView titleTV;
    private final TextView messageTV;
    private final TextView negativeBtn;
    private final TextView centerBtn;
    private final TextView positiveBtn;

    public AppDialog(Context context) {
        // BaseDialog supplies the dialog's window styling.
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_app);
        // findViewById works only after setContentView, which is why the lookups follow it.
        titleTV = findViewById(R.id.titleTV);
        messageTV = findViewById(R.id.messageTV);
        negativeBtn = findViewById(R.id.negativeBtn);
        centerBtn = findViewById(R.id.centerBtn);
        positiveBtn = findViewById(R.id.positiveBtn);
    }

    public AppDialog title(String title) {
        titleTV.setText(title);
        titleTV.setVisibility(View.VISIBLE);
        return this;
    }

    public AppDialog message(String message) {
        messageTV.setText(message);
        messageTV.setVisibility(View.VISIBLE);
        return this;
    }

    public AppDialog negativeBtn(String text, OnClickListener listener) {
        setButton(negativeBtn, text, listener);
        return this;
    }

    public AppDialog centerBtn(String text, OnClickListener listener) {
        setButton(centerBtn, text, listener);
        return this;
    }

    public AppDialog positiveBtn(String text, OnClickListener listener) {
        setButton(positiveBtn, text, listener);
        return this;
    }

    /**
     * color is a colour string such as "#0066FF".
     */
    public AppDialog positiveBtnColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        positiveBtn.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * Exposes the message view so callers can restyle it beyond the setters.
     */
    public TextView getMessageTV() {
        return messageTV;
    }

    /**
     * Calling a setter twice for the same button replaces both its text and its listener.
     */
    private void setButton(TextView button, String text, final OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener still shows the button, but tapping it does nothing. The dialog
                // is never dismissed here, so the listener must call dismiss itself.
                if (listener != null) {
                    listener.onClick(AppDialog.this);
                }
            }
        });
    }

    public interface OnClickListener {
        void onClick(AppDialog dialog);
    }
}
