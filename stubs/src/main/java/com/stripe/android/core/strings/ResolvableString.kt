// Stand-in for the payment SDK's ResolvableString, a type its callers pass on.
package com.stripe.android.core.strings

class ResolvableString
