// Stand-in for the payment SDK's CVC recollection types: its callers only cast to them.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

class CvcRecollectionData

class CvcRecollectionLauncher
