/*
 * Builds a three-level province, city and area picker from an asset JSON file. initViewAndData
 * looks up the container, reads province.json and builds two sets of lists in buildData:
 * ProvinceVo objects for the callback and name strings for the wheels, both in the same order.
 * initPicker has to run after that and before showBottom, which shows the wheel inside the
 * container. On confirm, the wheel indices are turned back into ProvinceVo objects for the
 * listener and the popup closes.
 */
package com.lib.base.view.popup;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.lib.base.R;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.vo.ProvinceVo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class AreaPickerPopup extends BasePopupWindow {

    private ProvincePickerListener pickerListener;
    private FrameLayout container;
    /**
     * Indexed exactly like options1Items, options2Items and options3Items, so the picker's indices
     * select objects here directly.
     */
    private List<ProvinceVo> provinceList;
    private List<List<ProvinceVo>> cityList;
    private List<List<List<ProvinceVo>>> areaList;
    private OptionsPickerView<String> pickerView;
    private List<String> options1Items;
    private List<List<String>> options2Items;
    private List<List<List<String>>> options3Items;

    public AreaPickerPopup(Context context, ProvincePickerListener pickerListener) {
        super(context);
        this.pickerListener = pickerListener;
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_time_picker;
    }

    @Override
    public void initViewAndData() {
        container = (FrameLayout) contentView.findViewById(R.id.container);
        buildData(getProvinceJson());
    }

    /**
     * Pass true for three columns (province, city, area) or false for only province and city. It
     * relies on buildData and the container lookup having already run.
     */
    public void initPicker(boolean hasArea) {
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 picks the province, options2 the city within it, and options3 the area
                // within that city.
                pickerListener.selectArea(provinceList.get(options1),
                        cityList.get(options1).get(options2),
                        areaList.get(options1).get(options2).get(options3));
                dismiss();
            }
        })
                .setTitleText("城市选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setOutSideCancelable(false)
                .setSubmitColor(Color.parseColor("#C9151E"))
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
        // The callback indexes areaList with options3 in both modes.
        if (hasArea) {
            pickerView.setPicker(options1Items, options2Items, options3Items);
        } else {
            pickerView.setPicker(options1Items, options2Items);
        }
    }

    /**
     * Lines are joined without separators. On IOException the stack trace is printed and whatever
     * text was read is returned.
     */
    private String getProvinceJson() {
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(assets.open("province.json")))) {
                String line = "";
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Requires non-null child lists at the province and city levels. Example: province P with
     * cities C1 (areas a, b) and C2 (area c) adds [C1, C2] to cityList, [[a, b], [c]] to areaList,
     * ["C1", "C2"] to options2Items and [["a", "b"], ["c"]] to options3Items.
     */
    private void buildData(String jsonData) {
        provinceList = JsonParseUtil.jsonStrToList(jsonData, ProvinceVo.class);
        cityList = new ArrayList<>();
        areaList = new ArrayList<>();
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        for (ProvinceVo province : provinceList) {
            List<ProvinceVo> cities = new ArrayList<>();
            List<List<ProvinceVo>> areas = new ArrayList<>();
            for (ProvinceVo city : province.getChild()) {
                cities.add(city);
                areas.add(city.getChild());
            }
            cityList.add(cities);
            areaList.add(areas);

            // Names are added in the same order as the objects, keeping the index mapping intact.
            options1Items.add(province.getName());

            List<String> city = new ArrayList<>();
            List<List<String>> area = new ArrayList<>();
            for (ProvinceVo cityVo : province.getChild()) {
                List<String> str = new ArrayList<>();
                for (ProvinceVo varea : cityVo.getChild()) {
                    str.add(varea.getName());
                }
                city.add(cityVo.getName());
                area.add(str);
            }
            options2Items.add(city);
            options3Items.add(area);
        }
    }

    @Override
    public void showBottom(View view) {
        super.showBottom(view);
        pickerView.show();
    }

    public interface ProvincePickerListener {

        void selectArea(ProvinceVo province, ProvinceVo city, ProvinceVo area);

    }
}
