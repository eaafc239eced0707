/*
 * Stands in for PagerBottomTabStrip 2.x's me.majiajie.pagerbottomtabstrip.NavigationController, which no
 * registry here serves: selects one tab at a time (the first to begin with) as it is tapped, and keeps
 * the tabs and a ViewPager on the same page both ways.
 */
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class NavigationController {

    private final List<BaseTabItem> items;
    private ViewPager viewPager;
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == selected) {
                        NavigationController.this.items.get(index).onRepeat();
                    } else {
                        select(index);
                    }
                }
            });
        }
        if (!items.isEmpty()) {
            select(0);
        }
    }

    public int getItemCount() {
        return items.size();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        if (selected >= 0) {
            viewPager.setCurrentItem(selected, false);
        }
    }

    /**
     * Selecting a tab here only toggles the tab views and moves the ViewPager; no selection
     * listeners are told, unlike the library's controller, which reports changes and repeat taps
     * to listeners added with addTabItemSelectedListener.
     */
    private void select(int index) {
        if (index == selected || index < 0 || index >= items.size()) {
            return;
        }
        if (selected >= 0) {
            items.get(selected).setChecked(false);
        }
        selected = index;
        items.get(index).setChecked(true);
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }
}
