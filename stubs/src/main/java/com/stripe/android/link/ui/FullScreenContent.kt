// Stand-in for the payment SDK's FullScreenContentKt: its top-level target returns the arguments it was given.
package com.stripe.android.link.ui

fun b(a: Any?, b: Any?, c: Any?) = listOf(a, b, c)
