/*
 * Stands in for youth banner 1.4's com.youth.banner.listener.OnBannerListener, which no registry here
 * serves: told which page of a Banner was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
