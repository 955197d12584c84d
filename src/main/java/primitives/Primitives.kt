/*
 * Registry state for primitives: factories looked up by a pair of key class and primitive class,
 * and adapters looked up by class.
 */
package primitives

import wrappers.PrimitiveAdapter

class PrimitiveFactory(val keyClass: Class<*>)

data class PrimitiveIndex(val keyClass: Class<*>, val primitiveClass: Class<*>)

class PrimitiveRegistryState(
    val constructors: Map<PrimitiveIndex, PrimitiveFactory>, val wrappers: Map<Class<*>, PrimitiveAdapter>,
)
