/*
 * Creates a bank account token with the holder's Stripe client for its connected account and sends
 * it to the callback under "token". Any throwable is caught by runCatching, including one thrown
 * by the callback itself, and is reported through onSuccess as a "Failed" error map.
 */
package app.payment.callback

import com.stripe.android.model.BankAccountTokenParams

import kotlinx.coroutines.CoroutineScope

import bridge.ResultCallback
import bridge.ResultMap
import utils.ErrorFactory
import utils.TokenMapper

suspend fun bankAccountTokenCoroutine(coroutineScope: CoroutineScope, controller: PaymentSessionHolder, params: BankAccountTokenParams, callback: ResultCallback) {
    val error = coroutineScope.runCatching {
        val tokenMap = TokenMapper.mapFromToken(
            controller.stripe.createBankAccountTokenSynchronous(params, idempotencyKey = null, stripeAccountId = controller.stripeAccountId)
        )
        val map = ResultMap()
        map.put("token", tokenMap)
        callback.onSuccess(map)
    }.exceptionOrNull()
    if (error != null) {
        val message = error.message
        // The message may be null, and it is passed unchanged as both message fields.
        callback.onSuccess(ErrorFactory.createError("Failed", message, message, null, null, null))
    }
}
