// Stand-in for the payment SDK's token params, token and intent models.
package com.stripe.android.model

class CardParams

class BankAccountTokenParams

class Token(val id: String, val type: String)

interface StripeIntent {
    val status: Status

    /**
     * Only two of the SDK's intent statuses.
     */
    enum class Status { RequiresPaymentMethod, RequiresConfirmation }
}

class PaymentIntent(val id: String, override val status: StripeIntent.Status) : StripeIntent

class SetupIntent(val id: String, override val status: StripeIntent.Status) : StripeIntent
