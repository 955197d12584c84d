/*
 * Emoji processing types: a callback that handles a matched range and gives a result, a glyph with
 * cache flags, its span, and a Spannable wrapper that forwards every call.
 */
package emoji

import android.text.Spannable

interface EmojiCallback {
    fun getResult(): Any?
    fun handleEmoji(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean
}

class EmojiGlyph(val cacheFlags: Int)

class EmojiNode

class EmojiSpan(val glyph: EmojiGlyph)

/** Sets spans on the wrapped text. */
class EmojiSpannable(val spannable: Spannable) : Spannable by spannable
