/*
 * Describes serialized types by name. DescriptorImpl keeps element names and descriptors as
 * parallel lists, and DescriptorBuilder gathers them together with annotations.
 */
package descriptors

interface Descriptor {
    fun name(): String
}

enum class ContextualKind { INSTANCE }

class DescriptorImpl(private val serialName: String, val elementNames: List<String>, val elementDescriptors: List<Descriptor>) : Descriptor {
    override fun name() = serialName
}

class DescriptorBuilder {
    val elementNames = mutableListOf<String>()
    val elementDescriptors = mutableListOf<Descriptor>()
    var annotations: List<Annotation> = listOf()

    /**
     * Appends to both lists together, so index i in each refers to the same element.
     */
    fun addElement(name: String, descriptor: Descriptor) {
        elementNames += name
        elementDescriptors += descriptor
    }
}
