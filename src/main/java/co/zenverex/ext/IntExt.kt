/*
 * Converts between dp and pixels using the system display density, truncating toward zero: at
 * density 2, 3f.dp is 1 and 3f.px is 6.
 */
package co.zenverex.ext

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

val Float.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Float.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.spToPixelSize(context: Context) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    this, context.resources.displayMetrics
)
