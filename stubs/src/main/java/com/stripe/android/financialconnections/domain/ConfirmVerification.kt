// Stand-in for the payment SDK's ConfirmVerification: its error type is only cast to.
package com.stripe.android.financialconnections.domain

class ConfirmVerification {
    class OTPError
}
