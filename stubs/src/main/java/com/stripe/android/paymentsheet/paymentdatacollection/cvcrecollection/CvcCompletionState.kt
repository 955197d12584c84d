// Stand-in for the payment SDK's CvcCompletionState, a type its callers pass on.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

class CvcCompletionState
