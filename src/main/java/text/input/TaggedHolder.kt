/*
 * Keeps one untyped value whose concrete type is fixed by the constructor that built it, along
 * with an integer kind. Each method casts that value to the one type it needs, so calling a method
 * that does not match how the holder was built fails with a ClassCastException. The methods cover
 * several separate jobs: animation segments and curve delegation, image memory-cache lookup and
 * validation with cache-key building, spacing while collecting HTML text, pointer entry tracking,
 * JSON decoding, readiness state, a three-slot history and a depth-sorted set of layout nodes. The
 * companion object prepares the values that some constructors store.
 */
package text.input

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.autofill.AutofillManager
import androidx.recyclerview.widget.d_2
import androidx.recyclerview.widget.l0_2
import animation.CurveSource
import animation.ExternalCurve
import animation.ExternalOffset
import animation.ExternalPolynome
import animation.ExternalSegment
import animation.LerpSource
import autofill.ExternalAutofill
import cache.ExternalCache
import caching.ExternalCacheFactory
import channel.ExternalChannel
import collection.ExternalLongSet
import collection.LongKeyMap
import coords.ExternalUpdate
import curve.ExternalCurveSource
import diagnostics.Logger
import dispatch.ExternalUpdateResult
import dispatch.ListenerDispatch
import errors.ErrorHelper
import graphics.BitmapSizes
import html.Element
import html.Node
import html.TextNode
import inject.InstanceHolder
import inject.Provider
import intercept.ExternalChain
import java.io.StringReader
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReadWriteLock
import json.ExternalJsonException
import json.ExternalJsonReader
import key.ExternalKeyer
import kotlin.math.abs
import kotlin.math.max
import layout.DepthComparator
import layout.DepthSortedSet
import layout.LayoutNode
import loader.ExternalFetcher
import loader.ExternalImageLoader
import memory.CacheSource
import memory.ExternalEntry
import memory.ExternalKey
import memory.ExternalMemoryCache
import memory.ExternalResult
import motion.ExternalGradient
import parse.ExternalJsonAdapter
import pointer.ExternalEntryRecord
import pointer.ExternalEntryResult
import pointer.ExternalEntryState
import pool.ExternalPool
import pooling.ExternalPoolFactory
import readiness.FixedState
import readiness.ReadyCallback
import request.ExternalOptions
import request.ExternalRequest
import request.ExternalSuccessResult
import runtime.ExternalMutableHolder
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import scale.ExternalScaling
import select.AppendableSource
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import snapshot.ExternalKeyHolder
import snapshot.ExternalStore
import snapshot.Snapshot
import coil.decode.DataSource
import startup.ExternalLoader
import startup.ExternalSnapshotState
import tasks.ExternalTaskRunner
import tween.ExternalDefaults
import tween.ExternalPair
import util.ExternalSampling

/**
 * The primary constructor is private, so callers go through the secondary constructors that pair a
 * kind with a value. The exception is the (target, tag) constructor, which accepts any value with
 * any kind. The value stays mutable after construction.
 */
class TaggedHolder private constructor(
    val kind: Int,
    var value: Any?,
) :
    Provider,
    AppendableSource,
    LerpSource,
    CurveSource,
    CacheSource {

    /**
     * Builds a default value for the given kind. Kind 5 starts with null. Any kind not listed gets
     * a three-element array, which is the shape shiftSlots expects.
     */
    constructor(kind: Int) : this(
        kind = kind,
        value = when (kind) {
            5  -> null
            12 -> LongKeyMap(null)
            18 -> DepthSortedSet(DepthComparator)
            19 -> ExternalPool(ExternalTaskRunner.instance)
            else -> arrayOfNulls<l0_2>(3)
        }
    )

    companion object {
        // The mode carries over between intervals, and so does arcMode for code 3. A modes entry
        // outside 0..5 therefore reuses the previous interval's mode. For example, modes [3, 3]
        // with the starting arcMode 1 gives mode 2 for the first interval and mode 1 for the
        // second.
        private fun buildSegments(
            modes: IntArray,
            timePoints: FloatArray,
            xy: Array<FloatArray>,
        ): Array<Array<ExternalSegment?>?> {
            var arcMode = 1
            var mode = 1
            // One group per interval between consecutive time points. Fewer than two values produce
            // no groups.
            val intervalCount = timePoints.size - 1
            val groups = arrayOfNulls<Array<ExternalSegment?>>(intervalCount)
            // For example, timePoints [0, 1, 2] and three xy rows of four values each give two
            // groups of two segments. modes needs one entry per interval, and xy needs one row per
            // time point.
            for (i in 0 until intervalCount) {
                when (modes[i]) {
                    0 -> mode = 3
                    1 -> {
                        arcMode = 1
                        mode = arcMode
                    }
                    2 -> {
                        arcMode = 2
                        mode = arcMode
                    }
                    3 -> {
                        // switches to the other arc mode
                        arcMode = if (arcMode != 1) 1 else 2
                        mode = arcMode
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }

                val row = xy[i]
                // An odd coordinate count rounds up. Each arc reads the pair at offset and offset + 1
                // from both this row and the next.
                val arcs = arrayOfNulls<ExternalSegment>(row.size / 2 + row.size % 2)
                // Row i + 1 must be at least as long as row i. For every offset to have a partner,
                // each row also needs an even length.
                for (j in arcs.indices) {
                    val offset = j * 2
                    arcs[j] = ExternalSegment(
                        mode,
                        timePoints[i], timePoints[i + 1],
                        xy[i][offset], xy[i][offset + 1],
                        xy[i + 1][offset], xy[i + 1][offset + 1]
                    )
                }
                groups[i] = arcs
            }
            return groups
        }

        // Copies the input so later changes to the caller's array do not reach the set. It then
        // inserts the copy at the set's current size. A null input gives an empty set built with
        // 16.
        private fun buildLongArray(values: LongArray?): ExternalLongSet {
            val list: ExternalLongSet
            if (values != null) {
                val elements = Arrays.copyOf(values, values.size)
                list = ExternalLongSet(elements.size)
                val start = list.size
                if (start < 0) {
                    ErrorHelper.throwIndexError("")
                }
                if (elements.size != 0) {
                    val required = elements.size + start
                    val content = list.content
                    // Grows to the larger of the exact need and 1.5 times the old length. For
                    // example, a length of 4 that needs 6 becomes max(6, 6) = 6.
                    if (content.size < required) {
                        list.content = Arrays.copyOf(content, max(required, content.size * 3 / 2))
                    }
                    val grown = list.content
                    val size = list.size
                    if (start != size) {
                        grown.copyInto(grown, elements.size + start, start, size)
                    }
                    elements.copyInto(grown, start, 0, elements.size)
                    list.size += elements.size
                }
            } else {
                list = ExternalLongSet(16)
            }
            return list
        }

        // Wraps a memory-cache hit as a success result, using a drawable built with the request
        // context's resources. A missing or non-Boolean sampled flag counts as false. A null chain
        // marks the result as not placeholder-cached.
        @JvmStatic
        fun newResultFromCache(
            chain: ExternalChain?,
            request: ExternalRequest,
            key: ExternalKey,
            cached: ExternalResult,
        ): ExternalSuccessResult {
            val bitmap = cached.bitmap
            val resources: Resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = cached.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return ExternalSuccessResult(
                drawable,
                request,
                DataSource.MEMORY_CACHE,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }
    }

    /**
     * The arguments are in the opposite order from the primary constructor, so the tag becomes
     * kind and the target becomes value.
     */
    constructor(target: Any?, tag: Int) : this(tag, target)
    constructor(c: ExternalChannel) : this(4, ExternalPair(ExternalDefaults.standard, c))

    /**
     * Kind 17 stores only the loader, which getCachedBitmap and buildCacheKey later read back as
     * an ExternalImageLoader.
     */
    constructor(loader: ExternalImageLoader, state: ExternalSnapshotState) : this(
        kind = 17,
        value = loader
    )

    constructor(
        modes: IntArray,
        timePoints: FloatArray,
        xy: Array<FloatArray>,
    ) : this(7, buildSegments(modes, timePoints, xy))

    /**
     * Kind 15 holds the ExternalLongSet that buildLongArray fills from the given values.
     */
    constructor(list: LongArray?) : this(15, buildLongArray(list))

    /**
     * Kind 8 is the only kind for which get(i) casts the value to ExternalPolynome.
     */
    constructor(min: Float, max: Float) : this(8, ExternalPolynome(min, max, 0.01f))

    /**
     * When vector is null, the curve source wraps a nested kind-8 holder built from the same
     * bounds instead of a gradient.
     */
    constructor(min: Float, max: Float, vector: ExternalOffset?) : this(
        kind = 10,
        value = ExternalCurveSource(
            if (vector != null) ExternalGradient(min, max, vector) else TaggedHolder(min, max)
        )
    )

    /**
     * The cast fails for any value that is not an ExternalCurveSource. Otherwise the method
     * returns false.
     */
    override fun isFinished(): Boolean {
        value as ExternalCurveSource
        return false
    }

    /**
     * duration, lerp, lerpFraction and mix all hand their arguments unchanged to the
     * ExternalCurveSource held by kind 10.
     */
    override fun duration(start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): Long {
        return (value as ExternalCurveSource).duration(start, end, velocity)
    }

    /**
     * The index is ignored. Both branches return the stored value itself, so every index yields
     * the same curve.
     */
    override operator fun get(i: Int): ExternalCurve {
        return when (kind) {
            8 -> value as ExternalPolynome
            else -> value as ExternalCurve
        }
    }

    /**
     * This source never reports a hit. Lookups that should succeed go through getCachedBitmap.
     */
    override fun lookupCache(key: ExternalKey): ExternalResult? = null

    /**
     * The stored size comes from the bitmap's allocation size, so the cache can weigh entries by
     * memory.
     */
    override fun putInCache(key: ExternalKey, image: Bitmap, extras: Map<String, Any>) {
        (value as ExternalCache).put(key, image, extras, BitmapSizes.allocationSize(image))
    }

    /**
     * Text nodes are appended whole. An element whose tag has bit 4 set, or a br element, adds one
     * space. The space is added only when text has already been collected and does not end in a
     * space. This avoids both a leading space and doubled spaces.
     */
    override fun appendSpaceBefore(node: Node, depth: Int) {
        val text = value as StringBuilder
        if (node is TextNode) {
            Element.appendBlock(text, node)
            return
        }
        if (node is Element) {
            if (text.isNotEmpty() && ((node.tag.flags and 4) != 0 || node.hasTag("br")) && !TextNode.endsWithSpace(text)) {
                text.append(' ')
            }
        }
    }

    override fun lerp(playTime: Long, start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): ExternalOffset {
        return (value as ExternalCurveSource).lerp(playTime, start, end, velocity)
    }

    /**
     * Each call reads the Context from the InstanceHolder and builds a new object, so callers get
     * no shared instance from here.
     */
    override fun get(): Any {
        val context = (value as InstanceHolder).instance as Context
        val wallClock = ExternalPoolFactory(25)
        val monotonicClock = ExternalCacheFactory(25)
        return d_2(18, context, wallClock, monotonicClock)
    }

    override fun onPositionChanged(i: Int) {}

    /**
     * After an element with tag flag bit 4, one space is added only when the next sibling is a
     * text node or an element without that bit. For example, a next sibling that also has bit 4
     * adds nothing here, and the next element's appendSpaceBefore supplies the space instead. A
     * missing sibling, being neither type, adds nothing.
     */
    override fun appendSpaceAfter(node: Node, depth: Int) {
        val text = value as StringBuilder
        if (node is Element) {
            val next = node.next()
            if ((node.tag.flags and 4) == 0) return
            if (next !is TextNode) {
                if (next !is Element) return
                if ((next.tag.flags and 4) != 0) return
            }
            if (!TextNode.endsWithSpace(text)) text.append(' ')
        }
    }

    /** @see DepthSortedSet.add */
    fun addNode(node: LayoutNode) {
        // An unattached node throws IllegalStateException instead of being added.
        if (!node.isAttached()) Logger.warn("DepthSortedSet.add called on an unattached node")
        (value as DepthSortedSet).add(node)
    }

    override fun lerpFraction(playTime: Long, start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): ExternalOffset {
        return (value as ExternalCurveSource).lerpFraction(playTime, start, end, velocity)
    }

    /**
     * Marking the holder used and looking up its key both happen while holding the store's lock.
     * Other code synchronizing on the same store therefore sees both steps together. A missing
     * entry returns null rather than an empty snapshot.
     */
    fun getSnapshot(): Snapshot? {
        val holder = value as ExternalMutableHolder
        val store = holder.store as ExternalStore
        val entry = synchronized(store) {
            holder.markUsed(true)
            store.lookup((holder.keyHolder as ExternalKeyHolder).key)
        }
        return if (entry != null) Snapshot(entry) else null
    }

    /**
     * value must be the expected Class. After one value is read, a nonzero token means more input
     * follows, and this is rejected. With Any as the type, any value passes, including null. Any
     * other type rejects null and values it is not assignable from.
     */
    @Throws(ExternalJsonException::class)
    fun fromJson(json: String): Any? {
        val reader = ExternalJsonReader(StringReader(json))
        val adapter = ExternalJsonAdapter(3)
        adapter.reader = reader
        val type = value as Class<*>
        adapter.nextToken(false, false)
        val out = adapter.readValue()
        if (adapter.nextToken(false, false) != 0) {
            throw reader.error(null, "Expected end of input, got ${adapter.token}", true)
        }
        if (type != Any::class.java && (out == null || !type.isAssignableFrom(out.javaClass))) {
            throw reader.error(null, "JSON did not contain the correct type, expected ${type.simpleName}.", true)
        }
        return type.cast(out)
    }

    /**
     * The strong cache is tried first. On a miss, the weak cache's list for the key is scanned
     * under its lock, and the first entry whose bitmap has not been collected is used. Each scan
     * increments operationCount, and cleanUp runs whenever the count read before the increment is
     * 10 or more.
     */
    fun getCachedBitmap(request: ExternalRequest, key: ExternalKey, size: Size, scale: Scale): ExternalResult? {
        if (!request.memoryCachePolicy.readEnabled) return null
        val memoryCache = (value as ExternalImageLoader).memoryCache.value as ExternalMemoryCache?
        var cachedValue: ExternalResult? = null
        if (memoryCache != null) {
            cachedValue = memoryCache.strongCache.lookupCache(key)
            if (cachedValue == null) {
                val weakCache = memoryCache.weakCache
                synchronized(weakCache) {
                    val list = (weakCache.entries as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    if (list != null) {
                        for (i in 0 until list.size) {
                            val entry = list[i] as ExternalEntry
                            val bitmap = entry.bitmap.get() as Bitmap?
                            val candidate = if (bitmap != null) ExternalResult(bitmap, entry.extras) else null
                            if (candidate != null) {
                                cachedValue = candidate
                                break
                            }
                        }
                        if (weakCache.operationCount++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        }
        val image = cachedValue
        if (image == null) return null
        val bitmap = image.bitmap
        val isValid: Boolean
        // A null config is treated as ARGB_8888, so only bitmaps known to be HARDWARE are rejected
        // when the request disallows hardware.
        if ((bitmap.config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
            isValid = false
        } else {
            val isSampled = (image.extras["coil#is_sampled"] as? Boolean) ?: false
            // An ORIGINAL size request accepts only full-size images, so any sampled entry is
            // refused.
            isValid = if (size == Size.ORIGINAL) {
                !isSampled
            } else {
                // When the key was built with a transformation size, the stored string must equal
                // the requested size exactly.
                val transformationSize = key.extras["coil#transformation_size"] as String?
                if (transformationSize != null) {
                    transformationSize == size.toString()
                } else {
                    val originalWidth = bitmap.width
                    val originalHeight = bitmap.height
                    // A dimension that is not in pixels becomes Int.MAX_VALUE, which the exact
                    // check treats as unconstrained.
                    val dstWidth = (size.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
                    val dstHeight = (size.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
                    val computedScale = ExternalScaling.computeScale(originalWidth, originalHeight, dstWidth, dstHeight, scale)
                    val allowInexact = ExternalSampling.isEnabled(request)
                    // The multiplier is capped at 1.0. For example, a 200x100 bitmap, a 100-pixel
                    // target width and a computed scale of 0.5 give |100 - 200 * 0.5| = 0, which
                    // is within one pixel, so the entry is valid.
                    val isValidInexact = allowInexact && run {
                        val multiplier = if (computedScale > 1.0) 1.0 else computedScale
                        abs(dstWidth - originalWidth * multiplier) <= 1.0 ||
                                abs(dstHeight - multiplier * originalHeight) <= 1.0
                    }
                    // Each side must be unconstrained or within one pixel. For example, a 101x100
                    // bitmap for a 100x100 target passes.
                    val isValidExact = !allowInexact &&
                            (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - originalWidth) <= 1) &&
                            (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - originalHeight) <= 1)
                    // As a fallback, an entry is accepted when the scale is exactly 1.0 or inexact
                    // sizing is allowed. It is still refused if it would need upscaling and is
                    // itself sampled.
                    isValidInexact || isValidExact ||
                            ((computedScale == 1.0 || allowInexact) && (!(computedScale > 1.0) || !isSampled))
                }
            }
        }
        if (!isValid) return null
        return image
    }

    /**
     * A state of 1 returns a fixed true without taking the lock. Otherwise the state is read again
     * under the write lock, so a change after the first check is not missed. A state other than 1
     * or 2 queues the callback. A state of 1 or 2 posts it to the handler with that state.
     */
    fun whenReady(): State<Boolean> {
        val loader = ExternalLoader.get()
        if (loader.loadState() == 1) {
            return FixedState(true)
        }
        val state = mutableStateOf(false)
        val callback = ReadyCallback(state, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        try {
            if (loader.state != 1 && loader.state != 2) {
                loader.callbacks.add(callback)
            } else {
                val handler: Handler = loader.handler
                val loadState = loader.state
                val list = Arrays.asList(callback)
                handler.post(ListenerDispatch(list, loadState, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    override fun mix(start: ExternalOffset, end: ExternalOffset, velocity: ExternalOffset): ExternalOffset {
        return (value as ExternalCurveSource).mix(start, end, velocity)
    }

    /**
     * Keyers are tried in registration order. Only those registered for a class assignable from
     * the data's class are tried, and a keyer that returns null lets the next one try. With no key
     * at all, null is returned.
     */
    fun buildCacheKey(request: ExternalRequest, data: Any, options: ExternalOptions, fetcher: ExternalFetcher): ExternalKey? {
        val transformations = request.transformations
        val keyers = (value as ExternalImageLoader).components.keyers
        var inputKey: String? = null
        for (i in 0 until keyers.size) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.first as ExternalKeyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                inputKey = keyer.key(data, options)
                if (inputKey != null) break
            }
        }
        if (inputKey == null) return null

        val parameterExtras = request.parameters.extras
        val extras: Map<String, Any> = if (parameterExtras.isEmpty()) {
            emptyMap()
        } else {
            val tempExtras = LinkedHashMap<String, Any>()
            val iterator = parameterExtras.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw NullPointerException()
            }
            tempExtras
        }
        // With no transformations and no parameter extras, the key holds only the input key, so
        // equal inputs map to equal keys.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return ExternalKey(inputKey, emptyMap())
        }
        val updatedExtras = LinkedHashMap<String, Any>(extras)
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                throw NullPointerException()
            }
            updatedExtras["coil#transformation_size"] = options.size.toString()
        }
        return ExternalKey(inputKey, updatedExtras)
    }

    /**
     * Only kind 18 prints its DepthSortedSet. Every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            18 -> (value as DepthSortedSet).toString()
            else -> super.toString()
        }
    }

    /**
     * On API levels below 27 this does nothing.
     */
    fun notifyAutofill(view: View, id: Int, state: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            ExternalAutofill.notify(view, value as AutofillManager, id, state)
        }
    }

    /**
     * Kind 12 keeps a LongKeyMap of the last pressed state for each entry id. An entry seen for
     * the first time uses its own time and position as the previous values, with pressed set to
     * false. A stored screen position is converted through update.measure. Only pressed entries
     * stay stored, so a released id starts fresh next time, while ids missing from the snapshot
     * keep their state.
     */
    fun updateEntries(snapshot: ExternalSnapshotState, update: ExternalUpdate): ExternalUpdateResult {
        val states = value as LongKeyMap
        val entries = snapshot.entries as List<*>
        val results = LongKeyMap(entries.size)

        for (i in 0 until entries.size) {
            val entry = entries[i] as ExternalEntryRecord
            val key = entry.id
            val previous = states.get(key) as ExternalEntryState?
            val previousTime: Long
            val previousPosition: Long
            val wasPressed: Boolean
            if (previous == null) {
                previousTime = entry.time
                previousPosition = entry.position
                wasPressed = false
            } else {
                previousTime = previous.time
                wasPressed = previous.pressed
                previousPosition = update.measure(previous.screenPosition)
            }
            results.put(
                entry.id,
                ExternalEntryResult(
                    entry.id, entry.time, entry.position, entry.pressed, entry.pressure,
                    previousTime, previousPosition, wasPressed,
                    entry.type, entry.history, entry.scrollDelta, entry.originalPosition
                )
            )
            if (entry.pressed) {
                states.put(key, ExternalEntryState(entry.time, entry.screenPosition, entry.pressed))
            } else {
                states.remove(key)
            }
        }
        return ExternalUpdateResult(results, snapshot)
    }

    /**
     * Pushes slot into position 0 and shifts the others right, so the oldest one drops off. For
     * example, [a, b, c] becomes [slot, a, b].
     */
    fun shiftSlots(slot: l0_2) {
        var current: l0_2? = slot
        var i = 0
        while (i < 3) {
            @Suppress("UNCHECKED_CAST")
            val slots = value as Array<l0_2?>
            val previous = slots[i]
            slots[i] = current
            i++
            current = previous
        }
    }

    /** @see DepthSortedSet.remove */
    fun removeNode(node: LayoutNode): Boolean {
        // An unattached node throws IllegalStateException instead of being removed.
        if (!node.isAttached()) Logger.warn("DepthSortedSet.remove called on an unattached node")
        // Returns whatever the set's remove reports for this node.
        return (value as DepthSortedSet).remove(node)
    }
}
