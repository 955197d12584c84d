// Stand-in for the payment SDK's PaymentSheetScreen: its screens' static targets return the arguments they were given.
package com.stripe.android.paymentsheet.navigation

class PaymentSheetScreen {
    class CvcRecollection {
        companion object {
            fun a(screen: Any?, state: Any?) = listOf(screen, state)
        }
    }

    class ManageSavedPaymentMethods {
        companion object {
            fun a(screen: Any?, state: Any?) = listOf(screen, state)
        }
    }

    class SelectSavedPaymentMethods {
        companion object {
            fun a(screen: Any?, state: Any?) = listOf(screen, state)
        }
    }
}
