// Stand-in for the payment SDK's vertical-mode types; their static targets return the arguments they were given.
package com.stripe.android.paymentsheet.verticalmode

class ManageScreenInteractor {
    class State
}

class VerticalModeFormInteractor

class DefaultPaymentMethodVerticalLayoutInteractor {
    companion object {
        fun d(interactor: Any?, state: Any?) = listOf(interactor, state)
    }
}

fun c(interactor: Any?, values: Any?) = listOf(interactor, values)
