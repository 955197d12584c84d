/*
 * Does the same for cards: it creates a card token for the holder's connected account and returns
 * it under "token", or reports a "Failed" error map through onSuccess.
 */
package app.payment.callback

import com.stripe.android.model.CardParams

import bridge.ResultCallback
import bridge.ResultMap
import utils.ErrorFactory
import utils.TokenMapper

suspend fun cardTokenCoroutine(controller: PaymentSessionHolder, params: CardParams, callback: ResultCallback) {
    try {
        val tokenMap = TokenMapper.mapFromToken(
            controller.stripe.createCardTokenSynchronous(params, stripeAccountId = controller.stripeAccountId)
        )
        val map = ResultMap()
        map.put("token", tokenMap)
        callback.onSuccess(map)
    } catch (e: Exception) {
        val message = e.message
        callback.onSuccess(ErrorFactory.createError("Failed", message, message, null, null, null))
    }
}
