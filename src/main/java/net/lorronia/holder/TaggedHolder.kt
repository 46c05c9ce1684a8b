/*
 * Packs many unrelated roles into one object: two untyped slots, primary and secondary, hold
 * whatever the chosen constructor stored, and kind records which constructor ran. Each method
 * casts the slots to the types its own role needs, so a method only works on a holder built by the
 * matching constructor; a mismatch fails at the cast. The roles include a binder-backed messenger,
 * a bounded bitmap cache that spills oversized bitmaps into a weak cache, a string accumulator
 * backed by a pooled builder, a keyed JSON writer over a stack, relative-time parsing and image
 * option normalisation.
 */
package net.lorronia.holder

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Stack
import java.util.regex.Pattern

import bitmaps.BitmapUtils

import common.DirectExecutor
import common.MessengerCompat
import common.MessengerRpc
import common.RpcContinuation

import eventstore.EventStore
import eventstore.SchemaHelper
import eventstore.StoreConfig

import factory.InstanceFactory

import coil.request.CachePolicy
import coil.request.Options
import coil.request.ErrorResult
import coil.request.ImageRequest

import imaging.BitmapConfigs
import imaging.FixedHardwareGate
import imaging.HardwareFlags
import imaging.HardwareGate
import imaging.ImageDefaults
import imaging.LimitedHardwareGate
import imaging.SystemState

import inject.ValueSource

import input.PointerSnapshot

import com.grack.nanojson.JsonObject

import lazyitems.ItemProviderState

import loader.LoaderContext

import memory.BitmapCache
import memory.BoundedCache
import memory.CacheEntry
import memory.CacheKey
import memory.CachedBitmap

import modifier.ChainNode

import nodes.DelegatingNode
import nodes.LayoutPhase
import nodes.NodeWalk
import nodes.PositionAwareNode
import nodes.TreeNode

import parser.InputReader

import patterns.TimeAgoPatterns

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import saveable.RestoredState

import serialize.JsonWriteException

import coil.size.Dimension
import coil.size.Scale
import coil.size.Size

import state.SaveScope
import state.StateSaver

import support.TypedFactory

import sync.TypedMonitor

import tasks.ContinuationListener
import tasks.TaskContinuation
import tasks.TaskHandle
import tasks.TaskImpl

import textutil.BuilderPool
import textutil.ErrorSupplier

import timeago.ParsedDate
import timeago.PhraseFilter

import vectors.ObjectVector

import weakcache.WeakCache

/**
 * Implements five interfaces at once, but for any one instance only the methods whose casts fit
 * its slots can succeed.
 */
open class TaggedHolder : SpanCallback, InstanceFactory, StateSaver, BitmapCache, TaskContinuation {
    /**
     * Role tag set by every constructor; toString only treats 4 and 5 specially and uses the
     * default text for every other value.
     */
    @JvmField
    var kind: Int

    /**
     * Untyped first slot whose content depends on the constructor, for example a Messenger, a
     * WeakCache, a SystemState or a String; methods such as putValue expect a Stack here.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Untyped second slot, paired with primary; for example a BoundedCache, a HardwareGate, a
     * pooled StringBuilder or a LocalDateTime, depending on the role.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Wraps the binder by its interface descriptor: a plain Messenger goes into primary, a compat
     * messenger into secondary, and the other slot is set to null, so exactly one is filled. Any
     * other descriptor is logged and rejected with RemoteException, which reading the descriptor
     * can also throw.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.kind = 19

        val descriptor = binder.interfaceDescriptor
        if (descriptor == "android.os.IMessenger") {
            this.primary = Messenger(binder)
            this.secondary = null
        } else {
            if (descriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
                throw RemoteException()
            }
            this.secondary = MessengerCompat(binder)
            this.primary = null
        }
    }

    /**
     * Stores both slots as given without checking them against kind; the caller must pass the
     * types that later methods will cast to.
     */
    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind

        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Fills primary according to kind: 16 gets a vector over a 16-slot TreeNode array, 17 a vector
     * over a 16-slot Reference array plus a ReferenceQueue in secondary, and any other kind a
     * mutable state starting at false.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            16 ->
                primary = ObjectVector(arrayOfNulls<TreeNode>(16))

            17 -> {
                primary = ObjectVector(arrayOfNulls<Reference<*>>(16))

                secondary = ReferenceQueue<Any?>()
            }

            else -> primary = mutableStateOf(false)
        }
    }

    /**
     * Delegates to kind 1, so primary already holds a false state before secondary receives a
     * state holding value.
     */
    constructor(value: Any?) : this(1) {
        this.secondary = mutableStateOf(value)
    }

    /**
     * Keeps the node and wraps the event in observable state, which getCurrentValue reads back.
     */
    constructor(node: TreeNode, event: PointerSnapshot) {
        this.kind = 14
        this.primary = node
        this.secondary = mutableStateOf(event)
    }

    /**
     * Pairs the target with an empty LinkedHashMap, which iterates in insertion order.
     */
    constructor(target: ItemProviderState) {
        this.kind = 13
        this.primary = target
        this.secondary = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Cache setup used by trimMemory, getCachedBitmap and putBitmap: the weak cache in primary
     * takes bitmaps too big for the bounded cache in secondary, which is built with maxSize and
     * this holder.
     */
    constructor(maxSize: Int, weakCache: WeakCache) {
        this.kind = 12
        this.primary = weakCache
        this.secondary = BoundedCache(maxSize, this)
    }

    /**
     * Records the reader's position in primary and the message in secondary; toString for kind 4
     * prints them as primary in angle brackets followed by the message.
     */
    constructor(reader: InputReader, format: String) {
        this.kind = 4
        this.primary = reader.position()
        this.secondary = format
    }

    /**
     * Same as the two-argument form, except the message is first formatted with args, so a
     * malformed format throws here.
     */
    constructor(reader: InputReader, format: String, args: Array<Any?>) {
        this.kind = 4
        this.primary = reader.position()
        this.secondary = String.format(format, *args)
    }

    /**
     * Picks the hardware-bitmap gate once: a FixedHardwareGate built with false when
     * HardwareFlags.fixed is set, a LimitedHardwareGate on API 26 and 27, and a FixedHardwareGate
     * built with true on any other level.
     */
    constructor(imageLoader: LoaderContext, systemState: SystemState) {
        this.kind = 18
        this.primary = systemState

        this.secondary = if (HardwareFlags.fixed) FixedHardwareGate(false) else {
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O .. Build.VERSION_CODES.O_MR1) {
                LimitedHardwareGate()
            } else FixedHardwareGate(true)
        }
    }

    /**
     * Sets only kind; both slots stay null, so hasContent returns false until something is stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Keeps the save function in primary and the restore object in secondary.
     */
    constructor(save: (Any?) -> Any?, restore: RestoredState) {
        this.kind = 11
        this.primary = save
        this.secondary = restore
    }

    /**
     * Builds a new EventStore on every call from a TypedFactory and a TypedMonitor, each
     * constructed with 25, the schema produced by the ValueSource in primary, the default config,
     * and the ValueSource in secondary passed on without being read.
     */
    override fun get(): Any? {
        val wallClock = TypedFactory(25)
        val uptimeClock = TypedMonitor(25)

        val schema = (primary as ValueSource).get() as SchemaHelper

        return EventStore(
            wallClock, uptimeClock, StoreConfig.DEFAULT, schema,
            secondary as ValueSource
        )
    }

    /**
     * Invokes the two-argument function held in primary and returns its result unchanged.
     */
    override fun applyFunction(
        lhs: SaveScope,
        rhs: Any?
    ): Any? {
        return (primary as (SaveScope, Any?) -> Any?).invoke(lhs, rhs)
    }

    /**
     * Invokes the one-argument function held in secondary.
     */
    override fun invokeFunction(value: Any?): Any? {
        return (secondary as (Any?) -> Any?).invoke(value)
    }

    /**
     * Always returns true. Spans whose flags have the bit of value 4 set are skipped. The
     * spannable wrapper is created on the first accepted span, reusing text if it is already
     * Spannable and copying it otherwise; later calls add to that same wrapper even when given
     * different text.
     */
    override fun addSpan(text: CharSequence, start: Int, end: Int, span: EmojiGlyph): Boolean {
        if ((span.flags and 4) > 0) {
            return true
        }

        if (primary == null) {
            primary = SpannableText(if (text is Spannable) text else SpannableString(text))
        }

        val glyphSpan = GlyphSpan(span)
        (primary as SpannableText).setSpan(glyphSpan, start, end, 33)
        return true
    }

    /**
     * Failed tasks come back unchanged, as do successful results without the KEY_GOOGLE_MESSENGER
     * key, including a null Bundle. When the key is present, extras are sent again through rpc and
     * the caller receives a new TaskImpl, attached to the resent task by a ContinuationListener
     * that uses the shared executor and continuation.
     */
    override fun unwrapMessage(message: TaskHandle): Any? {
        val rpc = primary as MessengerRpc
        val extras = secondary as Bundle?

        if (!message.isSuccessful()) return message

        val data = message.getResult() as Bundle?
        if (data != null && data.containsKey(KEY_GOOGLE_MESSENGER)) {
            val sentTask = rpc.send(extras)
            val executor = DirectExecutor.shared
            val continuation = RpcContinuation.shared

            val chained = TaskImpl()
            sentTask.listeners.add(ContinuationListener(executor, continuation, chained))
            sentTask.flush()
            return chained
        }

        return message
    }

    /**
     * Levels of 40 and above call o with -1 on the bounded cache. Levels 10 to 19 read c under the
     * lock of g and pass half of it, using integer division, so 1001 becomes 500. Below 10 and
     * from 20 to 39 nothing happens.
     */
    override fun trimMemory(level: Int) {
        if (level >= 40) {
            (secondary as BoundedCache).o(-1)
            return
        }

        if (level in 10 until 20) {
            val cache = secondary as BoundedCache
            val size = synchronized(cache.g) { cache.c }
            cache.o(size / 2)
        }
    }

    /**
     * Returns null on a miss; a hit is repackaged into a new CachedBitmap carrying the entry's
     * bitmap and extras.
     */
    override fun getCachedBitmap(key: CacheKey): CachedBitmap? {
        val entry = (secondary as BoundedCache).g(key) as CacheEntry?
        if (entry != null) {
            return CachedBitmap(entry.bitmap, entry.extras)
        }
        return null
    }

    /**
     * A bitmap whose byte size is at most b, read under g's lock, goes into the bounded cache
     * through k; equal to b still counts. A larger one has its key passed to l and is stored in
     * the weak cache with its size. For example, with b at 4,000,000 a 6,000,000-byte bitmap
     * reaches only the weak cache.
     */
    override fun putBitmap(
        key: CacheKey,
        bitmap: Bitmap,
        extras: Map<*, *>
    ) {
        val sizeOfBitmap = BitmapUtils.byteSize(bitmap)

        val cache = secondary as BoundedCache
        val maxSize = synchronized(cache.g) { cache.b }

        if (sizeOfBitmap <= maxSize) {
            cache.k(key, CacheEntry(bitmap, extras, sizeOfBitmap))
            return
        }

        cache.l(key)

        (primary as WeakCache).put(key, bitmap, extras, sizeOfBitmap)
    }

    /**
     * Null until addSpan has accepted at least one span.
     */
    override fun getSpannable(): Any? = primary as SpannableText?

    fun appendChar(c: Char) {
        // The accumulator has three states: empty with both slots null, a single String in
        // primary, or a pooled builder in secondary. The first append stores a plain String, and
        // the second moves it into a borrowed builder and clears primary, so at most one slot is
        // set.
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(c)
            return
        }

        // Second append: a borrowed builder is seeded with the stored String before c is added.
        if (primary as String? != null) {
            secondary = BuilderPool.borrow()
                .also { pooled ->
                    pooled.append(primary as String?)
                }
            primary = null

            (secondary as StringBuilder).append(c)
            return
        }

        // Empty state: a lone char is kept as a String, so no builder is borrowed for
        // single-append text.
        primary = c.toString()
    }

    fun appendString(
        str: String
    ) {
        // Follows the same three transitions as appendChar, with str in place of a single char.
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(str)
            return
        }

        if (primary as String? != null) {
            secondary = BuilderPool.borrow()
                .also { pooled ->
                    pooled.append(primary as String?)
                }
            primary = null

            (secondary as StringBuilder).append(str)
            return
        }

        primary = str
    }

    /**
     * The bottom entry is never popped, so the root container stays on the stack; with two or more
     * entries the innermost one is removed.
     */
    fun endObject() {
        val stack = primary as Stack<*>
        if (stack.size == 1) {
            throw JsonWriteException(
                "Cannot end the root object or array"
            )
        }

        stack.pop()
    }

    fun getCurrentValue(): PointerSnapshot {
        // Reads the event stored by the node and event constructor; on any other holder the cast
        // fails.
        return (secondary as MutableState<*>).value as PointerSnapshot
    }

    /**
     * Counts back from the LocalDateTime in secondary. Years take one extra day off, and
     * date-based units are truncated to midnight: 2 DAYS back from 10:30 on day 15 gives 00:00 on
     * day 13, while 3 HOURS keeps the time of day. The result is read in the system default zone
     * and tagged with whether the unit was date-based.
     */
    fun subtractPeriod(
        amount: Int, unit: ChronoUnit
    ): ParsedDate {
        val dateTime = (secondary as LocalDateTime).run {
            if (unit == ChronoUnit.YEARS) {
                minusYears(amount.toLong())
                    .minusDays(1)
            } else {
                minus(amount.toLong(), unit)
            }
        }.let {
            if (unit.isDateBased) {
                it.truncatedTo(ChronoUnit.DAYS)
            } else {
                it
            }
        }.atZone(ZoneId.systemDefault())

        return ParsedDate(
            dateTime.toInstant(), unit.isDateBased
        )
    }

    /**
     * True while either slot is set. resetBuffer clears both, but takeString leaves its text in
     * primary, so the result stays true after it.
     */
    fun hasContent(): Boolean {
        return secondary != null || primary != null
    }

    /**
     * Writes a new object under key into the current top object, then pushes it so later keyed
     * writes land inside it until endObject pops it.
     */
    fun beginObject(key: String) {
        val value = JsonObject()

        putValue(
            value, key
        )

        (primary as Stack<Any?>).push(value)
    }

    fun buildRequest(
        request: ImageRequest,
        size: Size
    ): Options {
        val transformations = request.transformations

        var normalisedBitmapConfig: Bitmap.Config = request.bitmapConfig

        // With no transformations, or a config in SUPPORTED, the requested config is kept.
        // HARDWARE is still lowered to ARGB_8888 if the request forbids hardware or the gate in
        // secondary rejects this size. Any other config combined with transformations becomes
        // ARGB_8888.
        if (transformations.isEmpty() || normalisedBitmapConfig in BitmapConfigs.SUPPORTED) {
            if (normalisedBitmapConfig == Bitmap.Config.HARDWARE &&
                (!request.allowHardware || !(secondary as HardwareGate).allows(size))
            ) {
                normalisedBitmapConfig = Bitmap.Config.ARGB_8888
            }
        } else {
            normalisedBitmapConfig = Bitmap.Config.ARGB_8888
        }

        // The requested scale applies only when both dimensions are defined; otherwise FIT is
        // used.
        val scale = if (
            !size.width.equals(Dimension.Undefined) && !size.height.equals(Dimension.Undefined)
        ) request.scale else Scale.FIT

        // RGB_565 needs the request flag, no transformations and a config other than ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() &&
            normalisedBitmapConfig != Bitmap.Config.ALPHA_8

        return Options(
            request.context,
            normalisedBitmapConfig,
            null,
            size,
            scale,
            ImageDefaults.allowInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy
        )
    }

    /**
     * Special-case words are tried first, unit by unit, and the first word that matchesWord
     * accepts decides both the amount and the unit.
     */
    fun parseDuration(period: String): ParsedDate {
        val settings = primary as TimeAgoPatterns

        for ((unit, words) in settings.specialCases as Map<ChronoUnit, Map<String, Int>>) {
            for ((word, amount) in words) {
                if (matchesWord(period, word)) {
                    return subtractPeriod(amount, unit)
                }
            }
        }

        // Every digit in period is joined into one number, so "3 hours" gives 3. With no digits,
        // or a number too large for Int, parsing throws and the amount falls back to 1.
        val amount = try {
            period.replace("\\D+".toRegex(), "")
                .toInt()
        } catch (e: NumberFormatException) {
            1
        }

        return subtractPeriod(
            amount = amount, unit = EnumMap<ChronoUnit, Any?>(ChronoUnit::class.java).apply {
                put(
                    ChronoUnit.SECONDS, settings.secondsWords
                )
                put(
                    ChronoUnit.MINUTES, settings.minutesWords
                )
                put(
                    ChronoUnit.HOURS, settings.hoursWords
                )
                put(
                    ChronoUnit.DAYS, settings.daysWords
                )
                put(
                    ChronoUnit.WEEKS, settings.weeksWords
                )
                put(
                    ChronoUnit.MONTHS, settings.monthsWords
                )
                put(
                    ChronoUnit.YEARS, settings.yearsWords
                )
            }.entries.stream().filter(PhraseFilter(this, period, 0))
                .map { entry -> entry.key }.findFirst().orElseThrow(ErrorSupplier(period, 2))
        )
    }

    /**
     * An exact match returns at once. An empty separator reduces the test to a lowercase substring
     * check, so "5 minutes" matches "minute". Otherwise the word, quoted as a literal, must touch
     * the string edge or a separator on each side. A single-space separator widens to a class of
     * whitespace characters and digits, so "5hours" matches "hours".
     */
    fun matchesWord(input: String, word: String): Boolean {
        val separator = (primary as TimeAgoPatterns).separator

        if (input == word) return true

        return if (separator.isEmpty()) {
            input.lowercase(Locale.getDefault())
                .contains(word.lowercase(Locale.getDefault()))
        } else {
            val pattern = Pattern.quote(word.lowercase(Locale.getDefault()))

            val separatorRegex = if (separator == " ") {
                "[ \\t\\xA0\\u1680\\u180e\\u2000-\\u200a\\u202f\\u205f\\u3000\\d]"
            } else Pattern.quote(separator)

            val regex = "(^|$separatorRegex)" + pattern + "($|$separatorRegex)"
            val matcher = Pattern.compile(regex)
                .matcher(input.lowercase(Locale.getDefault()))

            matcher.find()
        }
    }

    /**
     * Lowers HARDWARE to ARGB_8888 when the gate reports it unavailable, and disables the network
     * policy when reads are enabled but the SystemState in primary reports offline.
     */
    fun adjustConfig(config: Options): Options {
        var normalisedConfig = config.config
        var isNormalised = false

        // A new Options is built only if something changed. Otherwise the same instance is
        // returned.
        if (normalisedConfig == Bitmap.Config.HARDWARE && !(secondary as HardwareGate).isAvailable()) {
            normalisedConfig = Bitmap.Config.ARGB_8888
            isNormalised = true
        }

        var normalisedPolicy = config.networkCachePolicy

        if (config.networkCachePolicy.readEnabled) {
            val state = primary as SystemState
            // The refresh and the isOnline read share one lock on state, so no other code holding
            // that lock can run between them.
            val enabled = synchronized(state) {
                state.refresh()
                state.isOnline
            }

            if (!enabled) {
                normalisedPolicy = CachePolicy.DISABLED
                isNormalised = true
            }
        }

        return if (isNormalised) Options(
            config.context,
            normalisedConfig,
            config.colorSpace,
            config.size,
            config.scale,
            config.allowInexactSize,
            config.allowRgb565,
            config.premultipliedAlpha,
            config.diskCacheKey,
            config.headers,
            config.tags,
            config.parameters,
            config.memoryCachePolicy,
            config.diskCachePolicy,
            normalisedPolicy
        ) else config
    }

    /**
     * A builder is turned back into a String kept in primary and returned to the pool, leaving the
     * single-string state. With nothing appended the result is an empty string.
     */
    fun takeString(): String {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            primary = builder.toString()
            BuilderPool.release(secondary as StringBuilder)
            secondary = null

            return primary as String
        }

        return (primary as String?) ?: ""
    }

    /**
     * Clears both slots. A builder of at most 8192 chars is emptied and pushed onto
     * BuilderPool.cache directly rather than through release; a 9000-char builder is just left
     * unreferenced.
     */
    fun resetBuffer() {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            // Oversized builders are dropped instead of going back to the pool.
            if (builder.length <= 8192) {
                builder.delete(0, builder.length)
                BuilderPool.cache.push(builder)
            }
            secondary = null
        }
        primary = null
    }

    /**
     * The top of the stack must be a JsonObject; a different top type is reported as
     * JsonWriteException instead of a cast error, while an empty stack still throws from peek.
     */
    fun putValue(obj: Any?, key: String) {
        val value = try {
            (primary as Stack<*>).peek() as JsonObject
        } catch (e: ClassCastException) {
            throw JsonWriteException(
                "Attempted to write a keyed value to a JsonArray"
            )
        }

        value.put(key, obj)
    }

    fun putBoolean(key: String, value: Boolean) {
        // The Boolean is boxed and stored under key like any other value.
        putValue(
            value, key
        )
    }

    /**
     * Kind 5 prints the builder's text if one is held, else the single String, else an empty
     * string.
     */
    override fun toString(): String {
        return when (kind) {
            4 -> "<" + (primary as String?) + ">: " + (secondary as String?)

            5 -> (secondary as StringBuilder?)?.toString() ?: (primary as String?) ?: ""

            else -> super.toString()
        }
    }

    companion object {
        private const val KEY_GOOGLE_MESSENGER = "google.messenger"

        @JvmStatic
        fun failedResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            return ErrorResult(null, request, throwable)
        }

        // Notifies the position-aware nodes of this subtree, children first by depth.
        @JvmStatic
        fun updateSubtree(root: TreeNode) {
            // Detached nodes at depth 0 are skipped together with their whole subtree, and their
            // positionDirty flag is left as it is.
            if (root.attachDepth > 0) {
                // Callbacks fire only for an idle node that needs no remeasure or relayout, is not
                // deactivated and is placed. If any check fails, the flag reset and recursion
                // below still run.
                if (root.layoutState.phase == LayoutPhase.Idle && !root.needsRemeasure() &&
                    !root.needsRelayout() && !root.isDeactivated && root.isPlaced()
                ) {
                    val head = root.nodeChain.head

                    // If the head's aggregateMask lacks 0x100, the chain is never walked.
                    if ((head.aggregateMask and 0x100) != 0) {
                        var fastHead: ChainNode? = head

                        while (fastHead != null) {
                            if ((fastHead.kindMask and 0x100) != 0) {
                                var node: ChainNode? = fastHead
                                var sideQueue: ObjectVector? = null

                                // Walks delegates depth first. A delegating node with exactly one
                                // matching delegate continues straight into it. With several,
                                // every match waits on sideQueue, and the next node comes from
                                // NodeWalk.pop.
                                while (node != null) {
                                    if (node is PositionAwareNode) {
                                        node.onPositioned(NodeWalk.requireCoordinator(node, 256))
                                    } else if ((node.kindMask and 0x100) != 0 && node is DelegatingNode) {
                                        var child: ChainNode? = node.firstDelegate
                                        var count = 0

                                        while (child != null) {
                                            if ((child.kindMask and 0x100) != 0) {
                                                count++

                                                if (count == 1) {
                                                    // The first match is kept in node; when a second one
                                                    // appears, that first match is moved onto sideQueue,
                                                    // so all matches end up there.
                                                    node = child
                                                } else {
                                                    if (sideQueue == null) {
                                                        sideQueue = ObjectVector(arrayOfNulls<ChainNode>(16))
                                                    }

                                                    if (node != null) {
                                                        sideQueue.add(node)
                                                        node = null
                                                    }

                                                    sideQueue.add(child)
                                                }
                                            }

                                            child = child.next
                                        }

                                        // One match was assigned to node, so the loop carries on
                                        // with it instead of popping.
                                        if (count == 1) continue
                                    }

                                    node = NodeWalk.pop(sideQueue)
                                }
                            }

                            // Stops as soon as the rest of the chain no longer carries the 0x100
                            // bit in its aggregate.
                            if ((fastHead.aggregateMask and 0x100) == 0) break

                            fastHead = fastHead.next
                        }
                    }
                }

                // Cleared for every attached node, whether or not callbacks ran, before the
                // children are visited.
                root.positionDirty = false

                val list = root.children()

                val content = list.content
                val count = list.size

                for (i in 0 until count) {
                    val child = content[i] as TreeNode

                    updateSubtree(child)
                }
            }
        }
    }
}
