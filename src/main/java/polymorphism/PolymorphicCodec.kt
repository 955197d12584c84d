/*
 * Holds the base class and the annotations of a polymorphic codec.
 */
package polymorphism

import kotlin.reflect.KClass

class PolymorphicCodec(val baseClass: KClass<*>, val annotations: List<Annotation>)
