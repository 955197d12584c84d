// Stand-in for the payment SDK's Stripe client (token creation fails unless a test set the token) and StripePaymentController.
package com.stripe.android

import com.stripe.android.model.BankAccountTokenParams
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token

class Stripe {
    var token: Token? = null

    /**
     * Gives the set token or throws, unlike the SDK's network request.
     */
    fun createCardTokenSynchronous(params: CardParams, stripeAccountId: String?) = token ?: error("Token creation failed")

    fun createBankAccountTokenSynchronous(params: BankAccountTokenParams, idempotencyKey: String?, stripeAccountId: String?) =
        token ?: error("Token creation failed")
}

class StripePaymentController {
    companion object {
        fun a(controller: Any?, host: Any?) = listOf(controller, host)
    }
}
