// Stand-in for the payment SDK's DefaultReturnUrl: a type its callers only cast to.
package com.stripe.android.payments

class DefaultReturnUrl
