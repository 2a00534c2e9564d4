/*
 * Parses HTML into styled text, in legacy mode on API 24 and later, and through the older
 * single-argument call before that.
 */
package co.zenverex.ext

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * @do -扩展方法
 */

fun String.toHtml(): Spanned? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
