// Stand-in for the payment SDK's Stripe3DS2NextActionHandler: its static target returns the arguments it was given.
package com.stripe.android.payments.core.authentication.threeds2

class Stripe3DS2NextActionHandler {
    companion object {
        fun a(handler: Any?, host: Any?) = listOf(handler, host)
    }
}
