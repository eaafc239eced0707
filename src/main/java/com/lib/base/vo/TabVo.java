package com.lib.base.vo;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: its title and, where the tabs have icons, the selected and
 * unselected icon.
 */
public class TabVo implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unselectedIcon;

    public TabVo(String title) {
        this.title = title;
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
