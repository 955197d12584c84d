// Stand-in for the payment SDK's session models: types their callers only cast to.
package com.stripe.android.financialconnections.model

class FinancialConnectionsSessionManifest

class OauthPrepane

class SynchronizeSessionResponse
