// Stand-in for the payment SDK's ConfirmationDefinition: its parameters type is only cast to.
package com.stripe.android.paymentelement.confirmation

interface ConfirmationDefinition {
    class Parameters
}
