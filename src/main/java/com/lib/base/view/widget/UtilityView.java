package com.lib.base.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.base.R;

/**
 * A form row: a title on the left and the content on the right, typed in (uvEditable) or chosen by
 * tapping the row, which then shows an arrow (attributes uvTitle, uvContent, uvHint, uvEditable).
 */
public class UtilityView extends LinearLayout {

    private final EditText contentET;

    public UtilityView(Context context) {
        this(context, null);
    }

    public UtilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_utility, this, true);
        TextView titleTV = findViewById(R.id.uvTitleTV);
        contentET = findViewById(R.id.uvContentET);
        View arrowIV = findViewById(R.id.uvArrowIV);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UtilityView);
        titleTV.setText(array.getString(R.styleable.UtilityView_uvTitle));
        contentET.setText(array.getString(R.styleable.UtilityView_uvContent));
        contentET.setHint(array.getString(R.styleable.UtilityView_uvHint));
        boolean editable = array.getBoolean(R.styleable.UtilityView_uvEditable, false);
        array.recycle();

        if (!editable) {
            // The row takes the taps; the content only shows what was chosen.
            // setOnClickListener and setMovementMethod make the field clickable again, so they come
            // first; without a movement method the field takes no touch and the row gets it.
            contentET.setOnClickListener(null);
            contentET.setMovementMethod(null);
            contentET.setFocusable(false);
            contentET.setClickable(false);
            contentET.setLongClickable(false);
            contentET.setCursorVisible(false);
        }
        arrowIV.setVisibility(editable ? View.GONE : View.VISIBLE);
    }

    public String getContentText() {
        return contentET.getText().toString().trim();
    }

    public TextView getContentTextView() {
        return contentET;
    }
}
