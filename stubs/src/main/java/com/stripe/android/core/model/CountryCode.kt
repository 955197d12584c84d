// Stand-in for the payment SDK's CountryCode, a type its callers pass on.
package com.stripe.android.core.model

class CountryCode
