/*
 * Tests TaggedHolder as an edit-command batch applier, an event-message encoder and an extractor
 * built by class name through reflection. Batches start from "ab" with the cursor at 2, and c_2.d
 * packs each range with its start in the high 32 bits.
 */
package texttest

import app.bridge.ExtensionConstructorSource
import app.bridge.TaggedHolder
import com.bumptech.glide.c_2
import emsg.EventMessage
import extractor.ContainerExtractor
import org.junit.Assert.*
import org.junit.Test
import text.EditBuffer
import text.EditCommand
import text.TextValue
import textlayout.AnnotatedText

class Ext(val n: Int) : ContainerExtractor

class TextJobsTest {
    private fun holder() = TaggedHolder(TextValue(AnnotatedText("ab"), c_2.d(2, 2), null), 0, EditBuffer("ab", 2, 2))

    @Test fun appliesBatchKeepingReversedSelection() {
        val h = holder()
        val v = h.applyCommands(listOf(EditCommand { it.text.replace(2, 2, "cd"); it.selectionStart = 4; it.selectionEnd = 1 },
            EditCommand { it.compositionStart = 0; it.compositionEnd = 2 }))
        assertEquals("abcd", v.text.text)
        assertEquals(c_2.d(4, 1), v.selection)
        assertEquals(c_2.d(0, 2), v.composition!!.packedValue)
        // Setting 0 to 3 after the reversed selection comes back as (3, 0), still reversed.
        val v2 = h.applyCommands(listOf(EditCommand { it.selectionStart = 0; it.selectionEnd = 3 }))
        assertEquals(c_2.d(3, 0), v2.selection)
    }

    @Test fun throwingCommandIsSingledOut() {
        val ok = object : EditCommand { override fun applyTo(buffer: EditBuffer) {}; override fun toString() = "ok" }
        val bad = object : EditCommand { override fun applyTo(buffer: EditBuffer) = error("x"); override fun toString() = "bad" }
        val e = assertThrows(RuntimeException::class.java) { holder().applyCommands(listOf(ok, bad)) }
        // Each command is listed against the buffer as it was before the batch, and ">" marks the
        // one that threw.
        assertEquals("Error while applying EditCommand batch to buffer (length=2, composition=null, " +
            "selection=TextSelection(2, 2)):\n   ok\n > bad", e.message)
    }

    @Test fun encodesEventMessage() {
        val bytes = TaggedHolder(24).encode(EventMessage("ab", "x", 1, 2, byteArrayOf(9)))
        // Scheme and value each end in a zero byte, followed by the numbers 1 and 2 as 8-byte
        // big-endian values, then the message data.
        assertArrayEquals(byteArrayOf(97, 98, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 2, 9), bytes)
    }

    @Test fun createsExtension() {
        val h = TaggedHolder(ExtensionConstructorSource(Ext::class.java.name, Int::class.java))
        assertEquals(5, (h.createExtractor(5) as Ext).n)
    }

    @Test fun missingExtensionGivesNull() {
        // A class name that cannot be loaded yields null, not an exception.
        assertNull(TaggedHolder(ExtensionConstructorSource("no.Such")).createExtractor())
    }
}
