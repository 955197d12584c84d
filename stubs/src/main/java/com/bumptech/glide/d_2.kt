// Stand-in for an obfuscated helper that removes a finished bank-account collection from its holder.
package com.bumptech.glide

import app.payment.callback.PaymentSessionHolder

object d_2 {
    fun l0(collection: Any?, context: PaymentSessionHolder) = context.collections.remove(collection)
}
