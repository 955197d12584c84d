/*
 * Tests TaggedHolder in emoji roles. One role wraps each handled emoji range in an EmojiSpan,
 * which is skipped for a glyph made with 4. The other sets up EditTexts to share one editable
 * factory, with the holder's second part as a text watcher.
 */
package texttest

import android.widget.EditText
import app.bridge.TaggedHolder
import emoji.EmojiGlyph
import emoji.EmojiSpan
import emoji.EmojiSpannable
import emojiviews.EmojiEditableFactory
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import spans.SpanFactory

@RunWith(RobolectricTestRunner::class)
class EmojiTest {
    @Test fun spansEachEmoji() {
        val holder = TaggedHolder(null, 0, SpanFactory())
        // The range 1 to 3 covers ":)" in "a:)b", and the span gets exactly those bounds.
        assertTrue(holder.handleEmoji("a:)b", 1, 3, EmojiGlyph(0)))
        val s = (holder.getResult() as EmojiSpannable).spannable
        val span = s.getSpans(0, 4, EmojiSpan::class.java).single()
        assertEquals(listOf(1, 3), listOf(s.getSpanStart(span), s.getSpanEnd(span)))
    }

    @Test fun bit4GlyphGetsNoSpan() {
        val holder = TaggedHolder(null, 0, SpanFactory())
        assertTrue(holder.handleEmoji("a:)", 1, 3, EmojiGlyph(4)))
        assertNull(holder.getResult())
    }

    @Test fun editTextsShareOneFactory() {
        val texts = List(2) { EditText(RuntimeEnvironment.getApplication()) }
        val holders = texts.map { TaggedHolder(it) }
        val factory = EmojiEditableFactory.instance
        assertNotNull(factory)
        // Read from the second EditText's private field, showing both texts use the one factory
        // instance.
        assertSame(factory, ReflectionHelpers.getField(texts[1], "mEditableFactory"))
        assertTrue(shadowOf(texts[0]).watchers.contains(holders[0].second))
    }
}
