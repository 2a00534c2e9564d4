/*
 * Defines a callback that turns a raw style source string into a Style object.
 */
package co.zenverex.parser

import co.zenverex.model.Style

interface CustomStyleAttribute {
    fun onHandleStyle(src: String): Style
}
