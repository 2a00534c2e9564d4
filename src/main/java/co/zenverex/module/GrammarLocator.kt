/*
 * Declares GrammarLocator as a class with no members, so instances hold no state.
 * prism4j's bundler generates GrammarLocatorDef, with every grammar it has, from this annotation.
 */
package co.zenverex.module

import io.noties.prism4j.annotations.PrismBundle

@PrismBundle(includeAll = true, grammarLocatorClassName = ".GrammarLocatorDef")
class GrammarLocator {
}
