/*
 * Tests two TaggedHolder roles. The first reacts to a source fetch either by keeping the data for
 * caching and asking for a reschedule, or by reporting it onward. The second registers primitive
 * constructors and wrappers under a key-class and primitive-class pair. The test class is both the
 * job's callback and its fetcher, and it logs each callback so one assertion checks content and
 * order.
 */
package services

import app.bridge.TaggedHolder
import com.bumptech.glide.Priority
import com.bumptech.glide.load.*
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import crypto.KeyPrimitive
import engine.SourceFetchJob
import java.security.GeneralSecurityException
import loaders.LoadData
import org.junit.Assert.*
import org.junit.Test
import primitives.*
import wrappers.PrimitiveAdapter

class FetchAndRegistryTest : SourceFetchJob.Callback, DataFetcher<Any> {
    private val log = mutableListOf<String>()
    override fun reschedule() { log += "reschedule" }
    override fun onDataFetcherReady(s: Key, d: Any?, f: DataFetcher<*>, src: DataSource, o: Key) { log += "ready $s $d $src $o" }
    override fun onDataFetcherFailed(k: Key, e: Exception, f: DataFetcher<*>, src: DataSource) { log += "failed $k ${e.message} $src" }
    override fun loadData(p: Priority, c: DataFetcher.DataCallback<in Any>) {}
    override fun cleanup() {}
    override fun cancel() {}
    override fun getDataClass() = Any::class.java
    override fun getDataSource() = DataSource.REMOTE

    @Test fun sourceFetchCallback() {
        val load = LoadData(ObjectKey("s"), this)
        val job = SourceFetchJob(SourceFetchJob.Helper(DiskCacheStrategy.DATA), this, ObjectKey("o"))
        // The holder acts only while its LoadData is this same instance; a new one with the same
        // key and fetcher is ignored.
        job.loadData = load
        val holder = TaggedHolder(job, load)
        // Under DATA caching, non-null data is kept in dataToCache and the job asks to reschedule
        // instead of reporting ready.
        holder.onDataReady("bytes")
        // Null data skips caching and is reported ready with the load's source key and the job's
        // original key.
        holder.onDataReady(null)
        holder.onLoadFailed(Exception("x"))
        // A replaced load's callbacks are dropped.
        TaggedHolder(job, LoadData(load.sourceKey, this)).run { onDataReady("old"); onLoadFailed(Exception()) }
        assertEquals("bytes", job.dataToCache)
        assertEquals(listOf("reschedule", "ready ${load.sourceKey} null REMOTE ${job.originalKey}", "failed ${job.originalKey} x REMOTE"), log)
    }

    @Test fun primitiveRegistry() {
        val state = PrimitiveRegistryState(mapOf(), mapOf())
        val holder = TaggedHolder(state)
        val factory = PrimitiveFactory(Int::class.java)
        val wrapper = PrimitiveAdapter(Int::class.java)
        repeat(2) {
            holder.registerPrimitiveConstructor(factory)
            holder.registerPrimitiveWrapper(wrapper)
        }
        assertSame(factory, (holder.first as Map<*, *>)[PrimitiveIndex(Int::class.java, KeyPrimitive::class.java)])
        // A different factory object for an already registered pair is rejected, while the same
        // objects above were re-registered without error.
        val e = assertThrows(GeneralSecurityException::class.java) { holder.registerPrimitiveConstructor(PrimitiveFactory(Int::class.java)) }
        assertTrue(e.message!!.endsWith("(keyClass=int, primitiveClass=interface crypto.KeyPrimitive)"))
        assertThrows(GeneralSecurityException::class.java) { holder.registerPrimitiveWrapper(PrimitiveAdapter(Int::class.java)) }
        assertThrows(NullPointerException::class.java) { holder.registerPrimitiveWrapper(null) }
        // The maps handed in stay empty, so registration builds new maps held by the holder rather
        // than changing the state's own.
        assertEquals(0, state.constructors.size + state.wrappers.size)
    }
}
