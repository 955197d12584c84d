// Runs three jobs of the library on plain input and prints their results.
import app.bridge.TaggedHolder
import app.payment.callback.PaymentSessionHolder
import app.payment.callback.cardTokenCoroutine
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import emsg.EventMessage
import kotlinx.coroutines.runBlocking
import text.EditBuffer
import text.EditCommand
import text.TextValue
import textlayout.AnnotatedText

/**
 * Each step prints one line, and the steps run one after another on the calling thread.
 */
fun main() {
    // The message carries scheme urn:scheme, value "1", duration 3000, id 7 and two payload bytes,
    // and contentToString prints the encoded bytes one by one.
    val encoded = TaggedHolder(24).encode(EventMessage("urn:scheme", "1", 3000, 7, byteArrayOf(1, 2)))
    println("event message: " + encoded.contentToString())

    val start = com.bumptech.glide.c_2.d(5, 5)
    // The editor starts from "hello" with the cursor at 5, the end of the text, and no
    // composition.
    val editor = TaggedHolder(TextValue(AnnotatedText("hello"), start, null), 0, EditBuffer("hello", 5, 5))
    // The first command inserts " world" at 5, giving "hello world" with the cursor at 11. The
    // second marks 6 until 11, the word "world", as the composition.
    val value = editor.applyCommands(listOf(
        EditCommand { it.text.replace(5, 5, " world"); it.selectionStart = 11; it.selectionEnd = 11 },
        EditCommand { it.compositionStart = 6; it.compositionEnd = 11 },
    ))
    println("edit commands: text=" + value.text.text + " composition=" + value.composition)

    // The payment stand-in is left as it is, so the token request fails.
    runBlocking {
        // runBlocking keeps main from returning until the suspending call finishes.
        cardTokenCoroutine(PaymentSessionHolder(Stripe(), null), CardParams()) { println("card token: $it") }
    }
}
