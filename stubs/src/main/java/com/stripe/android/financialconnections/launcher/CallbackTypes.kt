// Stand-in for the payment SDK's sheet results: types their callers only cast to.
package com.stripe.android.financialconnections.launcher

class FinancialConnectionsSheetActivityResult

class FinancialConnectionsSheetInstantDebitsResult {
    class Completed
}
