/*
 * Slot-reuse types: a mutable set of slot ids, and a policy that prunes that set and compares two
 * slots.
 */
package layout

interface LayoutMeasurePolicy

class SlotIdSet(val ids: MutableSet<Any?>)

interface SlotReusePolicy {
    fun getSlotsToRetain(slotIds: SlotIdSet)
    fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean
}
