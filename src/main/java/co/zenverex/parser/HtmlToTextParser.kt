/*
 * Converts an HTML fragment into list items. When none of the selected elements has a wanted tag,
 * each match of an alternative selector goes through parse(). parse() yields MultiMedia for img
 * and iframe, and otherwise a Text styled from the element's inline style attribute. Any other
 * non-empty input becomes one Text with the default style.
 */
package co.zenverex.parser

import co.zenverex.HtmlViewConfig
import co.zenverex.model.MultiMedia
import co.zenverex.model.Style
import co.zenverex.model.Text
import com.zenverex.adapter.base.IFlexibleItem
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

class HtmlToTextParser(private val elementSelector: String = ELEMENT_SELECTOR) {
    fun from(
        url: String,
        rawContent: String,
        tags: List<String> = listOf(),
        alternativeTag: String = "",
        config: HtmlViewConfig
    ): List<IFlexibleItem> {

        val items = mutableListOf<IFlexibleItem>()

        // Empty content yields an empty list.
        if (rawContent.isNotEmpty()) {

            val document = Document(url)

            // Only the exact lowercase "<br>" becomes a newline, so "<br/>" or "<BR>" stay as
            // tags.
            document.append(rawContent.replace("<br>", "\n"))

            val elements = document.select(elementSelector)

            // The fallback needs non-empty tags, a non-empty alternativeTag and no selected
            // element named in tags. For example, tags ["P"] over content holding only a div
            // parses every alternativeTag match instead.
            if (tags.isNotEmpty() && alternativeTag.isNotEmpty() && !elements.containsTag(
                    tags
                )
            ) {

                document.select(alternativeTag).map {
                    items.addAll(parse(it, config = config))
                }

                return items
            }

            // This Text holds the original rawContent, not the copy with "<br>" replaced.
            val rawText = Text(rawContent, Style(config))

            items.add(rawText)
        }

        return items
    }

    /**
     * Names are lowercased because jsoup's nodeName() is lowercase.
     */
    private fun Elements.containsTag(tag: List<String>): Boolean =
        any { tag.map { it.lowercase() }.contains(it.nodeName()) }


    private fun Element.removeTags(tagsToRemove: String): Element {
        if (tagsToRemove.isNotEmpty()) {
            val tobeDeleted = select(tagsToRemove)
            tobeDeleted.filter { it.parentNode() != null }.map { it.remove() }
        }
        return this
    }

    private fun extractStyle(config: HtmlViewConfig, element: Element): Style {
        val styleSource = element.attr("style")

        // jsoup gives an empty string for a missing style attribute, so such elements get the
        // default Style here.
        if (styleSource.isEmpty()) {
            return Style(config)
        }

        val styleAttr = styleSource.split(";")

        if (styleAttr.isNotEmpty()) {
            val attrs = HashMap<String, String>()

            // Parts are kept untrimmed and need exactly one colon: "color:red; top:1px" gives the
            // keys "color" and " top", while "a:b:c" is dropped.
            styleAttr.forEach {
                val values = it.split(":")
                if (values.size == 2) {

                    attrs[values[0]] = values[1]
                }
            }

            // If no part formed a valid pair, the default Style is returned as well.
            if (attrs.size > 0) {
                val styleItem = Style(
                    config
                )
                styleItem.parseFromMap(attrs)

                return styleItem
            }
        }

        return Style(
            config
        )
    }


    /**
     * parse a list of text and media items from the selected Element
     *
     * @param element element to be parsed
     * @return a list of text and media items
     */
    private fun parse(
        element: Element,
        config: HtmlViewConfig
    ): MutableList<IFlexibleItem> {

        val items = mutableListOf<IFlexibleItem>()


        // Node names other than img and iframe, figure included, become Text.
        when (element.nodeName()) {

            "img" -> {
                val image = extractMultiMedia(element, 2)
                items.add(image)
            }

            "iframe" -> {
                val video = extractMultiMedia(element, 1)
                items.add(video)
            }

            else -> {

                extractTextItem(config, element)?.let {
                    items.add(it)
                }
            }
        }

        return items
    }


    private fun extractTextItem(
        config: HtmlViewConfig,
        element: Element,
        isRemoveTag: Boolean = false
    ): Text? {


        // The &nbsp; removal binds only to the outerHtml branch and deletes the entity rather than
        // turning it into a space.
        val htmlText = if (isRemoveTag) element.text() else element.outerHtml()
            .replace(
                "&nbsp;",
                ""
            )

        val style = extractStyle(
            config = config,
            element = element
        )

        return Text(htmlText, style)
    }


    private fun extractMultiMediaFromFigureTag(element: Element): MultiMedia? {
        // data-video wins when both attributes exist, and an element with neither gives null.
        return if (element.hasAttr("data-video")) {
            val dataVideo = element.attr("data-video")
            MultiMedia(dataVideo, 1)
        } else if (element.hasAttr("data-audio")) {
            val dataAudio = element.attr("data-audio")
            MultiMedia(dataAudio, 3)
        } else {
            null
        }
    }


    private fun extractMultiMedia(
        element: Element,
        type: Int,
        src: String = "src"
    ): MultiMedia {
        // The value is used as written, not resolved against the document's base URI, and a
        // missing attribute gives an empty URL.
        val mediaUrl = element.attr(src)
        return MultiMedia(mediaUrl, type)
    }

    companion object {
        const val ELEMENT_SELECTOR = "p, iframe, figure, img, ul, ol, h1, h2, h3"
    }
}
