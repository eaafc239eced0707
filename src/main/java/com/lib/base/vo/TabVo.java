package com.lib.base.vo;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签栏的一项：标题及选中/未选中图标
 */
public class TabVo implements CustomTabEntity {

    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    public TabVo(String title) {
        this(title, 0, 0);
    }

    public TabVo(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
