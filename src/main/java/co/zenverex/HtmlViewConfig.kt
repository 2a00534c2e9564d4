/*
 * Reads the HtmlView styled attributes from a layout into an immutable, parcelable pair of a text
 * appearance resource and the initial text. Use create so that the attribute array is read and
 * recycled in one step.
 */
package co.zenverex

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import co.zenverex.widgets.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class HtmlViewConfig(
    val defaultTextAppearance: Int,
    val content: String
) : Parcelable {
    companion object {
        fun create(
            context: Context,
            attrs: AttributeSet?,
            defAttr: Int,
            defRes: Int
        ): HtmlViewConfig {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.HtmlView,
                defAttr,
                defRes
            )

            val defaultTextAppearance = typedArray.getResourceId(
                R.styleable.HtmlView_textAppearance,
                R.style.HtmlViewAppearance
            )
            val content = typedArray.getString(R.styleable.HtmlView_android_text)

            // A missing text attribute becomes an empty string. The array is recycled only after
            // both values are read, because it cannot be queried after recycling.
            return HtmlViewConfig(defaultTextAppearance, content ?: "").also {
                typedArray.recycle()
            }
        }
    }
}
