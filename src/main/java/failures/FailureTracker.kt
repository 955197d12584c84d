/*
 * Keeps the latest tracked exception, and update copies it into reported.
 */
package failures

class TrackedException(message: String?) : Exception(message)

class FailureTracker {
    var exception: TrackedException? = null
    var reported: TrackedException? = null

    fun update() {
        reported = exception
    }
}
