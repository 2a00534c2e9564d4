/*
 * Turns the links in a TextView's text into click handlers. Each URLSpan is swapped for a
 * ClickableSpan over the same range that hands its URL to the callback, and the rebuilt text is
 * then set back on the view.
 */
package co.zenverex.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * Replaces URL spans with clickable spans that pass the URL to [onClicked].
 */
fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val s = SpannableStringBuilder.valueOf(text)
    val urls = s.getSpans(0, s.length, URLSpan::class.java)
    urls.forEach { span ->
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.run {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClicked?.invoke(span.url)
                }

            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            removeSpan(span)
        }

    }
    text = s
    // A ClickableSpan only receives taps when the view uses a link movement method.
    movementMethod = LinkMovementMethod.getInstance()

}
