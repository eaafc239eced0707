// Stand-in for Tencent TIMCommon's MessageContentHolder: a chat-list row whose message body goes
// into msgContentFrame (the item view itself when it is a FrameLayout), filled from the subclass's
// variable layout when the row is made.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    protected FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        if (itemView instanceof FrameLayout) {
            msgContentFrame = (FrameLayout) itemView;
        } else {
            msgContentFrame = new FrameLayout(itemView.getContext());
            if (itemView instanceof ViewGroup) {
                ((ViewGroup) itemView).addView(msgContentFrame);
            }
        }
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
