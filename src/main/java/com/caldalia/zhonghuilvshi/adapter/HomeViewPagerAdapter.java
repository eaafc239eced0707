/*
 * Supplies the fragments of the home screen's bottom-tab pager. Positions 0, 1 and 4 are article
 * lists keyed by a menu id. Position 3 is a legal-management page, and every other position gets
 * the chat home page. The page count is whatever the caller passes in, so pages past that count
 * are never requested.
 */
package com.caldalia.zhonghuilvshi.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bm.law.office.open.view.fragment.ArticleListFragment;
import com.caldalia.zhonghuilvshi.fragment.HomeRevisionChatFragment;
import com.caldalia.zhonghuilvshi.fragment.LegalManageFragment;
import com.lib.provider.constant.MenuIdConst;

/**
 * 首页五个底部 Tab 的页面：家庭律师、云端创业、中心首页、法律管理、乐土社区
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The number of pages the pager shows. It is fixed at construction.
     */
    private final int size;

    public HomeViewPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 2 has no case and falls to default, as would any position above 4 if size
        // exceeded 5.
        switch (position) {
            case 0:
                //家庭律师
                return articleList(MenuIdConst.FamilyLawyer.DYNAMIC);
            case 1:
                //云端创业
                return articleList(MenuIdConst.CloudBusiness.DYNAMIC);
            case 3:
                //法律管理
                LegalManageFragment legalManageFragment = new LegalManageFragment();
                Bundle bundle = new Bundle();
                // The fragment reads its type from the "typeId" argument. This tab always passes
                // 0.
                bundle.putInt("typeId", 0);
                legalManageFragment.setArguments(bundle);
                return legalManageFragment;
            case 4:
                //乐土社区
                return articleList(MenuIdConst.PromisedCommunity.COMMUNITY_HOTSPOT);
            default:
                //中心首页
                return new HomeRevisionChatFragment();
        }
    }

    /**
     * Builds a new article-list fragment that reads its content key from the "menuId" argument.
     * FragmentPagerAdapter calls getItem only when it holds no fragment for that position, so each
     * page is created once per manager.
     */
    private Fragment articleList(int menuId) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("menuId", menuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // If size is below 5, the later tabs never get a page.
        return size;
    }
}
