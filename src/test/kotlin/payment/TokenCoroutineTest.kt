/*
 * Checks that the card and bank-account token coroutines hand their outcome to a callback that
 * appends it to one shared list. After both runs in check, the list must hold the token as a
 * nested id/type map and then the failure's error map, in that order.
 */
package payment

import app.payment.callback.*
import bridge.ResultMap
import com.stripe.android.Stripe
import com.stripe.android.model.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import utils.ErrorFactory

class TokenCoroutineTest {
    private val results = mutableListOf<ResultMap>()

    // Runs the coroutine once with a set token, then once with the default failure.
    private fun check(call: suspend CoroutineScope.(PaymentSessionHolder) -> Unit) = runBlocking {
        val holder = PaymentSessionHolder(Stripe(), "acct_1")
        holder.stripe.token = Token("tok_1", "card")
        call(holder)
        call(PaymentSessionHolder(Stripe(), null))
        // The tokenless client throws with this text, and the expected error repeats it in two of
        // its fields.
        val failed = "Token creation failed"
        assertEquals(listOf(mapOf("token" to mapOf("id" to "tok_1", "type" to "card")),
            ErrorFactory.createError("Failed", failed, failed, null, null, null)), results)
    }

    @Test fun cardToken() = check { cardTokenCoroutine(it, CardParams()) { r -> results += r } }

    @Test fun bankAccountToken() = check { bankAccountTokenCoroutine(this, it, BankAccountTokenParams()) { r -> results += r } }
}
