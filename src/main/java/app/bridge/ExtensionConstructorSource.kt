/*
 * Looks up a public constructor by class name and parameter types through reflection, each time
 * getConstructor runs.
 */
package app.bridge

import java.lang.reflect.Constructor

class ExtensionConstructorSource(val className: String, vararg val parameterTypes: Class<*>) {
    fun getConstructor(): Constructor<*> = Class.forName(className).getConstructor(*parameterTypes)
}
