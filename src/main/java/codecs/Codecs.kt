/*
 * Holds the descriptor named kotlin.String, a codec that carries annotations, and a descriptor
 * whose element descriptors are read by position.
 */
package codecs

import descriptors.Descriptor
import descriptors.DescriptorImpl

object StringType {
    val DESCRIPTOR: Descriptor = DescriptorImpl("kotlin.String", listOf(), listOf())
}

class SingletonCodec(val annotations: List<*>)

class GeneratedDescriptor(val elementNames: List<String>, private val elements: List<Descriptor>) {
    fun elementDescriptorAt(index: Int) = elements[index]
}
