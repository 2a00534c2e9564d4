/*
 * Implements the parse contract by passing url, html and config straight to an HtmlToTextParser,
 * which is built by default if none is given.
 */
package co.zenverex.repository

import co.zenverex.HtmlViewConfig
import co.zenverex.parser.HtmlToTextParser

class ParseHtmlRepositoryImpl(
    private val parser: HtmlToTextParser = HtmlToTextParser()
) : IParseHtmlRepository {

    override suspend fun parse(url: String, html: String, config: HtmlViewConfig) =
        parser.from(url, html, config = config)

}
