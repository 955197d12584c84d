// Stand-in for the payment SDK's FormFieldValues, a type its callers pass on.
package com.stripe.android.paymentsheet.forms

/**
 * The SDK's FormFieldValues is a data class that holds the form's field entries and the customer's
 * choice about saving; this stub holds nothing.
 */
class FormFieldValues
