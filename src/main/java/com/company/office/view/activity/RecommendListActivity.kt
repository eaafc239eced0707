/*
 * Shows a screen titled 推荐 whose body is a new ArticleListFragment, put into contentFL with the
 * menuId this activity was given.
 */
package com.company.office.view.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bm.law.office.open.view.fragment.ArticleListFragment
import com.company.office.R
import com.company.office.databinding.ActivityRecommendListBinding
import com.lib.base.view.BaseActivity

/**
 * 推荐列表: the released articles of the menu menuId, in the recommend tab's article list.
 */
class RecommendListActivity : BaseActivity<ActivityRecommendListBinding>() {

    @Autowired
    @JvmField
    var menuId = 0

    override fun initViewAndData() {
        viewBinding.headerBar.titleTV.text = "推荐"
        val fragment = ArticleListFragment()
        val bundle = Bundle()
        // menuId is read here, so it has to be injected before initViewAndData runs, or the
        // default 0 goes to the fragment.
        bundle.putInt("menuId", menuId)
        fragment.arguments = bundle
        // replace removes whatever fragment contentFL already holds, so a second call still leaves
        // one list.
        supportFragmentManager.beginTransaction().replace(R.id.contentFL, fragment).commit()
    }
}
