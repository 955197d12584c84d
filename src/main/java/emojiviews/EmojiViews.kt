/*
 * Supplies an Editable factory whose companion holds shared static slots, namely a lock object, an
 * instance slot and a watcher class. It also supplies a TextWatcher whose three callbacks all do
 * nothing.
 */
package emojiviews

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EmojiEditableFactory : Editable.Factory() {
    companion object {
        @JvmField val LOCK = Any()
        @JvmField var instance: EmojiEditableFactory? = null
        @JvmField var watcherClass: Class<*>? = null
    }
}

class EmojiTextWatcher(editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
