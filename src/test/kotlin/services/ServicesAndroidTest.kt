/*
 * Robolectric tests for TaggedHolder roles that use Android. They cover building provider-made
 * objects from a kind number and finding transport backend factories named in a service's manifest
 * meta-data. They also cover posting a location notification whose icon, texts and tap target come
 * from options, resources and the launcher activity.
 */
package services

import android.app.Notification.EXTRA_TEXT
import android.app.Notification.EXTRA_TITLE
import android.app.NotificationManager
import android.content.*
import android.content.pm.*
import android.content.res.Resources
import android.os.Bundle
import app.bridge.TaggedHolder
import backends.*
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import deps.LazyValue
import geo.NotificationOptions
import inject.InstanceProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.*
import support.IconResource

@RunWith(RobolectricTestRunner::class)
class ServicesAndroidTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pm = shadowOf(app.packageManager)

    @Test fun transportProviders() {
        val factory = ContextFactory()
        // Kind 18 builds a MetadataRegistry from the app context and the provider's factory; kind
        // 0 below builds an EventStore instead.
        val registry = TaggedHolder(InstanceProvider(app), 18, ProviderFactory { factory }).get() as MetadataRegistry
        assertEquals(listOf(app, factory), listOf(registry.context, registry.contextFactory))
        val schema = StoreSchema()
        val lazy = object : LazyValue {}
        val store = TaggedHolder(ProviderFactory { schema }, 0, lazy).get() as EventStore
        assertEquals(listOf(schema, lazy), listOf(store.schema, store.lazyValue))
    }

    @Test fun backendDiscoveryReadsMetaDataOnce() {
        val service = ComponentName(app, TransportBackendDiscovery::class.java)
        pm.addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = service.className
            // The key names the factory class after "backend:", and the value lists the names it
            // serves, split on commas with the following space dropped.
            metaData = Bundle().apply { putString("backend:" + CctBackendFactory::class.java.name, "cct, other") }
        })
        val holder = TaggedHolder(app)
        assertTrue(holder.findBackendFactory("cct") is CctBackendFactory)
        // Lookups still work once the service is gone, so the meta-data is read on first use and
        // kept.
        pm.removeService(service)
        assertTrue(holder.findBackendFactory("other") is CctBackendFactory)
        assertNull(holder.findBackendFactory("unknown"))
    }

    @Test fun locationNotification() {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        pm.addResolveInfoForIntent(main, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = app.packageName; name = "Main" } })
        // Only the launcher mipmap resolves, so the missing named icon falls back to it.
        val res = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getIdentifier(name: String, type: String?, pkg: String?) = if (name == "ic_launcher") 42 else 0
        }
        val context = object : ContextWrapper(app) { override fun getResources() = res }
        val options = NotificationOptions("Title", "Text", IconResource("gone", "drawable"), true, -1)
        TaggedHolder(context, options).updateNotification(options, true)
        // The notification is fetched from the manager's shadow under the id the holder posts
        // with.
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(null, 75415)
        assertEquals("geolocator_channel_01", n.channelId)
        assertEquals(listOf("Title", "Text"), listOf(EXTRA_TITLE, EXTRA_TEXT).map { n.extras.getCharSequence(it) })
        // 42 is the launcher icon from the resources above, bit 2 of the flags is set, and the
        // color is the -1 given in the options.
        assertEquals(listOf(42, 2, -1), listOf(n.icon, n.flags and 2, n.color))
        // Tapping it opens the activity found through the MAIN/LAUNCHER resolution registered
        // above.
        assertEquals("Main", shadowOf(n.contentIntent).savedIntent.component!!.className)
    }
}
