// Stand-in for the payment SDK's FinancialConnectionsSheetState: a type its callers only cast to.
package com.stripe.android.financialconnections

class FinancialConnectionsSheetState
