/*
 * Collects a resource name, a description, a region and one of three closeness levels, then
 * submits them with applyType through CommunityPresenter. The three checkboxes act as one radio
 * group that writes closeLevel, and the area popup fills the province and city fields. Submit
 * checks name, description and province in that order and stops at the first one missing. Success
 * closes the screen, and failure keeps it open and shows the server message.
 */
package com.bm.community.view.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.community.R;
import com.bm.community.databinding.ActivityPublishResourceBinding;
import com.bm.community.presenter.CommunityPresenter;
import com.lib.base.view.BaseActivity;
import com.lib.base.view.popup.AreaPickerPopup;
import com.lib.base.vo.ProvinceVo;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;

public class PublishResourceActivity extends BaseActivity<ActivityPublishResourceBinding> implements View.OnClickListener{

    /**
     * Used only in the request; LifeActivity sends it on the route under the key "applyType".
     */
    String applyType;

    private ProvinceVo selectProvinceVo;
    private ProvinceVo selectCityVo;
    /**
     * Starts at HIGH, the same value the first checkbox sets, so a submit without touching any
     * checkbox sends HIGH.
     */
    private String closeLevel = "HIGH";

    private CommunityPresenter presenter = new CommunityPresenter(this);

    @Override
    public void initViewAndData() {

        viewBinding.submitBtn.setOnClickListener(this);
        viewBinding.selectAreaUV.setOnClickListener(this);

        viewBinding.checkbox1.setOnClickListener(this);
        viewBinding.checkbox2.setOnClickListener(this);
        viewBinding.checkbox3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        if (viewId == R.id.selectAreaUV) {

            //隐藏键盘
            KeyboardUtils.hideSoftInput(this);

            AreaPickerPopup areaPickerPopup = new AreaPickerPopup(context, new AreaPickerPopup.ProvincePickerListener() {
                @Override
                public void selectArea(ProvinceVo provinceVo, ProvinceVo cityVo, ProvinceVo districtVo) {

                    // Only province and city are shown and kept; the district argument is ignored.
                    viewBinding.selectAreaUV.getContentTextView().setText(provinceVo.getName() + "-" + cityVo.getName());

                    selectProvinceVo = provinceVo;
                    selectCityVo = cityVo;
                }
            });

            areaPickerPopup.initPicker(false);
            areaPickerPopup.showBottom(v);

        } else if (viewId == R.id.submitBtn) {

            String name = viewBinding.nameUV.getContentText();

            // isTrimEmpty treats whitespace-only input as empty, so "   " is rejected like "".
            if (StringUtils.isTrimEmpty(name)) {

                ToastUtils.showShort("请填写名称");
                return;
            }

            String desc = viewBinding.descET.getText().toString();

            if (StringUtils.isTrimEmpty(desc)) {

                ToastUtils.showShort("请详细填写您的需求");
                return;
            }

            // Only the province is checked because the city is set in the same picker callback, so
            // the two arrive together.
            if (null == selectProvinceVo) {

                ToastUtils.showShort("请选择所在地区");
                return;
            }

            //隐藏键盘
            KeyboardUtils.hideSoftInput(this);

            publishResource(name, desc);

        } else if (viewId == R.id.checkbox1) {

            // Each click forces its own box to checked and clears the other two, so a tap never
            // leaves its own box unchecked.
            viewBinding.checkbox1.setChecked(true);
            viewBinding.checkbox2.setChecked(false);
            viewBinding.checkbox3.setChecked(false);

            closeLevel = "HIGH";

        } else if (viewId == R.id.checkbox2) {

            viewBinding.checkbox1.setChecked(false);
            viewBinding.checkbox2.setChecked(true);
            viewBinding.checkbox3.setChecked(false);

            closeLevel = "MIDDLE";

        } else if (viewId == R.id.checkbox3) {

            viewBinding.checkbox1.setChecked(false);
            viewBinding.checkbox2.setChecked(false);
            viewBinding.checkbox3.setChecked(true);

            closeLevel = "LOW";
        }
    }

    private void publishResource(String name, String desc) {

        presenter.publishResource(applyType, name, desc, closeLevel, selectProvinceVo, selectCityVo, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {

                ToastUtils.showShort("发布成功");
                // Closes only after the server accepts; on failure the form stays filled for
                // another try.
                finish();
            }

            @Override
            public void onRequestFailure(String failMsg, Throwable t) {

                ToastUtils.showShort(failMsg);
            }
        });
    }
}
