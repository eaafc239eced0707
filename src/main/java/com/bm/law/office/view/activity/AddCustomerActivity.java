/*
 * Screen for adding a customer. At start it asks the presenter for the category list and the
 * client-source list. Bottom pickers built from those lists, plus a fixed three-entry closeness
 * picker, store the chosen ids in fields. The save button checks the name, category, phone, source
 * and closeness in that order, then sends everything through the presenter and closes the screen
 * when the request succeeds.
 */
package com.bm.law.office.view.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.office.R;
import com.bm.law.office.databinding.ActivityAddCustomersBinding;
import com.bm.law.office.model.vo.CategoryVo;
import com.bm.law.office.presenter.LawOfficePresenter;
import com.lib.base.view.BaseActivity;
import com.lib.base.view.popup.SelectPickerPopup;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.ClientSourceVo;

import java.util.ArrayList;
import java.util.List;

public class AddCustomerActivity extends BaseActivity<ActivityAddCustomersBinding> implements View.OnClickListener {

    /**
     * Filled from the "type" intent extra; stays 0 when the extra is absent.
     */
    @Autowired(name = "type")
    int type = 0;

    private LawOfficePresenter presenter = new LawOfficePresenter(this);
    // 分类列表
    private List<CategoryVo> categoryList;
    /**
     * Both lists stay null until their requests succeed, and the picker click handlers read that
     * as "nothing to show".
     */
    private List<ClientSourceVo> clientList;

    /**
     * Null until a category is picked; the save check treats null and blank text the same way.
     */
    private String customerCategoryId;
    // 客户来源
    private int customerFromType = -1;
    // 客户等级 低中高
    private int closeLevel = -1;

    @Override
    public void initViewAndData() {

        viewBinding.categoryLL.setOnClickListener(this);
        viewBinding.sourceFromLL.setOnClickListener(this);
        viewBinding.closeLevelLL.setOnClickListener(this);
        viewBinding.saveBtn.setOnClickListener(this);
        // Both requests are asynchronous, so tapping the category or source row before they return
        // does nothing.
        getCustomerCategory();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Runs for every click, including save, before any branch is chosen.
        KeyboardUtils.hideSoftInput(this);
        // The checks stop at the first failure with a toast, so the user only sees one message at
        // a time.
        if(viewId == R.id.saveBtn) {
            String customerName = viewBinding.nameET.getText().toString();
            if (StringUtils.isTrimEmpty(customerName)) {
                ToastUtils.showShort("请输入客户名称");
                return;
            }
            if (StringUtils.isTrimEmpty(customerCategoryId)) {
                ToastUtils.showShort("请选择客户类别");
                return;
            }
            String phone = viewBinding.phoneET.getText().toString();
            // An empty or malformed phone number fails here, because the phone is required.
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("请输入正确的联系方式");
                return;
            }
            // -1 marks "not chosen"; the source picker replaces it with the chosen source's id.
            if (customerFromType == -1) {
                ToastUtils.showShort("请选择客户来源");
                return;
            }
            if (closeLevel == -1) {
                ToastUtils.showShort("请选择紧密程度");
                return;
            }
            addCustomer(customerName, phone);
        }else if(viewId == R.id.categoryLL){
            if (categoryList == null || categoryList.size() == 0) {
                return;
            }

            List<String> optionItems = new ArrayList<>();
            for (CategoryVo category : categoryList) {
                optionItems.add(category.getTitle());
            }
            // The picker position indexes both optionItems and categoryList, which stay aligned
            // because both are walked in the same order; the second index is ignored.
            SelectPickerPopup popup = new SelectPickerPopup(context, new SelectPickerPopup.SelectPickerListener() {
                @Override
                public void selectItem(int position, int index2) {
                    viewBinding.categoryTV.setText(optionItems.get(position));
                    customerCategoryId = categoryList.get(position).getId();
                }
            });
            popup.initPicker(optionItems);
            popup.showBottom(v);
        }else if(viewId == R.id.sourceFromLL){
            if (clientList == null || clientList.size() == 0) {
                return;
            }

            List<String> optionItems = new ArrayList<>();
            for(ClientSourceVo vo : clientList){
                optionItems.add(vo.getName());
            }
            SelectPickerPopup popup = new SelectPickerPopup(context, new SelectPickerPopup.SelectPickerListener() {
                @Override
                public void selectItem(int position, int index2) {
                    viewBinding.sourceFromTV.setText(optionItems.get(position));
                    // Stores the source's id, not its position, so the value sent depends on the
                    // server's data.
                    customerFromType = clientList.get(position).getId();
                }
            });
            popup.initPicker(optionItems);
            popup.showBottom(v);
        }else if(viewId == R.id.closeLevelLL){
            // Fixed labels for low, medium and high, so this picker needs no loaded data.
            List<String> optionItems = new ArrayList<>();
            optionItems.add("低");
            optionItems.add("中");
            optionItems.add("高");
            SelectPickerPopup popup = new SelectPickerPopup(context, new SelectPickerPopup.SelectPickerListener() {
                @Override
                public void selectItem(int position, int index2) {
                    viewBinding.closeLevelTV.setText(optionItems.get(position));
                    // Shifts the position to start at 1, so levels run 1 to 3; for example,
                    // picking 高 at position 2 stores 3, and -1 still means unset.
                    closeLevel = position +1;
                }
            });
            popup.initPicker(optionItems);
            popup.showBottom(v);
        }

    }

    /**
     * The two requests run independently; a failure only shows the server message and leaves that
     * list null, so its row stays inert.
     */
    private void getCustomerCategory(){
        presenter.getCustomerCategory(new RequestListener<List<CategoryVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<CategoryVo>> result) {
                categoryList = result.getData();
            }

            @Override
            public void onRequestFailure(String message, Throwable t) {
                ToastUtils.showShort(message);
            }
        });

        presenter.getClientSourceList(new RequestListener<List<ClientSourceVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<ClientSourceVo>> result) {
                clientList = result.getData();
            }

            @Override
            public void onRequestFailure(String message, Throwable t) {
                ToastUtils.showShort(message);
            }
        });
    }


    /**
     * Sends the current field values without building a new copy; on failure the screen stays open
     * with the input intact so the user can retry.
     */
    private void addCustomer(String customerName, String phone) {
        presenter.addCustomer(customerName, phone, customerCategoryId, customerFromType, closeLevel,
                new RequestListener<Object>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Object> result) {
                        ToastUtils.showShort("保存成功");
                        finish();
                    }

                    @Override
                    public void onRequestFailure(String message, Throwable t) {
                        ToastUtils.showShort(message);
                    }
                });
    }

}
