/*
 * Copies platform Insets into a data class, whose toString lists left, top, right and bottom.
 */
package insets

import android.graphics.Insets

data class InsetsValue(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        fun from(i: Insets) = InsetsValue(i.left, i.top, i.right, i.bottom)
    }
}
