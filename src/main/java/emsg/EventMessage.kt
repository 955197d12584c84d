/*
 * Holds one event message: scheme id, value, duration, id and payload bytes.
 */
package emsg

class EventMessage(val schemeId: String, val value: String, val duration: Long, val id: Long, val data: ByteArray)
