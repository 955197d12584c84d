// Stand-in for the payment SDK's AnalyticsRequestV2Storage, a type its callers pass on.
package com.stripe.android.core.networking

class AnalyticsRequestV2Storage
