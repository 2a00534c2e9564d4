/*
 * Stand-in for the maker's adapter library (com.zenverex.adapter): the common type of the items
 * that FlexibleAdapter shows.
 */
package com.zenverex.adapter.base

interface IFlexibleItem
