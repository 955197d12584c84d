/*
 * Defines the string-keyed result map and the callback that receives it.
 */
package bridge

class ResultMap : HashMap<String, Any?>()

fun interface ResultCallback {
    fun onSuccess(result: ResultMap)
}
