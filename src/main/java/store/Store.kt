/*
 * Groups what an event store is built from: two clocks, a config with a shared default, a schema
 * and a lazy value.
 */
package store

import deps.LazyValue
import support.TaggedFactory
import util.TaggedObject

class StoreSchema

class StoreConfig {
    companion object {
        val DEFAULT = StoreConfig()
    }
}

class EventStore(
    val wallClock: TaggedObject, val uptimeClock: TaggedFactory, val config: StoreConfig,
    val schema: StoreSchema, val lazyValue: LazyValue,
)
