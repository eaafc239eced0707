/*
 * Copies launch extras from the target activity's intent into its fields, reading each value by
 * its key. The type, introId, content and parentId fields take the string extras, and limit takes
 * an int extra.
 */
package com.company.office.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// ARouter finds this injector by its class name
public class AddCustomIntroActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddCustomIntroActivity substitute = (AddCustomIntroActivity) target;
        substitute.type = substitute.getIntent().getStringExtra("type");
        // Passing the field itself as the default means a missing "limit" extra leaves the
        // activity's initial value, 0, in place.
        substitute.limit = substitute.getIntent().getIntExtra("limit", substitute.limit);
        substitute.introId = substitute.getIntent().getStringExtra("introId");
        substitute.content = substitute.getIntent().getStringExtra("content");
        substitute.parentId = substitute.getIntent().getStringExtra("parentId");
    }
}
