// Stand-in for the payment SDK's warm-up screen state and its top-level target, which returns the arguments it was given.
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

class NetworkingLinkLoginWarmupState

fun k(state: Any?, scope: Any?) = listOf(state, scope)
