/*
 * Edits text through commands. Each EditCommand changes an EditBuffer's text, selection and
 * composition in place, and TextValue holds the result as text, packed selection and composition.
 */
package text

import buffer.GapBuffer
import textlayout.AnnotatedText
import textlayout.TextSelection

fun interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}

/** Text, selection and composition (-1 when none) that commands change. */
class EditBuffer(s: String, var selectionStart: Int, var selectionEnd: Int) {
    val text = GapBuffer(s)
    var compositionStart = -1
    var compositionEnd = -1

    fun composition() =
        if (compositionStart < 0) null else TextSelection(com.bumptech.glide.c_2.d(compositionStart, compositionEnd))
}

class TextValue(val text: AnnotatedText, val selection: Long, val composition: TextSelection?)
