// Stand-in for the payment SDK's request params: types their callers only cast to.
package com.stripe.android.model

class ConfirmPaymentIntentParams

class ConfirmSetupIntentParams

class PaymentMethodCreateParams

class PaymentMethodUpdateParams

class SourceParams

class TokenParams
