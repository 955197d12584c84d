// Stand-in for the payment SDK's views; their static targets return the arguments they were given.
package com.stripe.android.view

class BecsDebitBanks {
    class Bank
}

class BecsDebitWidget {
    companion object {
        fun b(widget: Any?, bank: Any?) = listOf(widget, bank)
    }
}

class CardFormView {
    companion object {
        fun g(view: Any?, code: Any?) = listOf(view, code)
    }
}

class PaymentAuthWebViewActivity {
    companion object {
        fun h(activity: Any?, callback: Any?) = listOf(activity, callback)
    }
}
