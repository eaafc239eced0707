/*
 * Builds a tabbed recommendation screen whose tabs come from a server sub-menu request.
 * initViewAndData creates the presenter, pads the top bar, registers the pager and search
 * listeners, and then requests the menus. On success each menu with status "1" becomes an
 * ArticleListFragment tab that carries its menu id, and setDataResource attaches the tabs to the
 * pager and the tab strip. On failure only a toast is shown, and the pager gets no adapter. The
 * search icon opens a web search page for the current tab's menu id and the user's id.
 */
package com.bm.law.office.open.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.office.open.R
import com.bm.law.office.open.databinding.FragmentTabRecommendHomeBinding
import com.bm.law.office.open.model.vo.MenuVo
import com.bm.law.office.open.presenter.LawOfficePresenter
import com.lib.base.view.BaseFragment
import com.lib.base.view.adapter.TabFragmentAdapter
import com.lib.config.EnvConfig
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.user.UserManager

/**
 * 推荐Tab items
 */
class RecommendHomeTabFragment : BaseFragment<FragmentTabRecommendHomeBinding>(), ViewPager.OnPageChangeListener, View.OnClickListener {

    private lateinit var presenter: LawOfficePresenter
    /**
     * The default titles are replaced as a whole on a successful menu request. fragmentList stays
     * empty until then.
     */
    private var titles = arrayOf("精选","生活","事业","健康","社区互助","我的关注")
    private var fragmentList = mutableListOf<Fragment>()

    override fun initViewAndData() {
        presenter = LawOfficePresenter(context)
        // The top padding equals the status bar height, so the top bar's content sits below the
        // status bar.
        viewBinding.topViewLL.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
        viewBinding.viewPager.addOnPageChangeListener(this)
        viewBinding.searchIV.setOnClickListener(this)
        getSubMenu()
    }

    /**
     * 获取子菜单
     */
    private fun getSubMenu() {
        presenter.getSubMenuList(false, "12532", object : RequestListener<MutableList<MenuVo>>{
            override fun onRequestSuccess(result: RequestResult<MutableList<MenuVo>>) {
                val subMenuList = result.data
                val titleList = mutableListOf<String>()
                // This local list shadows the field, which is why the assignment below uses the
                // qualified this@RecommendHomeTabFragment.
                val fragmentList = mutableListOf<Fragment>()
                if (subMenuList != null && subMenuList.isNotEmpty()) {
                    // Tabs keep the server's order. Statuses "1", "0", "1" give two tabs; a null
                    // or empty list gives zero tabs.
                    subMenuList.forEach { menuVo ->
                        if(menuVo.status == "1"){
                            titleList.add(menuVo.name)
                            val articleListFragment = ArticleListFragment()
                            val bundle = Bundle()
                            bundle.putInt("menuId", menuVo.id)
                            articleListFragment.arguments = bundle
                            fragmentList.add(articleListFragment)
                        }
                    }
                }
                // Titles and fragments are built in the same loop, so index i in one list matches
                // index i in the other.
                titles = titleList.toTypedArray()
                this@RecommendHomeTabFragment.fragmentList = fragmentList
                setDataResource()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showLong(error)
            }
        })
    }

    /**
     * 设置数据源
     */
    private fun setDataResource() {
        // Nothing is set up if the fragment is no longer attached when the response arrives.
        if (!isAdded) return
        // The adapter, tab strip and page limit all read the fields that were assigned just before
        // this call.
        viewBinding.viewPager.adapter = TabFragmentAdapter(childFragmentManager, fragmentList, titles)
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager,titles)
        // With, for example, four enabled menus the limit is 4, so every tab's fragment is kept
        // alive instead of being recreated on swipe.
        viewBinding.viewPager.offscreenPageLimit = fragmentList.size
        // Selecting tab 1 and then tab 0 moves the selection through another tab and leaves the
        // first tab selected.
        viewBinding.slidingTabLayout.currentTab = 1
        viewBinding.slidingTabLayout.currentTab = 0
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Pages are looked up by position in the same list the adapter uses. Only ArticleListFragment
     * pages change the search icon here, and they make it visible.
     */
    override fun onPageSelected(position: Int) {
        val fragment = fragmentList[position]
        if(fragment is ArticleListFragment){
            viewBinding.searchIV.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.searchIV -> {
                // The current pager position indexes fragmentList, which is the list the adapter
                // was built from, so the menu id belongs to the tab on screen.
                val fragment = fragmentList[viewBinding.viewPager.currentItem]
                if(fragment is ArticleListFragment){
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", "${EnvConfig.h5MainCloud}/#/pages/letuAppPage/searchView?menuId=${(fragment as ArticleListFragment).menuId}&userId=${UserManager.getInstance().userId}")
                            .navigation()
                }

            }
        }
    }
}
