/*
 * Saves a delivery address as either a new entry or an edit of an existing one. The "type" extra
 * defaults to 1, which means add. Type 2 prefills the fields from the extras and sends the
 * address's id. `save` posts all fields as one map to the address endpoint and closes on code 0;
 * otherwise it shows the server message.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.caldalia.zhonghuilvshi.okHttp.MyHttpUrl;
import com.caldalia.zhonghuilvshi.okHttp.OkHttp;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Adds an address (type 1) or changes the one handed in the extras (type 2, with its id) and
 * closes once the server has saved it.
 */
public class UpdateAddressActivity extends BaseActivity {

    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText areaEdit;
    private EditText addressEdit;
    private CheckBox defaultCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_address);
        nameEdit = findViewById(R.id.update_address_name);
        phoneEdit = findViewById(R.id.update_address_phone);
        areaEdit = findViewById(R.id.update_address_area);
        addressEdit = findViewById(R.id.update_address_detail);
        defaultCheck = findViewById(R.id.update_address_default);
        // Only type 2 prefills; type 1 starts with empty fields.
        if (getIntent().getIntExtra("type", 1) == 2) {
            nameEdit.setText(getIntent().getStringExtra("name"));
            phoneEdit.setText(getIntent().getStringExtra("phone"));
            areaEdit.setText(getIntent().getStringExtra("areaName"));
            addressEdit.setText(getIntent().getStringExtra("address"));
            // The box is ticked only when "default_address" is exactly 1; a missing extra gives 0
            // and leaves it unticked.
            defaultCheck.setChecked(getIntent().getIntExtra("default_address", 0) == 1);
        }
        findViewById(R.id.update_address_back).setOnClickListener(v -> finish());
        findViewById(R.id.update_address_save).setOnClickListener(v -> save());
    }

    private void save() {
        Map<String, Object> map = new HashMap<>();
        // The "id" key is put only for type 2, so a type 1 request carries no id at all.
        if (getIntent().getIntExtra("type", 1) == 2) {
            map.put("id", getIntent().getStringExtra("id"));
        }
        // Field text is sent as typed, with no trimming or checks; an empty field goes as "".
        map.put("name", nameEdit.getText().toString());
        map.put("mobile", phoneEdit.getText().toString());
        map.put("areaName", areaEdit.getText().toString());
        // `areaCode` comes straight from the extras, not from `areaEdit`; with no such extra the
        // map holds null.
        map.put("areaCode", getIntent().getStringExtra("areaCode"));
        map.put("detailAddress", addressEdit.getText().toString());
        // The checkbox is sent as 1 when ticked and 0 otherwise, e.g. ticked → `isDefault` 1.
        map.put("isDefault", defaultCheck.isChecked() ? 1 : 0);
        OkHttp.postObjectAsync(MyHttpUrl.newJavaInterface + "/api/zhApiOrder/user/address", map, new OkHttp.DataCallBack() {
            // A network failure leaves the page open with no message.
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.optInt("code") == 0) {
                    // The page closes without `setResult`, so the caller sees `RESULT_CANCELED`
                    // and must reload its list itself.
                    finish();
                } else {
                    Toast.makeText(UpdateAddressActivity.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
