// Stand-in for the payment SDK's FinancialConnectionsSheetNativeActivity: its static target returns the arguments it was given.
package com.stripe.android.financialconnections.ui

class FinancialConnectionsSheetNativeActivity {
    companion object {
        fun h(activity: Any?, callback: Any?) = listOf(activity, callback)
    }
}
