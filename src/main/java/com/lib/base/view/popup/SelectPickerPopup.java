/*
 * Shows a one-, two- or three-column option wheel inside the popup's container frame. Each
 * constructor sets only one of two listeners. The one- and two-column initPicker overloads report
 * to SelectPickerListener, and the three-column overload reports to MultipleSelectPickerListener,
 * so the constructor used must match the overload. Calls go in this order: construct, initPicker
 * once the container has been looked up in initViewAndData, then showBottom. Each initPicker call
 * builds a new wheel and replaces the previous one.
 */
package com.lib.base.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.lib.base.R;

import java.util.List;

public class SelectPickerPopup extends BasePopupWindow {

    /**
     * The frame the wheel is drawn into, looked up in initViewAndData and passed as the decor
     * view.
     */
    private FrameLayout container;
    private OptionsPickerView<String> pickerView;
    /**
     * Set only by the first constructor and used by the one- and two-column overloads.
     */
    private SelectPickerListener pickerListener;
    /**
     * Set only by the second constructor and used by the three-column overload.
     */
    private MultipleSelectPickerListener multiplePickerListener;


    public SelectPickerPopup(Context context, SelectPickerListener pickerListener) {
        super(context);
        this.pickerListener = pickerListener;
    }

    public SelectPickerPopup(Context context, MultipleSelectPickerListener multiplePickerListener) {
        super(context);
        this.multiplePickerListener = multiplePickerListener;
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_time_picker;
    }

    @Override
    public void initViewAndData() {
        container = (FrameLayout) contentView.findViewById(R.id.container);
    }

    /**
     * A single column. The listener gets the chosen index and a fixed 0 as the second index.
     */
    public void initPicker(List<String> options1Items) {
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                pickerListener.selectItem(options1, 0);
                dismiss();
            }
        })
                .setTitleText("请选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.parseColor("#C9141E"))
                .setCancelColor(Color.parseColor("#868686"))
                .setTitleBgColor(ColorUtils.getColor(R.color.gray_background))
                .setDecorView(container)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                })
                .build();
        pickerView.setPicker(options1Items);
    }

    /**
     * Two linked columns. options2Items.get(i) holds the second-column choices shown when the
     * first column is at index i, so for example [["x", "y"], ["z"]] pairs with two first-column
     * entries.
     */
    public void initPicker(List<String> options1Items, List<List<String>> options2Items) {
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                pickerListener.selectItem(options1, options2);
                dismiss();
            }
        })
                .setTitleText("请选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.parseColor("#C9141E"))
                .setCancelColor(Color.parseColor("#868686"))
                .setTitleBgColor(ColorUtils.getColor(R.color.gray_background))
                .setDecorView(container)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                })
                .build();
        pickerView.setPicker(options1Items, options2Items);
    }

    /**
     * Three linked columns. options3Items is indexed by the first and then the second column's
     * selection.
     */
    public void initPicker(List<String> options1Items, List<List<String>> options2Items, List<List<List<String>>> options3Items) {
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                multiplePickerListener.selectItem(options1, options2, options3);
                dismiss();
            }
        })
                .setTitleText("请选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.parseColor("#C9141E"))
                .setCancelColor(Color.parseColor("#868686"))
                .setTitleBgColor(ColorUtils.getColor(R.color.gray_background))
                .setDecorView(container)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                })
                .build();
        pickerView.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    public void showBottom(View view) {
        super.showBottom(view);
        pickerView.show();
    }

    /**
     * Receives the selected index of each column, with 0 for a column that is not shown.
     */
    public interface SelectPickerListener {

        void selectItem(int options1, int options2);

    }

    /**
     * Receives the selected index of all three columns.
     */
    public interface MultipleSelectPickerListener {

        void selectItem(int options1, int options2, int options3);

    }
}
