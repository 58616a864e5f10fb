/*
 * Supplies ViewPager2 with one fragment per PageFragmentHolder, creating each one by class name
 * through the given FragmentFactory.
 */
package com.caltavik.android.widgets.viewpager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.caltavik.android.core.base.BaseFragment as MTBaseFragment

class ItemPagerAdapter(fragment: Fragment, private val fragmentFactory: FragmentFactory, context: Context, private val items: List<PageFragmentHolder>) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment {
        val holder: PageFragmentHolder = items[position]
        // The created fragment must be an MTBaseFragment or the cast throws. It is stored back in
        // its holder, and its page position is written into the holder's args before they become
        // its arguments.
        return (fragmentFactory.instantiate(ItemPagerAdapter::class.java.classLoader!!, holder.fragmentName) as MTBaseFragment).apply {
            holder.pageView = this
            holder.args.putInt("fragment_position", position)
            arguments = holder.args
        }
    }
}
