/*
 * Validates a phone number. When a check fails it shows a Toast and returns true, so callers stop
 * whenever it returns true.
 */
package com.caldalia.zhonghuilvshi.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 表单校验：不通过时提示并返回 true
 */
public class FormSubmitValida {

    public static boolean phoneSubmit(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        // matches tests the whole string: a 1 followed by exactly ten digits, 11 in all. A
        // 10-digit number, or one with a country prefix, fails.
        if (!phone.matches("1\\d{10}")) {
            Toast.makeText(context, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
