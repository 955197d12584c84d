/*
 * Wraps a view's autofill id in a holder typed Any?.
 */
package views

import android.view.View

class AutofillIdHolder(val id: Any?)

object ViewHelper {
    fun getAutofillId(view: View) = AutofillIdHolder(view.autofillId)
}
