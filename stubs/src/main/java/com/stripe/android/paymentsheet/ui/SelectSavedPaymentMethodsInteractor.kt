// Stand-in for the payment SDK's SelectSavedPaymentMethodsInteractor, whose State its callers pass on.
package com.stripe.android.paymentsheet.ui

class SelectSavedPaymentMethodsInteractor {
    class State
}
