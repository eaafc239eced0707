/*
 * Returns a centered TextView reading 电话解答 as the whole page. It is built in code with no layout
 * file, and the container and saved state are not used.
 */
package com.caldalia.zhonghuilvshi.zhls.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * 咨询页的“电话解答”页签：written for this build in its plainest form (ConsultsActivity only creates it).
 */
public class TelConsultationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view takes its context from the inflater, so no activity reference is stored.
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText("电话解答");
        return textView;
    }
}
