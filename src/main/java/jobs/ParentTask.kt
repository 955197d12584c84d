/*
 * Makes ParentTask another name for the kotlinx coroutines Job type.
 */
package jobs

typealias ParentTask = kotlinx.coroutines.Job
