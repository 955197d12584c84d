// Stand-in for the payment SDK's AuthActivityStarterHost: a type its callers pass on.
package com.stripe.android.view

interface AuthActivityStarterHost
