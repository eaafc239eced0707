/*
 * Shows project or firm templates as rows: a name, a tag icon looked up by drawable name, and a
 * tap that opens a quick-add H5 page in the web view. isProject chooses which page opens.
 * currentPage, set through setPage before binding, chooses which icon set is used.
 */
package com.bm.law.office.open.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.model.vo.TemplateVo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.config.EnvConfig

/**
 * @description 项目/事务所模板适配器
 */
class TemplateAdapter(var isProject: Boolean) : BaseQuickAdapter<TemplateVo, BaseViewHolder>(R.layout.adapter_template) {

    /**
     * Only its parity affects the icon. It starts at 1, so until setPage is called the icon names
     * use 1 for the page part.
     */
    var currentPage = 1

    fun setPage(page: Int) {
        currentPage = page
    }

    override fun convert(helper: BaseViewHolder, item: TemplateVo) {
        // This view later gets the drawable named icon_template_tag_{currentPage % 2}_{position +
        // 1}. For page 2 and the third row that is icon_template_tag_0_3.
        val imageView = helper.getView<ImageView>(R.id.imageView)
        val nameTV = helper.getView<TextView>(R.id.nameTV)
        // A null, empty or whitespace-only projectName falls back to name.
        if (!StringUtils.isTrimEmpty(item.projectName)) {
            nameTV.text = item.projectName
        } else {
            nameTV.text = item.name
        }

        // 按页码奇偶与位置选取标签图标
        imageView.setImageResource(mContext.resources.getIdentifier("icon_template_tag_${currentPage % 2}_${helper.adapterPosition + 1}", "drawable", AppUtils.getAppPackageName()))

        helper.getView<View>(R.id.itemLL).setOnClickListener {
            // Project templates open the lawyer quick-add page. Firm templates open the work add
            // page with type=7 appended after the template id.
            if (isProject) {
                // 跳转H5项目模板快速新增
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/project/lawyer-quick-add?templateId=" + item.id).navigation()
            } else {
                // 跳转H5事务所模板快速新增
                ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/lawyer-add?templateId=" + item.id + "&type=7").navigation()
            }
        }
    }
}
