// Stand-in for the payment SDK's GooglePayLauncherKt and GooglePayEnvironment: the top-level target returns the arguments it was given.
package com.stripe.android.googlepaylauncher

fun a(a: Any?, b: Any?, c: Any?) = listOf(a, b, c)

class GooglePayEnvironment
