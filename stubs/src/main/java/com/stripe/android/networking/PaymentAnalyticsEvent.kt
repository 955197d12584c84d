// Stand-in for the payment SDK's PaymentAnalyticsEvent: a type its callers only cast to.
package com.stripe.android.networking

class PaymentAnalyticsEvent
