/*
 * Stands in for youth banner 1.4's com.youth.banner.BannerConfig, which no registry here serves:
 * the banner styles and indicator places, with the library's numbers (the app also writes 1 and 6).
 */
package com.youth.banner;

public class BannerConfig {

    public static final int CIRCLE_INDICATOR = 1;

    public static final int CENTER = 6;
}
