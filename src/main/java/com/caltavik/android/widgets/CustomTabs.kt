/*
 * Builds a row of text tabs for a ViewPager2 and keeps their styles in step with the pager.
 * setupTabs rebuilds one tab per page holder, wires each tab's click to select its page, and
 * registers a page-change callback that restyles the tabs by index. The callback from an earlier
 * setup is first unregistered from its pager, so only one stays active.
 */
package com.caltavik.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.caltavik.android.widgets.viewpager.PageFragmentHolder
import com.splunk.android.R

class CustomTabs(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * These style resources are read each time a tab is styled, so changing them affects only
     * later restyles.
     */
    var selectedTextStyle: Int = R.style.tabSelected
    var unSelectedTextStyle: Int = R.style.tabUnSelected

    /**
     * Kept so the next setupTabs call can unregister this callback from the pager it was
     * registered on.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var registeredPager: ViewPager2? = null

    private fun applySelectedStyle(view: View) {
        TextViewCompat.setTextAppearance(view as TextView, selectedTextStyle)
    }

    private fun applyUnselectedStyle(view: View) {
        TextViewCompat.setTextAppearance(view as TextView, unSelectedTextStyle)
    }

    private fun setTabTitle(view: View, titleResId: Int) {
        (view as TextView).setText(titleResId)
    }

    fun setupTabs(itemsList: MutableList<PageFragmentHolder>, viewPager: ViewPager2) {
        removeAllViews()
        itemsList.forEachIndexed { index, item ->
            val view = inflate(context, R.layout.custom_tab_item, null)
            setTabTitle(view, item.titleResId)
            // Tab 0 starts selected and the rest start unselected, until the pager reports a page.
            if (index == 0) applySelectedStyle(view) else applyUnselectedStyle(view)
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.marginStart = resources.getDimension(R.dimen.margin_16).toInt()
            addView(view, params)
            view.setOnClickListener {
                viewPager.currentItem = index
            }
        }
        pageChangeCallback?.let { registeredPager?.unregisterOnPageChangeCallback(it) }
        registeredPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Child index equals page index because the tabs are added in list order after
                // removeAllViews. With three tabs and page 2 selected, child 2 gets the selected
                // style and children 0 and 1 get the unselected one.
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (i == position) applySelectedStyle(child)
                    else applyUnselectedStyle(child)
                }
            }
        }.also { pageChangeCallback = it })
    }

}
