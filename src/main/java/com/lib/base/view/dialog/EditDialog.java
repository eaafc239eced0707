/*
 * Collects one line of text in a dialog built on BaseDialog. The constructor only stores the
 * title, hint, required flag and listener. initViewAndData, which BaseDialog runs from onCreate
 * after inflating dialog_edit, copies them into the views and wires the two buttons. Cancel only
 * dismisses. Confirm trims the text, refuses blank text when it is required, and otherwise
 * dismisses and then calls the listener.
 */
package com.lib.base.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.R;

/**
 * A dialog that asks for one line of text. Confirm hands the text to the listener and closes; when
 * the text is required, blank text is refused with the hint as a toast.
 */
public class EditDialog extends BaseDialog {

    private final String title;
    private final String hint;
    private final boolean required;
    private final OnSureListener listener;

    public EditDialog(Context context, String title, String hint, boolean required, OnSureListener listener) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.required = required;
        this.listener = listener;
    }

    @Override
    public int contentViewResId() {
        return R.layout.dialog_edit;
    }

    @Override
    public void initViewAndData() {
        ((TextView) findViewById(R.id.titleTV)).setText(title);
        final EditText editText = findViewById(R.id.editText);
        editText.setHint(hint);
        findViewById(R.id.cancelTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.sureTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes text of only spaces count as empty, and the listener gets the
                // trimmed text.
                String content = editText.getText().toString().trim();
                if (required && content.isEmpty()) {
                    ToastUtils.showShort(hint);
                    return;
                }
                // The dialog is dismissed before the listener runs, and the listener gets this
                // dialog as its second argument.
                dismiss();
                // listener must not be null: it is called here with no check.
                listener.onSure(content, EditDialog.this);
            }
        });
    }

    public interface OnSureListener {
        void onSure(String content, EditDialog dialog);
    }
}
