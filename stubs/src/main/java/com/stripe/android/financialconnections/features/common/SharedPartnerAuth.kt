// Stand-in for the payment SDK's SharedPartnerAuthKt: its top-level target returns the arguments it was given.
package com.stripe.android.financialconnections.features.common

fun q(a: Any?, b: Any?, c: Any?) = listOf(a, b, c)
