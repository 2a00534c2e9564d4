/*
 * Robolectric checks of the co.zenverex.ext helpers: unit conversion at xhdpi, the URL spans of
 * parsed HTML turned into click callbacks, and a per-view coroutine scope tied to attachment. Each
 * test instance builds and sets up its own activity.
 */
package co.zenverex

import android.app.Activity
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.FrameLayout
import android.widget.TextView
import co.zenverex.ext.dp
import co.zenverex.ext.handleUrlClicks
import co.zenverex.ext.px
import co.zenverex.ext.spToPixelSize
import co.zenverex.ext.toHtml
import co.zenverex.ext.viewScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ExtTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    @Config(qualifiers = "xhdpi")
    fun convertsBetweenDpPxAndSp() {
        // At xhdpi the density is 2, so dp divides and 3 / 2 = 1.5 comes back as 1, px multiplies
        // to 3 * 2 = 6, and sp at font scale 1 gives 10 * 2 = 20.
        assertEquals(1, 3f.dp)
        assertEquals(6, 3f.px)
        assertEquals(20f, 10f.spToPixelSize(activity), 0.01f)
    }

    @Test
    fun urlSpansBecomeClickHandlers() {
        val html = "<b>Go</b> <a href=\"https://example.com/a\">there</a>".toHtml()!!
        // toHtml drops the tags from the text and keeps the bold as a single StyleSpan.
        assertEquals("Go there", html.toString())
        assertEquals(1, html.getSpans(0, html.length, StyleSpan::class.java).size)

        var clicked: String? = null
        val textView = TextView(activity).apply { text = html }
        // handleUrlClicks swaps each URLSpan for a ClickableSpan over the same range that passes
        // its URL to the callback. It also sets LinkMovementMethod so that taps reach the spans.
        textView.handleUrlClicks { clicked = it }
        val text = textView.text as Spanned
        assertEquals(0, text.getSpans(0, text.length, URLSpan::class.java).size)
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("there", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        span.onClick(textView)
        assertEquals("https://example.com/a", clicked)
        assertTrue(textView.movementMethod is LinkMovementMethod)
    }

    @Test
    fun viewScopeCancelsChildrenOnDetachAndWorksAfterReattach() {
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val view = TextView(activity).also { parent.addView(it) }
        val scope = view.viewScope
        // Reading viewScope again while the view stays attached gives the same scope.
        assertSame(scope, view.viewScope)

        val first = scope.launch { awaitCancellation() }
        // Detaching the view cancels the jobs launched in its scope.
        parent.removeView(view)
        assertTrue(first.isCancelled)

        // After reattaching, viewScope again gives a scope whose new jobs stay active, so a detach
        // doesn't leave a dead scope behind.
        parent.addView(view)
        val second = view.viewScope.launch { awaitCancellation() }
        assertFalse(second.isCancelled)
        assertTrue(second.isActive)
    }
}
