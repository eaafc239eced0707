/*
 * filter assembles the text as it would read after the edit. It rejects the edit by returning "",
 * and accepts it by returning null.
 */
package com.lib.base.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number being typed to at most the given count of digits after the point.
 */
public class NumberDecimalFilter implements InputFilter {

    /**
     * Defaults to two decimals; setDigits returns this so it can be chained after construction.
     */
    private int digits = 2;

    public NumberDecimalFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // With digits 2, typing "4" into "12.3" gives "12.34", which is accepted; a further "5"
        // gives "12.345", which is rejected.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // A leading point such as ".5" is refused, so a digit must come first.
        if (result.startsWith(".")) {
            return "";
        }
        int point = result.indexOf('.');
        if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > digits)) {
            return "";
        }
        return null;
    }
}
