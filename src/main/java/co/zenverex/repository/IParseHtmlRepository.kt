/*
 * Defines a suspend call that turns HTML, an optional URL and a view config into nullable adapter
 * items.
 */
package co.zenverex.repository

import co.zenverex.HtmlViewConfig

import com.zenverex.adapter.base.IFlexibleItem

interface IParseHtmlRepository {

    suspend fun parse(url: String = "", html: String, config: HtmlViewConfig): List<IFlexibleItem>?
}
