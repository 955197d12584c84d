/*
 * Packs many unrelated roles into one class: each constructor sets tag and fills first and second
 * with whatever its role needs. The methods do not check tag, except get and toString. Every other
 * method casts the two fields to the types of one role, so it may only be called on a holder built
 * by the matching constructor. The roles include sorted layout-node sets and pairs of them, a slot
 * reuse policy, an emoji span collector, provider factories, a scroll drag target, an edit-command
 * applier and an event-message encoder. Others are a backend class lookup, an extractor loader,
 * primitive registries, a fetch callback, an ongoing notification and an emoji-aware EditText
 * setup.
 */
package app.bridge

import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.widget.EditText

import androidx.compose.ui.node.LayoutNode

import com.bumptech.glide.load.data.DataFetcher
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import backends.ContextFactory
import backends.MetadataRegistry
import backends.ProviderFactory
import capture.CaptureSessionHelper
import collection.ItemVector
import crypto.KeyPrimitive
import deps.LazyValue
import edit.CommandDescriber
import emoji.EmojiCallback
import emoji.EmojiGlyph
import emoji.EmojiNode
import emoji.EmojiSpan
import emoji.EmojiSpannable
import emojiviews.EmojiEditableFactory
import emojiviews.EmojiTextWatcher
import emsg.EventMessage
import engine.SourceFetchJob
import extractor.ContainerExtractor
import foundation.DragPriority
import geo.NotificationOptions
import gestures.DragBlock
import gestures.DragContinuation
import gestures.DragState
import inject.InstanceProvider
import inject.ValueProvider
import insets.InsetsValue
import layout.LayoutMeasurePolicy
import layout.SlotIdSet
import layout.SlotReusePolicy
import lazylayout.ItemContentFactory
import loaders.LoadData
import media.MediaComponent
import modifier.ModifierNode
import nodes.DelegatingNode
import nodes.NodeComparator
import nodes.NodeLambdas
import nodes.NodeOps
import nodes.NodeTreeSet
import nodes.PositionAwareNode
import notify.NotificationBuilder
import notify.NotificationPoster
import primitives.PrimitiveFactory
import primitives.PrimitiveIndex
import primitives.PrimitiveRegistryState
import scroll.ScrollDragBlock
import scroll.ScrollDragScope
import scroll.ScrollLogic
import spans.SpanFactory
import state.MutableValue
import state.StateFactory
import state.StatePolicies
import store.EventStore
import store.StoreConfig
import store.StoreSchema
import support.IconResource
import support.TaggedFactory
import text.EditBuffer
import text.EditCommand
import text.TextValue
import textlayout.AnnotatedText
import textlayout.TextSelection
import util.TaggedObject
import views.ViewHelper
import wrappers.PrimitiveAdapter

/** Multi-purpose holder: `tag` decides what `first` and `second` hold. */
class TaggedHolder : SlotReusePolicy, EmojiCallback, ValueProvider, DragState, DataFetcher.DataCallback<Any> {
    /**
     * Set once by each constructor. Only get and toString read it.
     */
    @JvmField val tag: Int
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    constructor(kind: Int, flag: Boolean) {
        tag = kind
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        tag = kind
        this.first = first
        this.second = second
    }

    /**
     * Tag 3: second is observable state that starts null. getIntrinsicSize reads it and throws
     * while it is still null.
     */
    constructor(owner: LayoutNode) {
        tag = 3; first = owner; second = StateFactory.mutableStateOf(null, StatePolicies.defaultPolicy)
    }

    /**
     * Tag 0: both bounds are converted once here and are later printed by toString.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        tag = 0
        first = InsetsValue.from(bounds.lowerBound)
        second = InsetsValue.from(bounds.upperBound)
    }

    constructor(kind: Int) {
        tag = kind
        when (kind) {
            // Tag 2 pairs two tag-1 holders, each owning a NodeTreeSet from the else branch.
            // addToPass and hasPendingNodes treat them as the first and second pass.
            2 -> {
                first = TaggedHolder(1)
                second = TaggedHolder(1)
            }
            5 -> first = ItemVector(arrayOfNulls<LayoutNode>(16))
            6 -> {
                first = ItemVector(arrayOfNulls<Reference<Any?>>(16))
                second = ReferenceQueue<Any?>()
            }
            8 -> {
                first = HashMap<Any, Any>()
                second = HashMap<Any, Any>()
            }
            14 -> {
                first = ReentrantLock()
                second = LinkedHashMap<Any, Any>()
            }
            19 -> {
                first = Rect(); second = Rect()
            }
            21 -> {
                first = TaggedObject(16)
                second = EmojiNode()
            }
            24 -> {
                // Tag 24 keeps the buffer and a DataOutputStream that writes into it, so encode
                // can reset and reuse one buffer for every message. The value 512 is only the
                // starting capacity.
                val bos = ByteArrayOutputStream(512)
                first = bos
                second = DataOutputStream(bos)
            }
            25 -> {
                first = LinkedHashMap<Any, Any>()
                second = LinkedHashMap<Any, Any>()
            }
            else -> {
                // Any kind not listed above, tag 1 included, lands here. It gets a lazy value in
                // NONE mode, which has no synchronization, so it must be read from a single
                // thread. It also gets the NodeTreeSet that addNode, removeNode and toString use.
                first = lazy(LazyThreadSafetyMode.NONE, NodeLambdas.lazyInitializer)
                second = NodeTreeSet(NodeComparator(1))
            }
        }
    }

    /**
     * Tag 17: second stays null until findBackendFactory first parses the service metadata.
     */
    constructor(context: Context) {
        tag = 17
        second = null
        first = context
    }

    constructor(factory: ItemContentFactory) {
        tag = 13
        first = factory
        second = LinkedHashMap<Any, Any>()
    }

    /**
     * The maps are copied, so registrations made through this holder do not change
     * registry.constructors or registry.wrappers.
     */
    constructor(registry: PrimitiveRegistryState) {
        tag = 8
        first = HashMap(registry.constructors)
        second = HashMap(registry.wrappers)
    }

    /**
     * Tag 11: the AtomicBoolean is both the monitor that createExtractor locks and the flag
     * recording that the extension class was missing.
     */
    constructor(source: ExtensionConstructorSource) {
        tag = 11
        first = source
        second = AtomicBoolean(false)
    }

    /**
     * Tag 29: keeps the exact LoadData this callback was made for. onLoadFailed and onDataReady
     * compare it by identity against the job's current one.
     */
    constructor(job: SourceFetchJob, loadData: LoadData) {
        tag = 29
        second = job
        first = loadData
    }

    /**
     * The builder must be in second before updateNotification runs, because that method casts
     * second to NotificationBuilder. Passing false only fills the builder and posts nothing.
     */
    constructor(context: Context, options: NotificationOptions) {
        tag = 26
        first = context
        val builder = NotificationBuilder(context, "geolocator_channel_01")
        builder.priority = 1
        second = builder
        updateNotification(options, false)
    }

    constructor(component: MediaComponent) {
        tag = 9
        second = component
    }

    constructor(logic: ScrollLogic) {
        tag = 20
        second = logic
        // drag forwards to the ScrollLogic in second. The scope in first wraps the same logic.
        first = ScrollDragScope(logic)
    }

    constructor(editText: EditText) {
        tag = 22
        first = editText
        val watcher = EmojiTextWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        // The outer check skips the lock once a factory exists. The inner check stops two threads
        // that both passed the outer check from each installing a factory.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    // Class.forName with initialize set to false loads the nested class without
                    // running its static initializers. Any Throwable is caught, Errors included.
                    try {
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The factory also works without the watcher class.
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Detached nodes are rejected before the set is touched, and removeNode applies the same
     * check.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            throw IllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        val set = second as NodeTreeSet
        set.add(node)
    }

    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            throw IllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        val set = second as NodeTreeSet
        return set.remove(node)
    }

    /** Adds to the first set, or to the second one unless the first already holds the node. */
    fun addToPass(node: LayoutNode, toFirst: Boolean) {
        val firstPass = first as TaggedHolder
        // With toFirst, the node goes into the first pass unconditionally. Otherwise a node
        // already in the first pass is not added to the second.
        if (toFirst) {
            firstPass.addNode(node)
            return
        }
        if (!(firstPass.second as NodeTreeSet).contains(node)) {
            (second as TaggedHolder).addNode(node)
        }
    }

    /**
     * The failure is forwarded only while the job's current LoadData is this same instance.
     * Callbacks from an earlier load are dropped without notice.
     */
    override fun onLoadFailed(e: Exception) {
        val job = second as SourceFetchJob
        val loadData = first as LoadData
        val current = job.loadData
        if (current != null && current === loadData) {
            val key = job.originalKey
            val fetcher = loadData.fetcher
            val source = fetcher.dataSource
            job.callback.onDataFetcherFailed(key, e, fetcher, source)
        }
    }

    override fun onDataReady(data: Any?) {
        val job = second as SourceFetchJob
        val loadData = first as LoadData
        val current = job.loadData
        if (current != null && current === loadData) {
            val strategy = job.helper.cacheStrategy
            // Non-null data from a source the cache strategy accepts is stored on the job and the
            // job is rescheduled instead of reported. Null data, or an uncacheable source, goes
            // straight to onDataFetcherReady along with the original key.
            if (data != null && strategy.isDataCacheable(loadData.fetcher.dataSource)) {
                job.dataToCache = data
                job.callback.reschedule()
                return
            }
            val sourceKey = loadData.sourceKey
            val fetcher = loadData.fetcher
            val source = fetcher.dataSource
            val key = job.originalKey
            job.callback.onDataFetcherReady(sourceKey, data, fetcher, source, key)
        }
    }

    /** Keeps at most seven reusable slots per content type. */
    @Suppress("UNCHECKED_CAST")
    override fun getSlotsToRetain(slotIds: SlotIdSet) {
        // Maps each content type to the number of slots kept so far. It is cleared first because
        // the same map is reused on every call.
        val counts = second as LinkedHashMap<Any?, Int>
        counts.clear()
        val iterator = slotIds.ids.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val type = (first as ItemContentFactory).getContentType(slotId)
            var count = counts[type] ?: 0
            // Example with eight ids of one type: the first seven raise the count to 7, and the
            // eighth is removed from the caller's slotIds through the iterator. Each type is
            // counted separately.
            if (count == 7) {
                iterator.remove()
                continue
            }
            count++
            counts[type] = count
        }
    }

    /**
     * Slots match exactly when the factory gives equal content types by ==, so two null types also
     * match.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = first as ItemContentFactory
        return factory.getContentType(slotId) == factory.getContentType(reusableSlotId)
    }

    override fun getResult(): Any? {
        return first as EmojiSpannable?
    }

    /**
     * A glyph whose cacheFlags contain the 4 bit gets no span. Both paths return true.
     */
    override fun handleEmoji(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if ((glyph.cacheFlags and 4) > 0) {
            return true
        }
        // The spannable is created on the first emoji only. It wraps the text itself when that is
        // already Spannable, and a SpannableString copy otherwise. getResult stays null when no
        // span was added.
        if (first == null) {
            first = EmojiSpannable(if (text is Spannable) text else SpannableString(text))
        }
        second as SpanFactory
        val span = EmojiSpan(glyph)
        (first as EmojiSpannable).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Tag 18 builds a MetadataRegistry from the provided Context and the context factory. Every
     * other tag builds a new EventStore on each call, from new TaggedObject(17) and
     * TaggedFactory(17) instances, the default config, the schema from first and the LazyValue in
     * second.
     */
    override fun get(): Any? {
        when (tag) {
            18 -> {
                val context = (first as InstanceProvider).instance as Context
                val contextFactory = (second as ProviderFactory).get()
                return MetadataRegistry(context, contextFactory as ContextFactory)
            }
            else -> {
                val wallClock = TaggedObject(17)
                val uptimeClock = TaggedFactory(17)
                val config = StoreConfig.DEFAULT
                val schema = (first as ProviderFactory).get()
                return EventStore(wallClock, uptimeClock, config, schema as StoreSchema, second as LazyValue)
            }
        }
    }

    /**
     * Runs block through the ScrollLogic at UserInput priority. A suspension passes
     * COROUTINE_SUSPENDED back to the caller, and a finished call returns Unit whatever the scroll
     * produced.
     */
    override fun drag(block: DragBlock, continuation: DragContinuation): Any? {
        val priority = DragPriority.UserInput
        val scrollBlock = ScrollDragBlock(this, block, null)
        val result = (second as ScrollLogic).scroll(priority, scrollBlock, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Applies the commands in order to the EditBuffer in second. It then builds a TextValue from
     * the buffer and stores it in first, where the next call reads the previous selection.
     */
    fun applyCommands(commands: List<*>): TextValue {
        var selection: TextSelection? = null
        var failed: EditCommand? = null
        try {
            val size = commands.size
            failed = null
            for (i in 0 until size) {
                // failed holds the command being applied when an exception escapes, and
                // CommandDescriber receives it for the error report.
                failed = commands[i] as EditCommand
                failed.applyTo(second as EditBuffer)
            }
        } catch (e: Exception) {
            // On any exception, the message records the buffer length, composition and selection,
            // then lists every command of the batch one per line. It is rethrown with the original
            // exception as cause.
            val builder = StringBuilder()
            val length = (second as EditBuffer).text.length()
            val composition = (second as EditBuffer).composition().toString()
            val editBuffer = second as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + TextSelection.format(com.bumptech.glide.c_2.d(editBuffer.selectionStart, editBuffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            commands.joinTo(builder, "\n", transform = CommandDescriber(failed, 1, this))
            throw RuntimeException(builder.toString(), e)
        }
        val text = (second as EditBuffer).text.toString()
        val annotated = AnnotatedText(text)
        val editBuffer = second as EditBuffer
        val range = com.bumptech.glide.c_2.d(editBuffer.selectionStart, editBuffer.selectionEnd)
        val current = TextSelection(range)
        // The buffer's selection is used as-is when the previous value's selection is not
        // reversed. Otherwise rangeMax and rangeMin of the same range go to c_2.d in that order.
        if (!TextSelection.isReversed((first as TextValue).selection)) {
            selection = current
        }
        val packed = if (selection != null) selection.packedValue
        else com.bumptech.glide.c_2.d(TextSelection.rangeMax(range), TextSelection.rangeMin(range))
        val composition = (second as EditBuffer).composition()
        val value = TextValue(annotated, packed, composition)
        first = value
        return value
    }

    /**
     * Writes the scheme id and the value, each followed by a 0 byte. Then come duration and id as
     * 8-byte big-endian longs, then the raw data. writeBytes keeps only the low byte of each char.
     */
    fun encode(message: EventMessage): ByteArray {
        val bytes = first as ByteArrayOutputStream
        // Resetting first makes the returned array hold only this message, even though the buffer
        // is shared across calls.
        bytes.reset()
        val out = second as DataOutputStream
        try {
            out.writeBytes(message.schemeId)
            out.writeByte(0)
            out.writeBytes(message.value)
            out.writeByte(0)
            out.writeLong(message.duration)
            out.writeLong(message.id)
            out.write(message.data)
            out.flush()
            return bytes.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /** Reads backend names from the discovery service metadata once, then instantiates the named factory. */
    fun findBackendFactory(name: String): CctBackendFactory? {
        // Metadata is read only while second is null. An empty map from a failed lookup is stored
        // too, so later calls do not retry.
        if (second == null) {
            val context = first as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map: Map<*, *>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.EMPTY_MAP
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with backend: count. Each
                    // comma-separated, trimmed, non-empty name maps to the key without its
                    // 8-character prefix. Example: key backend:pkg.Factory with value "cct, alt"
                    // maps both cct and alt to pkg.Factory. A name listed under several keys keeps
                    // the last one iterated.
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim()
                            if (trimmed.isNotEmpty()) {
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            second = map
        }
        // Unknown names return null. A known class is created through its declared no-argument
        // constructor, and the reflection failures caught below are logged and give null.
        val className = (second as Map<*, *>)[name] as String? ?: return null
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /** Loads the extension constructor once; a missing class is remembered and yields null. */
    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        // The lookup runs while holding the lock. After a ClassNotFoundException sets the flag,
        // later calls skip the lookup and return null.
        val lock = second as AtomicBoolean
        val extensionConstructor: Constructor<*>? = synchronized(lock) {
            if (!lock.get()) {
                try {
                    (first as ExtensionConstructorSource).getConstructor()
                } catch (e: ClassNotFoundException) {
                    lock.set(true)
                    null
                } catch (e: Exception) {
                    // Any other lookup failure is rethrown wrapped and leaves the flag unset, so
                    // the next call tries again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else null
        }
        extensionConstructor ?: return null
        try {
            // args are spread into the constructor, so their count and types must fit its
            // parameters. Any failure, including the cast, becomes an IllegalStateException.
            return extensionConstructor.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * True while either pass still holds a node. It is false only when both sets are empty.
     */
    fun hasPendingNodes(): Boolean {
        return !(((second as TaggedHolder).second as NodeTreeSet).isEmpty() &&
            ((first as TaggedHolder).second as NodeTreeSet).isEmpty())
    }

    fun getIntrinsicSize(): LayoutMeasurePolicy {
        return (second as MutableValue).getValue() as LayoutMeasurePolicy?
            ?: throw IllegalStateException("Intrinsic size is queried but there is no measure policy in place.")
    }

    /**
     * Below API 29 no id is made. Otherwise the virtual id is created under the View's autofill id
     * in the session from first, and requireNonNull throws if the helper returns null.
     */
    fun newAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val session = first as ContentCaptureSession
            val holder = ViewHelper.getAutofillId(second as View)
            Objects.requireNonNull(holder)
            return CaptureSessionHelper.newAutofillId(session, holder.id as AutofillId, virtualId)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(factory: PrimitiveFactory) {
        // Constructors are keyed by the factory's key class paired with KeyPrimitive. Registering
        // an equal factory again does nothing, and a non-equal one throws.
        val index = PrimitiveIndex(factory.keyClass, KeyPrimitive::class.java)
        val constructors = first as HashMap<Any, Any>
        if (constructors.containsKey(index)) {
            val existing = constructors[index] as PrimitiveFactory
            // Equality is checked in both directions, so if either object's equals rejects the
            // other, the registration is refused.
            if (existing != factory || factory != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + index
                )
            }
            return
        }
        constructors[index] = factory
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: PrimitiveAdapter?) {
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        // Wrappers are keyed by their input class, with the same rule: an equal wrapper is ignored
        // and a different one throws.
        val inputClass = wrapper.inputClass()
        val wrappers = second as HashMap<Any, Any>
        if (wrappers.containsKey(inputClass)) {
            val existing = wrappers[inputClass] as PrimitiveAdapter
            if (existing != wrapper || wrapper != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass
                )
            }
            return
        }
        wrappers[inputClass] = wrapper
    }

    override fun toString(): String {
        return when (tag) {
            // Tag 0 prints both bounds, tag 1 prints its node set, and other tags use Object's
            // form.
            0 -> "Bounds{lower=" + (first as InsetsValue?) + " upper=" + (second as InsetsValue?) + "}"
            1 -> (second as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    fun updateNotification(options: NotificationOptions, notify: Boolean) {
        val icon = options.icon as IconResource
        val context = first as Context
        val resources = context.resources
        val packageName = context.packageName
        // getIdentifier returns 0 when no such resource exists, and the app's ic_launcher mipmap
        // is then used instead.
        var identifier = resources.getIdentifier(icon.name, icon.defType, packageName)
        if (identifier == 0) {
            identifier = resources.getIdentifier("ic_launcher", "mipmap", packageName)
        }
        val builder = second as NotificationBuilder
        builder.title = NotificationBuilder.limitLength(options.title as String?)
        builder.notification.icon = identifier
        builder.text = NotificationBuilder.limitLength(options.text as String?)
        val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
        val contentIntent: PendingIntent?
        if (launchIntent != null) {
            // The launch intent loses its package and gets task flags, then is wrapped in an
            // immutable PendingIntent with request code 0. Without a launch intent, contentIntent
            // is set to null.
            launchIntent.setPackage(null)
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            contentIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            contentIntent = null
        }
        builder.contentIntent = contentIntent
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, options.ongoing)
        // The color changes only when options supplies one. A null leaves the builder's previous
        // color.
        val color = options.color as Int?
        if (color != null) {
            builder.color = color
        }
        if (notify) {
            // Every post uses the same fixed id and a null tag, so a repeated post replaces the
            // previous notification.
            NotificationPoster(context).notify(null, 75415, builder.build())
        }
    }

    companion object {
        /** Notifies modifier nodes flagged 0x100 on settled layout nodes, then walks the children. */
        @JvmStatic
        fun dispatchNodeTree(root: LayoutNode) {
            // The modifier chain is visited only when stage equals 5, no measure or layout is
            // pending, root.V_3 is false and root.D() is true. Children are visited either way.
            val layoutState = root.N
            val stage = layoutState.stage
            if (stage == 5
                && !layoutState.measurePending
                && !layoutState.layoutPending
                && !root.V_3
                && root.D()) {
                // The whole chain is skipped unless the head's aggregateFlags include 0x100.
                // head!! throws if the chain has no head.
                var head = root.M.f as ModifierNode?
                if ((head!!.aggregateFlags and 0x100) != 0) {
                    while (head != null) {
                        if ((head.flags and 0x100) != 0) {
                            // A PositionAwareNode receives its coordinator. A DelegatingNode with
                            // exactly one flagged delegate continues with that delegate directly.
                            // With two or more, all of them go onto dependents, and the loop pops
                            // them one at a time. Example: delegates A and C flagged, B not: A
                            // becomes dependent at count 1, then at count 2 both A and C are
                            // pushed.
                            var dependent: ModifierNode? = head
                            var dependents: ItemVector<ModifierNode>? = null
                            while (dependent != null) {
                                if (dependent is PositionAwareNode) {
                                    dependent.onPositioned(NodeOps.requireCoordinator(dependent, 256))
                                } else if ((dependent.flags and 0x100) != 0 && dependent is DelegatingNode) {
                                    var delegate: ModifierNode? = dependent.firstDelegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.flags and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                dependent = delegate
                                            } else {
                                                if (dependents == null) {
                                                    dependents = ItemVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (dependent != null) {
                                                    dependents.add(dependent)
                                                    dependent = null
                                                }
                                                dependents.add(delegate)
                                            }
                                        }
                                        delegate = delegate.next
                                    }
                                    if (count == 1) continue
                                }
                                dependent = NodeOps.pop(dependents)
                            }
                        }
                        // The chain walk ends at the first node whose aggregateFlags lack 0x100.
                        if ((head.aggregateFlags and 0x100) == 0) break
                        head = head.next
                    }
                }
            }
            // root.U is cleared on every visited node, whether processed or not, before recursing
            // into the children from root.u().
            root.U = false
            val children = root.u()
            for (i in 0 until children.size) {
                dispatchNodeTree(children.content[i] as LayoutNode)
            }
        }
    }
}
