// Stand-in for the payment SDK's KeyboardControllerKt: its top-level target returns the arguments it was given.
package com.stripe.android.financialconnections.utils

fun c(a: Any?, b: Any?, c: Any?) = listOf(a, b, c)
