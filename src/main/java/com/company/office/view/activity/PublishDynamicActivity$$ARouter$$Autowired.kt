/*
 * Copies the "moduleType" and "dynamicId" string extras from the launching Intent of a
 * PublishDynamicActivity into its matching public fields.
 */
package com.company.office.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PublishDynamicActivity$$ARouter$$Autowired` : ISyringe {


    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when target is not a PublishDynamicActivity, null
        // included.
        val substitute = target as PublishDynamicActivity
        // The elvis fallback keeps the field's own default, such as "LIFE" for moduleType, when
        // the extra is absent.
        substitute.moduleType = substitute.intent.getStringExtra("moduleType") ?: substitute.moduleType
        substitute.dynamicId = substitute.intent.getStringExtra("dynamicId") ?: substitute.dynamicId
    }
}
