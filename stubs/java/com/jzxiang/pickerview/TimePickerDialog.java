/*
 * Stands in for com.jzxiang.pickerview.TimePickerDialog (TimePickerDialog library), which no registry
 * here serves. The app only declares a field of this type and never builds or shows one, so the dialog
 * has no members of its own.
 */
package com.jzxiang.pickerview;

import androidx.fragment.app.DialogFragment;

public class TimePickerDialog extends DialogFragment {
}
