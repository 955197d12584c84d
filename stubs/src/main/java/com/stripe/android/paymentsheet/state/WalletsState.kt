// Stand-in for the payment SDK's WalletsState, a type its callers pass on.
package com.stripe.android.paymentsheet.state

class WalletsState
