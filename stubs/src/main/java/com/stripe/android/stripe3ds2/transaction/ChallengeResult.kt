// Stand-in for the payment SDK's ChallengeResult: a type its callers only cast to.
package com.stripe.android.stripe3ds2.transaction

/**
 * The SDK's ChallengeResult is a sealed class with one subclass per challenge outcome; this stub
 * is an empty class with no subclasses.
 */
class ChallengeResult
