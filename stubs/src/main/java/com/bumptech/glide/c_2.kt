// Stand-in for the helper that packs a text range (start, end) into a Long.
package com.bumptech.glide

object c_2 {
    fun d(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
