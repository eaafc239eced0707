/*
 * Loads the signed-in user's folders when initViewAndData runs and adds one tappable name per
 * folder to collectLL. A tap sends a collect request for that folder with the post's bizId, title
 * and image. On success the popup shows a toast and closes. On failure it shows a toast and stays
 * open, so another folder can be picked.
 */
package com.taltarex.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.popup.BasePopupWindow;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.taltarex.R;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.presenter.SettingPresenter;

import java.util.List;

/**
 * 选择收藏夹: the signed-in user's collection folders; a tap collects the post bizId (with its title
 * and image) into that folder.
 */
public class SelectCollectPopup extends BasePopupWindow {

    private final String bizId;
    private final String title;
    private final String image;

    public SelectCollectPopup(Context context, int position, String bizId, String title, String image) {
        super(context);
        this.bizId = bizId;
        this.title = title;
        this.image = image;
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_select_collect;
    }

    @Override
    public void initViewAndData() {
        contentView.findViewById(R.id.cancelTV).setOnClickListener(v -> dismiss());
        LinearLayout collectLL = contentView.findViewById(R.id.collectLL);
        // The isOpen value -1 is the same default MyCollectsActivity uses. The user id is read
        // from UserManager when the popup is set up.
        new SettingPresenter(context).getCollectList(false, UserManager.getInstance().getUserId(), -1, new RequestListener<List<?>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<?>> result) {
                // An empty list adds no rows and leaves only cancel. Each element is cast to
                // CollectVo, so an element of any other type throws here.
                for (Object item : result.getData()) {
                    CollectVo collect = (CollectVo) item;
                    // The row is inflated against collectLL with attachToRoot false, so it gets
                    // collectLL's layout params, and is then added by hand. The cast requires the
                    // layout's root to be a TextView.
                    TextView nameTV = (TextView) inflater.inflate(R.layout.adapter_select_collect, collectLL, false);
                    nameTV.setText(collect.getName());
                    nameTV.setOnClickListener(v -> collect(collect.getId()));
                    collectLL.addView(nameTV);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void collect(String collectId) {
        // USER_DYNAMIC is fixed here, so every collect from this popup is sent as that kind of
        // item.
        new SettingPresenter(context).collect(collectId, bizId, "USER_DYNAMIC", title, image, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                ToastUtils.showShort("收藏成功");
                dismiss();
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
