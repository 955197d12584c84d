// Stand-in for the payment SDK's FinancialConnectionsSession, a type its callers pass on.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSession
