// Stand-in for the payment SDK's PaymentMethodMetadata: a type its callers only cast to.
package com.stripe.android.lpmfoundations.paymentmethod

class PaymentMethodMetadata
