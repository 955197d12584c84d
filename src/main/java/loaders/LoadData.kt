/*
 * Pairs a source key with the data fetcher that loads it.
 */
package loaders

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher

class LoadData(val sourceKey: Key, val fetcher: DataFetcher<*>)
