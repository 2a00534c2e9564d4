/*
 * Stand-in for the maker's adapter library (com.zenverex.adapter): its binder is MultiType's.
 */
package com.zenverex.adapter.base

typealias ItemViewBinder<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
