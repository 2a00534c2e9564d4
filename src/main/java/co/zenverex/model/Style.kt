/*
 * How a text row is shown: the view's config, whose text appearance applies first, then the
 * row's own textSize (sp), color (a color resource id) and gravity, each -1 when not set.
 */
package co.zenverex.model

import android.view.Gravity
import co.zenverex.HtmlViewConfig

class Style(val config: HtmlViewConfig) {
    var textSize: Float = -1f
    var color: Int = -1
    var gravity: Int = -1

    /**
     * Reads the pairs of an inline style attribute, as written: font-size (a number, with or
     * without a unit such as px) and text-align. A CSS colour is no color resource, so color
     * stays. A key or value that can't be read leaves its field as it is.
     */
    fun parseFromMap(attrs: Map<String, String>) {
        attrs.forEach { (key, value) ->
            val cssValue = value.trim().lowercase()
            when (key.trim().lowercase()) {
                "font-size" -> NUMBER.find(cssValue)?.value?.toFloatOrNull()?.let { textSize = it }
                "text-align" -> when (cssValue) {
                    "left", "start" -> gravity = Gravity.START
                    "center" -> gravity = Gravity.CENTER_HORIZONTAL
                    "right", "end" -> gravity = Gravity.END
                }
            }
        }
    }

    private companion object {
        val NUMBER = Regex("^\\d*\\.?\\d+")
    }
}
