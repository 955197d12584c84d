// Stand-in for the coroutine library's abstract context element.
package z8

abstract class a_2(key: V8.y_2)
