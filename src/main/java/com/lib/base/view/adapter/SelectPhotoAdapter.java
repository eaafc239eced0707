/*
 * Shows picked images in a list whose item with a blank path stands for the "add" slot. Tapping
 * that slot checks storage permissions, shows an explanation dialog if they are missing, and then
 * opens the picture selector through takePhoto. Tapping a real image opens a full-screen preview,
 * and the delete icon removes an item and puts the add slot back when needed. The host is the
 * Activity or Fragment given to the constructor. Results go to resultCallbackListener when it is
 * set, otherwise to the host with requestCode. The click handlers treat the last item as the add
 * slot unless the list holds maxImageSum items and the last one has a path.
 */
package com.lib.base.view.adapter;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.R;
import com.lib.base.util.GlideEngine;
import com.lib.base.view.dialog.AppDialog;
import com.lib.glide.GlideUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Only one of activity and fragment is set, depending on which constructor ran.
     */
    private Activity activity;
    private Fragment fragment;
    private int requestCode;
    /**
     * Caps the list and is also passed to the selector as its maximum selection count.
     */
    private int maxImageSum = 3;
    /**
     * In dp, converted to pixels on every bind.
     */
    private int imageWidth = 58;
    private boolean isCamera = true;
    /**
     * When true, takePhoto refuses to open the selector while the list holds a single item, and
     * shows a toast instead.
     */
    private boolean isNoAdd;
    /**
     * View-only mode: delete icons stay hidden and the preview list is not trimmed.
     */
    private boolean isOnlyLook;
    /**
     * When non-null, results come back through this callback instead of through requestCode.
     */
    private OnResultCallbackListener<LocalMedia> resultCallbackListener;

    public SelectPhotoAdapter(Activity activity, int requestCode) {
        super(R.layout.adapter_select_image);
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public SelectPhotoAdapter(Fragment fragment, int requestCode) {
        super(R.layout.adapter_select_image);
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public void setNoAdd(boolean noAdd) {
        isNoAdd = noAdd;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }

    public void setResultCallbackListener(OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        this.resultCallbackListener = resultCallbackListener;
    }

    public void setOnlyLook(boolean onlyLook) {
        isOnlyLook = onlyLook;
    }

    public void setMaxImageSum(int maxImageSum) {
        this.maxImageSum = maxImageSum;
    }

    public int getMaxImageSum() {
        return maxImageSum;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // The cast requires the image view's parent in the item layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(imageWidth);
        layoutParams.height = SizeUtils.dp2px(imageWidth);
        ImageView deleteIV = helper.getView(R.id.deleteIV);
        // A blank or whitespace-only path marks the add slot, which gets the add icon and no
        // delete icon.
        if (StringUtils.isTrimEmpty(item.getPath())) {
            imageView.setImageResource(R.drawable.icon_add_photo);
            deleteIV.setVisibility(View.GONE);
        } else {
            // The compressed file is preferred when present, because getPictureSelectionModel
            // turns compression on.
            if (!StringUtils.isTrimEmpty(item.getCompressPath())) {
                GlideUtil.loadRadiusImage(mContext, item.getCompressPath(), imageView, 5, R.drawable.shape_default);
            } else {
                GlideUtil.loadRadiusImage(mContext, item.getPath(), imageView, 5, R.drawable.shape_default);
            }
            if (isOnlyLook) {
                deleteIV.setVisibility(View.GONE);
            } else {
                deleteIV.setVisibility(View.VISIBLE);
            }
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点的是添加图片按钮 图片路径为空
                if (StringUtils.isTrimEmpty(item.getPath())) {
                    // Only the storage permissions are checked here. If they are missing, the
                    // dialog's confirm button goes on to takePhoto and its cancel button stops
                    // there.
                    if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        new AppDialog(mContext)
                                .title("相机权限、文件存储权限使用说明")
                                .message("用于拍照场景")
                                .negativeBtn("取消", new AppDialog.OnClickListener() {
                                    @Override
                                    public void onClick(AppDialog dialog) {
                                        dialog.cancel();
                                    }
                                })
                                .positiveBtn("确定", new AppDialog.OnClickListener() {
                                    @Override
                                    public void onClick(AppDialog dialog) {
                                        dialog.cancel();
                                        takePhoto();
                                    }
                                })
                                .show();
                        // Returning here keeps takePhoto from running before the user answers the
                        // dialog.
                        return;
                    }
                    takePhoto();
                } else {
                    // The list is full with no add slot. For example, with maxImageSum 3 and three
                    // images, all three are previewed starting at the tapped position.
                    if (mData.size() == maxImageSum && !StringUtils.isTrimEmpty(mData.get(maxImageSum - 1).getPath())) {
                        getPictureSelector()
                                .themeStyle(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(helper.getAdapterPosition(), mData);
                    } else {
                        // Otherwise the last item is the add slot. It is dropped from a copy so
                        // the preview shows only the images, for example two out of [A, B, slot].
                        // The tapped index still lines up because the slot is last.
                        List<LocalMedia> list = new ArrayList<>(mData);
                        if (!isOnlyLook) {
                            list.remove(mData.size() - 1);
                        }
                        getPictureSelector()
                                .themeStyle(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(helper.getAdapterPosition(), list);
                    }
                }
            }
        });
        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the list is full and its last item is the add slot, the item is only removed.
                // If it is full of images, a new blank slot is appended, so [A, B, C] minus B
                // becomes [A, C, slot]. Otherwise the item is simply removed.
                if (mData.size() == maxImageSum) {
                    if (StringUtils.isTrimEmpty(mData.get(maxImageSum - 1).getPath())) {
                        mData.remove(helper.getAdapterPosition());
                    } else {
                        mData.remove(helper.getAdapterPosition());
                        mData.add(new LocalMedia());
                    }
                } else {
                    mData.remove(helper.getAdapterPosition());
                }
                // Keeps the list from ever being empty, so the add slot is always reachable.
                if (mData.size() == 0) {
                    mData.add(new LocalMedia());
                }
                // A full refresh, because removing an item shifts every later position.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A size of 1 means only the add slot is present, so the selector opens with nothing
     * preselected. Otherwise the current images, minus the trailing slot, are handed over as the
     * existing selection.
     */
    private void takePhoto() {
        if (mData.size() == 1) {
            if (resultCallbackListener != null) {
                if (isNoAdd) {
                    ToastUtils.showLong("请先选择检测结果");
                    return;
                }
                getPictureSelectionModel().forResult(resultCallbackListener);
            } else {
                if (isNoAdd) {
                    ToastUtils.showLong("请先选择检测结果");
                    return;
                }
                getPictureSelectionModel().forResult(requestCode);
            }
        } else {
            List<LocalMedia> list = new ArrayList<>(mData);
            list.remove(mData.size() - 1);
            if (resultCallbackListener != null) {
                getPictureSelectionModel()
                        .selectionData(list)
                        .forResult(resultCallbackListener);
            } else {
                getPictureSelectionModel()
                        .selectionData(list)
                        .forResult(requestCode);
            }
        }
    }

    /**
     * The fragment takes priority and the activity is the fallback, matching the constructor that
     * was used.
     */
    private PictureSelector getPictureSelector() {
        if (fragment != null) {
            return PictureSelector.create(fragment);
        } else {
            return PictureSelector.create(activity);
        }
    }

    /**
     * Builds the gallery request with images only, the current maximum count, the camera flag and
     * compression turned on.
     */
    private PictureSelectionModel getPictureSelectionModel() {
        return getPictureSelector().openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                //最大图片选择数量
                .maxSelectNum(getMaxImageSum())
                //是否使用拍照功能
                .isCamera(isCamera)
                .isCompress(true);
    }

}
