// Stand-in for the payment SDK's InternalPaymentResult and its top-level target, which returns the arguments it was given.
package com.stripe.android.payments.paymentlauncher

/**
 * The SDK's InternalPaymentResult is a sealed class with completed, failed and canceled outcomes;
 * this stub is an empty class with none of them.
 */
class InternalPaymentResult

fun b(callback: Any?, result: Any?) = listOf(callback, result)
