/*
 * The lists are kept by reference and read on each call. The page count comes from fragmentList,
 * so titles needs at least as many entries. Fragment i is shown under title i.
 */
package com.lib.base.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a ViewPager with tabs: fragment i under title i.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;
    private final String[] titles;

    public TabFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList, String[] titles) {
        // Only the visible page is resumed; off-screen pages are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; FragmentPagerAdapter asks only for a position that has no
        // fragment attached yet.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than fragmentList throws ArrayIndexOutOfBoundsException here.
        return titles[position];
    }
}
