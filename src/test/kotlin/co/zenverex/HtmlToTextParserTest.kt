/*
 * Plain JUnit checks of HtmlToTextParser.from and of the repository that hands parsing on to it.
 * They cover how HTML splits into MultiMedia and Text items and how Style reads an inline style
 * map.
 */
package co.zenverex

import android.view.Gravity
import co.zenverex.model.MultiMedia
import co.zenverex.model.Style
import co.zenverex.model.Text
import co.zenverex.parser.HtmlToTextParser
import co.zenverex.repository.ParseHtmlRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HtmlToTextParserTest {
    private val config = HtmlViewConfig(0, "")
    private val parser = HtmlToTextParser()

    @Test
    fun alternativeTagMatchesBecomeItemsWhenNoSelectedElementHasATag() {
        val html = """<div><img src="a.png"><iframe src="v.html"></iframe>""" +
            """<span style="font-size:18px; text-align:center">Hi</span></div>"""
        // None of the selected tags (here P) has an element in the html, so the selectors in the
        // fourth argument decide the items. Each img, iframe and span becomes one item, in
        // document order.
        val items = parser.from("", html, listOf("P"), "img, iframe, span", config)

        assertEquals(3, items.size)
        val image = items[0] as MultiMedia
        // img gives type 2 and iframe type 1, the numbers MultiMedia uses to pick its binder.
        assertEquals("a.png" to 2, image.src to image.type)
        val video = items[1] as MultiMedia
        assertEquals("v.html" to 1, video.src to video.type)
        val text = items[2] as Text
        assertTrue(text.content.contains(">Hi</span>"))
        // The span's style attribute reaches Style: 18px reads as 18 and center as
        // CENTER_HORIZONTAL.
        assertEquals(18f, text.style.textSize)
        assertEquals(Gravity.CENTER_HORIZONTAL, text.style.gravity)
    }

    @Test
    fun otherContentIsOneRawText() {
        val html = "<p>One<br>two</p>"
        // With p selected and no span in the html, the whole input comes back unchanged as one
        // Text.
        val items = parser.from("", html, listOf("p"), "span", config)
        assertEquals(html, (items.single() as Text).content)

        // The repository with default arguments returns the same single raw Text, and empty input
        // gives no items.
        val handedOn = runBlocking { ParseHtmlRepositoryImpl().parse(html = html, config = config) }
        assertEquals(html, (handedOn!!.single() as Text).content)
        assertTrue(parser.from("", "", listOf("p"), "span", config).isEmpty())
    }

    @Test
    fun styleReadsFontSizeAndTextAlign() {
        fun parsed(vararg pairs: Pair<String, String>) = Style(config).apply { parseFromMap(mapOf(*pairs)) }

        // Keys and values are trimmed and lowercased, and the regex reads the leading 16 of 16px.
        // large has no leading digits, justify matches no case, and a colour name never sets
        // color, so each of those stays -1.
        assertEquals(16f, parsed(" font-size" to " 16px").textSize)
        assertEquals(-1f, parsed("font-size" to "large").textSize)
        assertEquals(Gravity.START, parsed("text-align" to "left").gravity)
        assertEquals(Gravity.END, parsed(" text-align" to "right").gravity)
        assertEquals(-1, parsed("text-align" to "justify").gravity)
        assertEquals(-1, parsed("color" to "red").color)
    }
}
