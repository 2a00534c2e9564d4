/*
 * Declares GrammarLocator as a class with no members, so instances hold no state.
 */
package co.zenverex.module

class GrammarLocator {
}
