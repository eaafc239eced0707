package com.caldalia.zhonghuilvshi.fragment;

import androidx.fragment.app.Fragment;

/**
 * A recommendation tab of the client centre (type 1 生活帮, 2 事业帮). The centre lists the tab's
 * rows itself through HomeMyFragmentNewHelper; it keeps these pages in its list and implements the
 * listener a page tells its drawn size to.
 */
public class CommunitRecommendFragment extends Fragment {

    private final int type;

    public CommunitRecommendFragment(int type) {
        this.type = type;
    }

    public interface FragmentPreDrawListener {
        void onPreDrawSize(int height, int width);
    }
}
