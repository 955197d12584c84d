// Stand-in for the payment SDK's FinancialConnectionsSheetNativeComponent: a type its callers only cast to.
package com.stripe.android.financialconnections.di

class FinancialConnectionsSheetNativeComponent
