/*
 * A text row's item: markdown or HTML content and the style it is shown with.
 */
package co.zenverex.model

import com.zenverex.adapter.base.IFlexibleItem

class Text(val content: String, val style: Style) : IFlexibleItem
