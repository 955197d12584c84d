// Stand-in for the payment SDK's bank-account collection result and its response.
package com.stripe.android.payments.bankaccount.navigation

import com.stripe.android.model.StripeIntent

class CollectBankAccountResponse(val intent: StripeIntent)

sealed class CollectBankAccountResult {
    class Completed(val response: CollectBankAccountResponse) : CollectBankAccountResult()

    object Cancelled : CollectBankAccountResult()

    class Failed(val error: Throwable) : CollectBankAccountResult()
}
