package com.caldalia.zhonghuilvshi.zhls.activity;

import com.bm.community.view.activity.LifeActivity;

/**
 * 平台资源: the law-firm home's platform row opens the community resource board.
 */
public class PlatformResMainActivity extends LifeActivity {
}
