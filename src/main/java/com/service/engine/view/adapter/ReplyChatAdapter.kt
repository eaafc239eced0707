/*
 * Renders one row per feedback message: the date, the content rendered from HTML, a header whose
 * text and color depend on feedbackType, and an optional attachment section backed by a nested
 * AttrInfoAdapter list. Rows are recycled, so each bind resets every view it touches.
 */
package com.service.engine.view.adapter

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.engine.R
import com.service.engine.model.vo.FeedbackContentVo

/**
 * @describe 回复Adapter
 *
 */
class ReplyChatAdapter :
    BaseQuickAdapter<FeedbackContentVo, BaseViewHolder>(R.layout.adapter_reply_chat) {

    override fun convert(helper: BaseViewHolder, item: FeedbackContentVo?) {
        helper.setText(R.id.dateTV, item?.createDate)
        helper.setText(R.id.descTV, Html.fromHtml(item?.content))

        val replayTitleTV = helper.getView<TextView>(R.id.replayTitleTV)
        val attarLL = helper.getView<LinearLayout>(R.id.attarLL)
        val attarRV = helper.getView<RecyclerView>(R.id.attarRV)

        // Hide the attachment block first so that a recycled row that showed attachments does not
        // keep them for an item with none.
        attarLL.visibility = View.GONE
        // Only feedbackType "1" gets the header with the item title appended. Any other value, or
        // a null item, gets the fixed label and the other color.
        if (item?.feedbackType == "1") {
            replayTitleTV.text = "律师回复 " + item.title
            replayTitleTV.setTextColor(Color.parseColor("#333333"))
        } else {
            replayTitleTV.text = "用户回复"
            replayTitleTV.setTextColor(Color.parseColor("#6FA4FB"))
        }

        val accessory = item?.accessory
        if (accessory != null && accessory.isNotEmpty()) {
            attarLL.visibility = View.VISIBLE
            helper.setText(R.id.attarTitleTV, "附件 · ${accessory.size}")
            var attrInfoAdapter: AttrInfoAdapter
            // The nested adapter is created once per row view and reused on later binds, which
            // only swap its data.
            if (attarRV.adapter == null) {
                attrInfoAdapter = AttrInfoAdapter()
                attarRV.layoutManager = LinearLayoutManager(mContext)
                attarRV.adapter = attrInfoAdapter
            } else {
                attrInfoAdapter = attarRV.adapter as AttrInfoAdapter
            }
            attrInfoAdapter.setNewData(accessory)
        }

    }


}
