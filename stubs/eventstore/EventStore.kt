// Stands in for datatransport's SQLiteEventStore, SchemaManager and EventStoreConfig.
package eventstore

class SchemaHelper

class StoreConfig private constructor() {
    companion object {
        @JvmField val DEFAULT = StoreConfig()
    }
}

class EventStore(@JvmField val wallClock: Any, @JvmField val monotonicClock: Any, @JvmField val config: StoreConfig,
                 @JvmField val schema: SchemaHelper, @JvmField val packageName: Any?)
