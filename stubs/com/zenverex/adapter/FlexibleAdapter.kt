/*
 * Stand-in for the maker's adapter library (com.zenverex.adapter), which can't be had: a
 * MultiType 4.3.0 adapter that only adds submit.
 */
package com.zenverex.adapter

import com.drakeet.multitype.MultiTypeAdapter
import com.zenverex.adapter.base.IFlexibleItem

class FlexibleAdapter : MultiTypeAdapter() {

    /**
     * Shows these items in place of the current ones; null shows none.
     */
    fun submit(items: List<IFlexibleItem>?) {
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }
}
