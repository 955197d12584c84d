// Stand-in for the payment SDK's sign-up types; SignUpViewModel's static targets return the arguments they were given.
package com.stripe.android.link.ui.signup

class SignUpState

class SignUpScreenState

class SignUpViewModel {
    companion object {
        fun b(text: Any?, state: Any?) = listOf(text, state)

        fun c(signUpState: Any?, state: Any?) = listOf(signUpState, state)
    }
}
