/*
 * Robolectric checks of HtmlView as inflated from layouts. They cover the attributes that fill the
 * preview TextView, submitTo turning markdown into one list row carrying Markwon spans, and empty
 * input leaving the list empty. Rows are read after awaitParse, which idles the main looper until
 * the view's coroutine is done.
 */
package co.zenverex

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import co.zenverex.widget.HtmlView
import co.zenverex.widgets.R
import io.noties.markwon.ext.tables.TableRowSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlViewTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun inflate(layout: Int) =
        LayoutInflater.from(context).inflate(layout, null) as HtmlView

    /**
     * Converts sp to pixels with scaledDensity, the unit TextView.textSize reports.
     */
    private fun sp(value: Float) = value * context.resources.displayMetrics.scaledDensity

    @Test
    fun layoutAttributesFillThePreview() {
        val preview = inflate(R.layout.activity_example).findViewById<TextView>(R.id.tv_preview)
        assertEquals("Loading the sample", preview.text.toString())
        // A single bold StyleSpan covers the first seven characters, Loading, so the layout's
        // preview text keeps its markup.
        val bold = (preview.text as Spanned).getSpans(0, 7, StyleSpan::class.java)
        assertEquals(Typeface.BOLD, bold.single().style)
        assertEquals(sp(22f), preview.textSize, 0.01f)

        // A layout without these attributes leaves the preview empty at a default of 16sp.
        val plain = inflate(R.layout.test_html_view).findViewById<TextView>(R.id.tv_preview)
        assertEquals("", plain.text.toString())
        assertEquals(sp(16f), plain.textSize, 0.01f)
    }

    @Test
    fun submitToShowsMarkwonRows() {
        val view = inflate(R.layout.test_html_view)
        view.submitTo("**bold** ~~gone~~ www.example.com\n\n| a | b |\n| - | - |\n| 1 | 2 |\n\n```java\nint a = 1;\n```")
        // submitTo hides the preview at once, before the parse has finished.
        assertFalse(view.findViewById<TextView>(R.id.tv_preview).isVisible)
        view.awaitParse()

        val rows = view.findViewById<RecyclerView>(R.id.recycler_view).rows()
        // All of this markdown, table and code block included, lands in one row. The span checks
        // show strong emphasis, strikethrough, the bare www link, table rows and a
        // ForegroundColorSpan.
        assertEquals(1, rows.size)
        val text = rows[0].findViewById<TextView>(R.id.tv_content).text as Spanned
        assertTrue(text.toString().contains("bold gone www.example.com"))
        for (span in listOf(StrongEmphasisSpan::class.java, StrikethroughSpan::class.java, URLSpan::class.java,
                TableRowSpan::class.java, ForegroundColorSpan::class.java)) {
            assertTrue(span.simpleName, text.getSpans(0, text.length, span).isNotEmpty())
        }
    }

    @Test
    fun emptyHtmlGivesNoRows() {
        val view = inflate(R.layout.test_html_view)
        view.submitTo("")
        view.awaitParse()
        // Empty input still finishes the parse and leaves the adapter with zero items.
        assertEquals(0, view.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
