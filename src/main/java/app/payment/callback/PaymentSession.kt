/*
 * Links each bank-account collection to its session. A collection keeps the session, the callback
 * that receives its ResultMap, and whether it targets a payment intent rather than a setup intent.
 */
package app.payment.callback

import bridge.ResultCallback
import com.stripe.android.Stripe

// Holds the payment client and the bank-account collections still running.
class PaymentSessionHolder(val stripe: Stripe, val stripeAccountId: String?) {
    val collections = mutableListOf<BankAccountCollection>()
}

class BankAccountCollection(val context: PaymentSessionHolder, val callback: ResultCallback, val isPaymentIntent: Boolean)
