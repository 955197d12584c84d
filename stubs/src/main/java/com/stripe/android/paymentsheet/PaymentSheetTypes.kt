// Stand-in for the payment SDK's saved payment method types, which its callers pass on.
package com.stripe.android.paymentsheet

class DisplayableSavedPaymentMethod

class SavedPaymentMethodMutator
