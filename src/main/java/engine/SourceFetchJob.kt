/*
 * Groups what a source fetch works with: a Helper carrying the disk-cache strategy, the key that
 * was requested, and a Callback. The Callback receives either the fetched data with its source key
 * and data source, or the exception with its fetcher.
 */
package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import loaders.LoadData

/** A fetch from the source; loadData is the current load, which a new one may replace. */
class SourceFetchJob(val helper: Helper, val callback: Callback, val originalKey: Key) {
    var loadData: LoadData? = null
    var dataToCache: Any? = null

    class Helper(val cacheStrategy: DiskCacheStrategy)

    interface Callback {
        fun reschedule()
        fun onDataFetcherReady(sourceKey: Key, data: Any?, fetcher: DataFetcher<*>, source: DataSource, originalKey: Key)
        fun onDataFetcherFailed(key: Key, e: Exception, fetcher: DataFetcher<*>, source: DataSource)
    }
}
