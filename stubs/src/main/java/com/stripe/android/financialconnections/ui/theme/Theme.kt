// Stand-in for the payment SDK's theme target, which returns the arguments it was given.
package com.stripe.android.financialconnections.ui.theme

fun a(position: Any?, scope: Any?) = listOf(position, scope)
