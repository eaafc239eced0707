/*
 * Helpers for input fields. One decides whether a touch falls outside an EditText, one hides the
 * soft keyboard for a window token, and one limits a field to ASCII letters and digits with a
 * password input type.
 */
package com.caldalia.zhonghuilvshi.utils;

import android.content.Context;
import android.os.IBinder;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入框与软键盘
 */
public class EditTextUtil {

    /**
     * 点击位置不在当前获得焦点的 EditText 上时返回 true
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            // The bounds are in window coordinates, so event must carry window-relative X and Y,
            // such as an event from an activity's dispatchTouchEvent.
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges are exclusive: with left 0 and width 100, x of 0 or 100 counts as outside and
            // returns true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // A view that is not an EditText, null included, never asks for the keyboard to be hidden.
        return false;
    }

    public static void hideKeyboard(IBinder token, Context context) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 密码框只接受字母和数字
     */
    public static void setEditTextKeyListener(EditText editText) {
        editText.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                // Text input with the password variation, so typed characters are masked.
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

            @Override
            protected char[] getAcceptedChars() {
                // Only these 62 characters are accepted; any other character is dropped as it is
                // entered.
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            }
        });
    }
}
