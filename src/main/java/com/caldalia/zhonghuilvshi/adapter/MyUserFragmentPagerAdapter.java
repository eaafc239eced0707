package com.caldalia.zhonghuilvshi.adapter;

/**
 * The pager adapter of the client centre's tabs. The centre declares a field of this type but
 * never builds one: its tabs list their rows through HomeMyFragmentNewHelper.
 */
public class MyUserFragmentPagerAdapter {
}
