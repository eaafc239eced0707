// Stand-in for Tencent TIMCommon's MessageContentHolder: a chat-list row. The item view (a
// ViewGroup) is the row's content layout; the message body goes into msgContentFrame inside it,
// filled from the subclass's variable layout when the row is made.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    protected ViewGroup mContentLayout;
    protected FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        mContentLayout = (ViewGroup) itemView;
        msgContentFrame = new FrameLayout(itemView.getContext());
        mContentLayout.addView(msgContentFrame);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    protected void setMessageBubbleZeroPadding() {
        msgContentFrame.setPadding(0, 0, 0, 0);
    }

    protected void setMessageBubbleBackground(int resId) {
        msgContentFrame.setBackgroundResource(resId);
    }
}
