/*
 * Shows a three-tab consultation screen on top of TabCommActivity, which asks this class for the
 * tab count and for each tab's title and fragment by position. initView gives the title bar a
 * white title and a custom back arrow, then selects a starting tab. Selecting the outside tab
 * opens MainActivity.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.zhls.fragment.InterviewFragment;
import com.caldalia.zhonghuilvshi.zhls.fragment.TelConsultationFragment;

public class ConsultsActivity extends TabCommActivity {

    /**
     * Tab titles by position. getItemCount returns its length, so positions run from 0 to 2.
     */
    public final String[] titles = {"解答咨询", "电话解答", "面谈预约"};
    @Override
    protected void initView() {
        super.initView();
        setTitle("咨询");
        titleBarTitle.setTextColor(Color.parseColor("#FFFFFF"));
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_lszy_accrow_right);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; otherwise it would draw at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleBarBack.setCompoundDrawables(drawable, null, null, null);

        new RecyclerView(this).addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
        setCurrentTab(1 ,0);
    }

    @Override
    public void selectOutTab() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected int getItemCount() {
        return titles.length;
    }

    @Override
    protected String getItemTitle(int position) {
        // Indexes the titles array directly, so a position outside 0 to 2 throws.
        return titles[position];
    }

    @Override
    protected Fragment getItemFragment(int position) {
        if (position == 1) {
            return new TelConsultationFragment();
        }
        if (position == 2){
            return new InterviewFragment();
        }
        // Position 0, and any index not matched above, gets an empty plain Fragment.
        return new Fragment();
    }
}
