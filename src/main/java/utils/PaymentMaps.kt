/*
 * Turns payment results into ResultMaps. ErrorFactory nests the error fields under the key
 * "error", and TokenMapper copies ids, types and status names from tokens and intents.
 */
package utils

import bridge.ResultMap
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.Token

object ErrorFactory {
    /**
     * All six keys are present even when their value is null.
     */
    fun createError(code: String, message: String?, localizedMessage: String?, declineCode: String?, type: String?, stripeErrorCode: String?) =
        ResultMap().apply {
            put("error", ResultMap().apply {
                putAll(mapOf("code" to code, "message" to message, "localizedMessage" to localizedMessage,
                    "declineCode" to declineCode, "type" to type, "stripeErrorCode" to stripeErrorCode))
            })
        }

    /**
     * code is always "Failed" and the messages come from the throwable, while declineCode, type
     * and stripeErrorCode stay null.
     */
    fun createErrorFromException(e: Throwable) = createError("Failed", e.message, e.localizedMessage, null, null, null)
}

object TokenMapper {
    fun mapFromToken(token: Token) = map("id" to token.id, "type" to token.type)

    fun mapFromPaymentIntent(intent: PaymentIntent) = map("id" to intent.id, "status" to intent.status.name)

    fun mapFromSetupIntent(intent: SetupIntent) = map("id" to intent.id, "status" to intent.status.name)

    /**
     * When two pairs share a key, the later one overwrites the earlier.
     */
    private fun map(vararg fields: Pair<String, Any?>) = ResultMap().apply { putAll(fields) }
}
