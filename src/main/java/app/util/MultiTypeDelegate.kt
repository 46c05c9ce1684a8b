/*
 * Holds one untyped target whose type is set by whichever constructor runs, and runs many
 * unrelated jobs on it: keyboard and focus handling, inset, translate and scale steps, the text
 * selection type, profile install logging, session event routing, splash theme setup and color
 * lookup. Most methods cast target to the one type they need, so calling a method on a delegate
 * built for another purpose throws on the cast. The kind number picks branches only in the first
 * constructor and in color. The companion parser turns path data into PathNode commands, using a
 * FloatArray held in a delegate's target as a growing buffer for the numbers.
 */
package app.util

import android.content.Context
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import app.accessibility.EventDispatcher
import app.accessibility.NodeInfo
import app.channel.ui.ChannelCallbacks
import app.channel.ui.CursorCallback
import app.compose.lambdas.ViewPostAction
import java.util.concurrent.ThreadFactory
import app.control.ControlEvent
import app.control.LegacyLinker
import app.events.EventSink
import app.flow.continuation.CursorType
import app.graphics.Checks
import app.graphics.PackedValue
import app.linker.PathLinker
import app.node.NodeLocals
import androidx.compose.ui.graphics.vector.PathNode
import app.path.FloatTables
import app.selection.SelectionKeys
import app.selection.SizeHolder
import app.selection.StyleKeys
import app.selection.TextRangeHolder
import app.selection.TextRangeValue
import app.session.EventListener
import app.session.Session
import app.state.Holder
import app.text.TextRange
import text.input.TextFieldValue
import app.view.ViewHolderLinker
import com.app.hayahay.MainActivity
import com.app.hayahay.R
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Apart from target and kind the class keeps no state; target stays mutable because parsePathData
 * can swap in a larger FloatArray.
 */
class MultiTypeDelegate : SessionCallbacks, EventListener {

    /**
     * Null for kind 19, for the constructor with the Boolean flag, and whenever a null target is
     * passed in; hideKeyboard and requestInputFocus return early on null, while the other casts
     * throw.
     */
    var target: Any?
    val kind: Int

    /**
     * The target comes from kind alone; kinds not listed, such as 1, get an empty LinkedHashSet,
     * so the same kind number can stand for different targets depending on which constructor ran.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            // The dispatcher is built around this delegate itself.
            25 ->
                EventDispatcher(this)

            // PathLinker is used from API 28 (P) on; older devices get a LegacyLinker built with
            // 13.
            27 ->
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) PathLinker()
                else LegacyLinker(13)

            19 -> null

            13 ->
                Region()

            else ->
                LinkedHashSet<Any>()
        }
    }

    /**
     * Leaves target null whatever kind says, so kind 25 or 13 here does not create the objects the
     * first constructor would.
     */
    constructor(kind: Int, dummy: Boolean) {
        this.kind = kind
        this.target = null
    }

    /**
     * Fixes kind at 22 and stores a linker for the view rather than the view itself.
     */
    constructor(view: View) {
        this.kind = 22
        // From API 30 (R) the linker receives the view twice, through its constructor and through
        // boundView; on older devices a nested delegate with kind 21 holds the view as its target.
        this.target = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
            ViewHolderLinker(view, 21).also { it.boundView = view } else MultiTypeDelegate(view, 21)
    }

    /**
     * Stores the given target as is, with no check against kind; the view constructor uses it for
     * its kind-21 nested delegate.
     */
    constructor(target: Any?, kind: Int) { this.kind = kind; this.target = target }

    /**
     * Kind 1 here means a thread pool, unlike kind 1 in the first constructor. With no core
     * threads and a SynchronousQueue, each task goes to an idle thread or a new one is started,
     * nothing waits in a queue, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: ThreadFactory) {
        this.kind = 1
        this.target = ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
    }

    /**
     * Fixes kind at 20 and starts with an empty CopyOnWriteArrayList, which lets readers iterate
     * while other threads add or remove entries.
     */
    constructor(onInvalidateMenu: Runnable) {
        this.kind = 20
        this.target = CopyOnWriteArrayList<Any>()
    }

    /**
     * Does nothing when target is null; a non-null target that is not a View throws on the cast.
     * The keyboard is hidden for the window the view is attached to, with no flags.
     */
    fun hideKeyboard() {
        val view = target as View? ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun requestInputFocus() {
        val view = target as View? ?: return
        // An editable view, or any view in layout edit mode, takes focus itself; otherwise the
        // view that currently has focus anywhere under the root is used, which may be null.
        val focused = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus(); view
        } else {
            view.rootView.findFocus()
        }
        // This local target hides the property from here on. If nothing has focus the root's
        // content view is the fallback, and without that the method returns quietly.
        val target = focused ?: view.rootView.findViewById<View>(android.R.id.content) ?: return
        // The action is posted only while the chosen view's window has focus, so calls made while
        // another window is on top do nothing.
        if (target.hasWindowFocus()) {
            target.post(ViewPostAction(target, 12))
        }
    }

    /**
     * Shrinks the stored size by the four insets and then moves by left and top. Example: a height
     * of 50 with top 20 and bottom 40 leaves -10 and fails the check below.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as androidx.recyclerview.widget.d_2
        val canvas = drawContext.s()
        // The high and low 32 bits of the packed value are read as floats. Each one is reduced by
        // its two insets. Example: width 100, left = 10 and right = 5 leave 85.
        val width = Float.fromBits((drawContext.w() shr 32).toInt()) - (right + left)
        // Height sits in the low 32 bits and loses top and bottom, in the same way as width.
        val height = Float.fromBits((drawContext.w() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        // Repacks width into the high half and height into the low half, the same layout the two
        // values were read from.
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        // The comparisons are negated so that NaN also fails, because NaN >= 0 is false.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0.0f)) {
            Checks.fail("Width and height must be greater than or equal to zero")
        }
        drawContext.N(size)
        canvas.translate(left, top)
    }

    fun translate(left: Float, top: Float) {
        (target as androidx.recyclerview.widget.d_2).s().translate(left, top)
    }

    /**
     * Recomputes the selection for a click position and records whether it is a plain cursor or a
     * range: a collapsed result gives CursorType.Cursor, any other gives CursorType.Selection.
     */
    fun updateSelection(
        value: TextFieldValue,
        clickPosition: Long,
        usePreviousBounds: Boolean,
        callback: CursorCallback
    ) {
        // The same ChannelCallbacks both computes the selection and receives its type.
        val self = target as ChannelCallbacks
        // The two false arguments are fixed here; only the value, the position, the
        // previous-bounds flag and the callback come from the caller.
        val selection = ChannelCallbacks.computeSelection(
            self,
            value,
            clickPosition,
            usePreviousBounds,
            false,
            callback,
            false
        )
        val type = if (TextRange.isCollapsed(selection)) CursorType.Cursor else CursorType.Selection
        self.setSelectionType(type)
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the result code to its constant name, logs it, then stores the code on the receiver
     * held in target. Codes with no label, such as 0 or 9, log an empty message.
     */
    override fun onInstallResult(resultCode: Int, e: Any?) {
        val label = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only 6, 7 and 8 log as errors with e attached, so e must then be null or a Throwable or
        // the cast throws; every other code, unknown ones included, logs at debug level.
        when (resultCode) {
            6,
            7,
            8,
            -> Log.e("ProfileInstaller", label, e as Throwable?)
            else -> Log.d("ProfileInstaller", label)
        }
        (target as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * A status of 0 closes the session and stops there; any other status is passed to the parent's
     * target, which must be an EventSink. With no parent the event goes nowhere.
     */
    override fun handleEvent(event: ControlEvent) {
        val session = target as Session
        if (event.status == 0) {
            // Passes null and the session's own window; on this path the event is not forwarded.
            session.close(null, session.window)
            return
        }
        session.parent?.let { (it.target as EventSink).handleEvent(event) }
    }

    /**
     * Serves only as a type check: the cast throws when target is not a Holder, null included.
     */
    fun requireTarget() { target as Holder }

    /**
     * Resolves splash attributes from the activity's theme into one shared TypedValue, so each
     * resolveAttribute call overwrites what the one before it stored.
     */
    fun applySplashTheme() {
        val activity = target as MainActivity
        val theme = activity.getTheme()
        val value = TypedValue()
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        // The icon drawable is loaded only when the animated-icon attribute resolves.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        // Switches theme only when postSplashScreenTheme resolves to a non-zero resource id; if
        // the attribute is missing the current theme stays.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)
            && value.resourceId != 0) {
            activity.setTheme(value.resourceId)
        }
    }

    fun createAccessibilityNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {
    }

    fun onRelease() {
    }

    /**
     * Kind 23 reads a color from a TextRangeHolder and may fall back through two local values;
     * every other kind returns the SizeHolder value directly.
     */
    fun color(): Long = when (kind) {
        23 -> {
            val holder = target as TextRangeHolder
            var color = holder.target.currentValue()
            // A value of 16L is replaced: the text range local wins when present and not itself
            // 16L, otherwise the text style local is used. Example: current 16L and a range value
            // of 16L both fall through to the style value.
            if (color == 16L) {
                val range = NodeLocals.read(holder, SelectionKeys.TextRangeKey) as TextRangeValue?
                color = if (range != null && range.value != 16L) range.value
                else (NodeLocals.read(holder, StyleKeys.TextStyleKey) as PackedValue).value
            }
            color
        }
        else -> (target as SizeHolder).value
    }

    /**
     * pivot holds x in the high 32 bits and y in the low 32 bits as float bits. Example: pivot
     * (10, 20) with scale 2 keeps the point (10, 20) in place, while (11, 20) moves to (12, 20).
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as androidx.recyclerview.widget.d_2).s()
        // Translate to the pivot point, scale, then translate back, so the scale is centred on
        // that point. Reordering these steps moves the pivot.
        canvas.translate(Float.fromBits((pivot shr 32).toInt())
                , Float.fromBits((pivot and 0xFFFFFFFFL).toInt()))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xFFFFFFFFL).toInt()))
    }

    /**
     * Keeps the path parser callable with any delegate whose target holds a FloatArray.
     */
    companion object {

        /**
         * Splits the text into command letters and their numbers, then emits PathNodes per
         * command. self.target must hold a FloatArray with at least one slot before the call,
         * because the first number is written before any growth; a grown array stays in target for
         * later calls. Example: "M1 2L3 4z" gives MoveTo(1,2), LineTo(3,4) and Close.
         */
        fun parsePathData(self: MultiTypeDelegate, data: String): ArrayList<PathNode> {
            val out = ArrayList<PathNode>()
            var end = data.length
            var i = 0
            // Characters at or below a space, tabs and newlines included, are trimmed from both
            // ends; input that is all blank returns an empty list.
            while (i < end && data[i] <= ' ') {
                i++
            }
            while (end > i && data[end - 1] <= ' ') {
                end--
            }
            // argCount carries over between commands and is reset only before a command that takes
            // numbers; Z and z never read it.
            var argCount = 0
            while (i < end) {
                var commandChar = '\u0000'
                var pos = i + 1
                // Skip ahead to the next command letter; 'e' and 'E' belong to numbers
                while (true) {
                    pos = i + 1
                    commandChar = data[i]
                    val lower = commandChar.code or 0x20
                    // OR-ing with 0x20 folds upper case to lower case, and the product is at most
                    // zero only from a to z. Example: 'C' becomes 'c' and ends the scan, while a
                    // digit or '-' is skipped.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // Reaching end without a letter sets commandChar to zero, so the rest of the
                    // text is ignored and the outer loop ends.
                    if (pos >= end) {
                        commandChar = '\u0000'
                        break
                    }
                    i = pos
                }
                if (commandChar != '\u0000') {
                    // Z and z take no numbers, so their argument scan is skipped.
                    if ((commandChar.code or 0x20) != 'z'.code) {
                        argCount = 0
                        while (true) {
                            // Whitespace before each number is skipped here; commas after it are
                            // skipped further down.
                            if (pos < end && data[pos] <= ' ') {
                                pos++
                                continue
                            }
                            // start is the args slot the next number goes into.
                            val start = argCount
                            // High half: index after the number; low half: raw float bits, NaN if none
                            val packed: Long = run parse@{
                                // An empty remainder gives NaN, which ends the argument loop.
                                if (pos == end) {
                                    return@parse (pos.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                }
                                var c = data[pos]
                                val negative = c == '-'
                                var digitsStart: Int
                                // A '-' must be followed by a digit or '.', or the result is NaN
                                // with the position just past the sign.
                                if (negative) {
                                    digitsStart = pos + 1
                                    if (digitsStart == end) {
                                        return@parse (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                    }
                                    c = data[digitsStart]
                                    if ((c - '0') !in 0..9 && c != '.') {
                                        return@parse (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                    }
                                } else {
                                    digitsStart = pos
                                }
                                // limit bounds every lookahead read, while end bounds which
                                // characters count as part of the number.
                                val limit = data.length
                                var signBit = 0L
                                var intEnd = digitsStart
                                var mantissa = 0L
                                // Collects integer digits. Example: "125" gives mantissa 125 and
                                // digitCount 3.
                                while (intEnd != end) {
                                    val digit = c - '0'
                                    if (digit !in 0..9) break
                                    mantissa = mantissa * 10L + digit
                                    c = if (++intEnd < limit) data[intEnd] else '\u0000'
                                }
                                var digitCount = intEnd - digitsStart
                                var fracEnd: Int
                                val fracStart: Int
                                var exponent: Int
                                // Fraction digits join the same mantissa, and the exponent drops
                                // by one for each of them. Example: "12.5" gives mantissa 125,
                                // exponent -1 and digitCount 3; ".5" gives mantissa 5, exponent -1
                                // and digitCount 1.
                                if (intEnd != end && c == '.') {
                                    fracStart = intEnd + 1
                                    fracEnd = fracStart
                                    // Reads four fraction digits per step while enough characters remain
                                    while (end - fracEnd >= 4) {
                                        // Packs four UTF-16 chars into one Long, 16 bits each; the
                                        // mask test gives -1 if any of them is not a digit,
                                        // otherwise a four-digit value that joins the mantissa as
                                        // one step of 10000.
                                        val chars = data[fracEnd].code.toLong() or
                                            (data[fracEnd + 1].code.toLong() shl 16) or
                                            (data[fracEnd + 2].code.toLong() shl 32) or
                                            (data[fracEnd + 3].code.toLong() shl 48)
                                        val shifted = chars - 13511005043687472L
                                        val four = if ((((chars + 19703549022044230L) or shifted) and
                                                0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((shifted * 281475406208040961L) ushr 48).toInt()
                                        }
                                        if (four < 0) break
                                        mantissa = mantissa * 10000L + four
                                        fracEnd += 4
                                    }
                                    // Digits left over, fewer than four or after a group that
                                    // failed the test, are read one at a time.
                                    c = if (fracEnd < limit) data[fracEnd] else '\u0000'
                                    while (fracEnd != end) {
                                        val digit = c - '0'
                                        if (digit !in 0..9) break
                                        mantissa = mantissa * 10L + digit
                                        c = if (++fracEnd < limit) data[fracEnd] else '\u0000'
                                    }
                                    exponent = fracStart - fracEnd
                                    digitCount -= exponent
                                } else {
                                    fracEnd = intEnd
                                    fracStart = fracEnd
                                    exponent = 0
                                }
                                // With neither integer nor fraction digits the result is NaN, for
                                // example for a lone '.' or for a command letter.
                                if (digitCount == 0) {
                                    return@parse (fracEnd.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                }
                                var numEnd: Int
                                var expValue: Int
                                // An e or E starts an exponent with an optional sign. Example:
                                // "1.5e3" gives mantissa 15 and exponent -1 + 3 = 2.
                                if ((c.code or 0x20) == 'e'.code) {
                                    numEnd = fracEnd + 1
                                    val sign = if (numEnd < limit) data[numEnd] else '\u0000'
                                    val negativeExp = sign == '-'
                                    if (negativeExp || sign == '+') {
                                        numEnd = fracEnd + 2
                                    }
                                    var ch = if (numEnd < limit) data[numEnd].code else 0
                                    expValue = 0
                                    while (numEnd != end) {
                                        ch -= 48
                                        if (ch !in 0..9) break
                                        // Exponent digits stop adding up once the value reaches
                                        // 1024, so long digit runs cannot overflow; such exponents
                                        // miss every direct path below except the zero case.
                                        if (expValue < 1024) {
                                            expValue = expValue * 10 + ch
                                        }
                                        ch = if (++numEnd < limit) data[numEnd].code else 0
                                    }
                                    if (negativeExp) {
                                        expValue = -expValue
                                    }
                                    exponent += expValue
                                } else {
                                    numEnd = fracEnd
                                    expValue = 0
                                }
                                // More than 19 significant digits: keep only what fits and shift the exponent
                                val truncated: Boolean
                                if (digitCount > 19) {
                                    var ch = data[digitsStart]
                                    var index = digitsStart
                                    while (numEnd != end && (ch == '0' || ch == '.')) {
                                        if (ch == '0') {
                                            digitCount--
                                        }
                                        index++
                                        ch = if (index < limit) data[index] else '\u0000'
                                    }
                                    // Leading zeros do not count toward the 19. Example: 25
                                    // integer digits keep the first 19, which reach at least
                                    // 10^18, and the 6 dropped digits are added to the exponent.
                                    if (digitCount > 19) {
                                        var digit = data[digitsStart].code
                                        mantissa = 0L
                                        while (digitsStart != intEnd &&
                                            java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                            digit -= 48
                                            mantissa = mantissa * 10L + digit
                                            digit = if (++digitsStart < limit) data[digitsStart].code else 0
                                        }
                                        // When the integer digits alone fill the mantissa, the
                                        // exponent counts the integer digits left unread;
                                        // otherwise fraction digits keep filling it and the
                                        // exponent counts down by the ones read.
                                        if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                            exponent = intEnd - digitsStart + expValue
                                        } else {
                                            var fracDigit = data[fracStart].code
                                            var fracIndex = fracStart
                                            while (fracIndex != fracEnd &&
                                                java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0) {
                                                fracDigit -= 48
                                                mantissa = mantissa * 10L + fracDigit
                                                fracDigit = if (++fracIndex < limit) data[fracIndex].code else 0
                                            }
                                            exponent = fracStart - fracIndex + expValue
                                        }
                                        // truncated keeps these values off the exact fast path
                                        // below.
                                        truncated = true
                                    } else {
                                        truncated = false
                                    }
                                } else {
                                    truncated = false
                                }
                                val resultBits: Int
                                // Fast path for exponents from -10 to 10 with a mantissa up to
                                // 16777216, where a float holds every integer exactly; a single
                                // multiply or divide by a table entry gives the result. Example:
                                // mantissa 125 with exponent -1 is divided by the entry at index
                                // 1.
                                if (-10 <= exponent && exponent < 11 && !truncated &&
                                    java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                                    val f = mantissa.toFloat()
                                    val powers = FloatTables.powersOfTen
                                    var result = if (exponent < 0) f / powers[-exponent] else f * powers[exponent]
                                    if (negative) {
                                        result = -result
                                    }
                                    resultBits = result.toRawBits()
                                } else if (mantissa == 0L) {
                                    resultBits = (if (negative) -0.0f else 0.0f).toRawBits()
                                } else if (-126 <= exponent && exponent < 128) {
                                    // Multiplies by a 64-bit power-of-ten mantissa and rounds to a double
                                    val factor = FloatTables.powerMantissas[exponent + 325]
                                    // Shifts the mantissa so that its top bit is set, then builds
                                    // the upper 64 bits of its 128-bit product with the table
                                    // entry from four 32-bit partial products. The table index is
                                    // exponent + 325, so -126 reads entry 199.
                                    val shift = java.lang.Long.numberOfLeadingZeros(mantissa)
                                    val normalized = mantissa shl shift
                                    val lo = normalized and 0xffffffffL
                                    val hi = normalized ushr 32
                                    val factorLo = factor and 0xffffffffL
                                    val factorHi = factor ushr 32
                                    val cross = factorHi * lo
                                    val product = hi * factorHi +
                                        ((hi * factorLo + ((lo * factorLo) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                        (cross ushr 32)
                                    // upper is the product's top bit; it chooses whether 9 or 10
                                    // low bits are dropped and adjusts the shift to match.
                                    val upper = (product ushr 63).toInt()
                                    val bits = product ushr (upper + 9)
                                    var adjustedShift = shift + (upper xor 1)
                                    val low9 = product and 0x1ffL
                                    // When the nine dropped bits are all ones, or all zeros with
                                    // the kept bits ending in binary 01, rounding cannot be
                                    // settled here and the text is parsed with toFloat instead.
                                    if (low9 != 511L && (low9 != 0L || (3L and bits) != 1L)) {
                                        // Rounds by adding one and dropping one bit; a carry up to
                                        // 2^53 is reset to 2^52 and lowers the shift.
                                        var rounded = (bits + 1L) ushr 1
                                        if (rounded >= 9007199254740992L) {
                                            adjustedShift--
                                            rounded = 4503599627370496L
                                        }
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        val biased = ((exponent * 217706L) shr 16) + 1024 + 63 - adjustedShift
                                        // biased is the exponent field of a double; only 1 to 2046
                                        // give a normal double here, and other values fall back to
                                        // toFloat.
                                        if (biased >= 1L && biased <= 2046L) {
                                            val doubleBits = (biased shl 52) or fraction
                                            if (negative) {
                                                signBit = Long.MIN_VALUE
                                            }
                                            // The value is built as a double with the sign bit
                                            // applied and then narrowed to float.
                                            resultBits = Double.fromBits(doubleBits or signBit).toFloat().toRawBits()
                                        } else {
                                            resultBits = data.substring(pos, numEnd).toFloat().toRawBits()
                                        }
                                    } else {
                                        resultBits = data.substring(pos, numEnd).toFloat().toRawBits()
                                    }
                                } else {
                                    // A nonzero mantissa with an exponent outside -126 to 127 is
                                    // parsed by String.toFloat. Example: "1e200" gives Infinity.
                                    resultBits = data.substring(pos, numEnd).toFloat().toRawBits()
                                }
                                (numEnd.toLong() shl 32) or (resultBits.toLong() and 0xFFFFFFFFL)
                            }
                            // pos moves past whatever the parse consumed, which for a lone '-'
                            // before a letter is just the sign.
                            pos = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                            if (!value.isNaN()) {
                                val args = self.target as FloatArray
                                argCount = start + 1
                                args[start] = value
                                // Growing as soon as the array fills keeps a free slot for the
                                // next write. Example: a 4-slot array that has just taken its
                                // fourth number is replaced by an 8-slot copy.
                                if (argCount >= args.size) {
                                    val newSize = argCount * 2
                                    val bigger = FloatArray(newSize)
                                    self.target = bigger
                                    args.copyInto(bigger, 0, 0, args.size)
                                }
                            } else {
                                // A failed number is not counted.
                                argCount = start
                            }
                            while (pos < end && data[pos] == ',') {
                                pos++
                            }
                            // A failed number ends this command's list and leaves pos on the
                            // character that stopped it, usually the next command letter.
                            if (pos >= end || value.isNaN()) break
                        }
                    }
                    i = pos
                    // Read again here because the loop above may have replaced the array.
                    val args = self.target as FloatArray

                    // Each command consumes whole groups of its own size from args and ignores a
                    // partial group left at the end; any letter without a branch, such as 'B' or
                    // 'x', throws IllegalArgumentException naming it. Example: 'L' with 3 numbers
                    // makes one LineTo and drops the third.
                    when (commandChar) {
                        'M' -> {
                            // Per the SVG path rules, the first pair is a move and every further
                            // pair is an implicit line. Example: "M1 2 3 4" gives PathNode.MoveTo(1,2) and
                            // PathNode.LineTo(3,4). Fewer than two arguments adds nothing.
                            if (argCount - 2 >= 0) {
                                out.add(PathNode.MoveTo(args[0], args[1]))
                                var k = 2
                                while (k <= argCount - 2) {
                                    out.add(PathNode.LineTo(args[k], args[k + 1]))
                                    k += 2
                                }
                            }
                        }

                        'm' -> {
                            // Relative form of the M rule: the first pair is a relative move and
                            // later pairs become relative lines.
                            if (argCount - 2 >= 0) {
                                out.add(PathNode.RelativeMoveTo(args[0], args[1]))
                                var k = 2
                                while (k <= argCount - 2) {
                                    out.add(PathNode.RelativeLineTo(args[k], args[k + 1]))
                                    k += 2
                                }
                            }
                        }

                        'L' -> {
                            val n = argCount - 2
                            var k = 0
                            while (k <= n) {
                                out.add(PathNode.LineTo(args[k], args[k + 1])); k += 2
                            }
                        }

                        'l' -> {
                            val n = argCount - 2
                            var k = 0
                            while (k <= n) {
                                out.add(PathNode.RelativeLineTo(args[k], args[k + 1])); k += 2
                            }
                        }

                        'H' -> {
                            // The H, h, V and v forms take one number each; with no numbers the
                            // range 0..-1 is empty and nothing is added.
                            val n = argCount - 1
                            for (k in 0..n) {
                                out.add(PathNode.HorizontalTo(args[k]))
                            }
                        }

                        'h' -> {
                            val n = argCount - 1
                            for (k in 0..n) {
                                out.add(PathNode.RelativeHorizontalTo(args[k]))
                            }
                        }

                        'V' -> {
                            val n = argCount - 1
                            for (k in 0..n) {
                                out.add(PathNode.VerticalTo(args[k]))
                            }
                        }

                        'v' -> {
                            val n = argCount - 1
                            for (k in 0..n) {
                                out.add(PathNode.RelativeVerticalTo(args[k]))
                            }
                        }

                        'Q' -> {
                            // Groups of four numbers, control point then end point.
                            val n = argCount - 4
                            var k = 0
                            while (k <= n) {
                                out.add(
                                    PathNode.QuadTo(
                                        args[k],
                                        args[k + 1],
                                        args[k + 2],
                                        args[k + 3]
                                    )
                                )
                                k += 4
                            }
                        }

                        'q' -> {
                            val n = argCount - 4
                            var k = 0
                            while (k <= n) {
                                out.add(
                                    PathNode.RelativeQuadTo(
                                        args[k],
                                        args[k + 1],
                                        args[k + 2],
                                        args[k + 3]
                                    )
                                )
                                k += 4
                            }
                        }

                        'T' -> {
                            // Groups of two numbers, the end point only.
                            val n = argCount - 2
                            var k = 0
                            while (k <= n) {
                                out.add(PathNode.ReflectiveQuadTo(args[k], args[k + 1])); k += 2
                            }
                        }

                        't' -> {
                            val n = argCount - 2
                            var k = 0
                            while (k <= n) {
                                out.add(PathNode.RelativeReflectiveQuadTo(args[k], args[k + 1])); k += 2
                            }
                        }

                        'C' -> {
                            // Groups of six numbers, two control points then the end point.
                            val n = argCount - 6
                            var k = 0
                            while (k <= n) {
                                out.add(
                                    PathNode.CurveTo(
                                        args[k],
                                        args[k + 1],
                                        args[k + 2],
                                        args[k + 3],
                                        args[k + 4],
                                        args[k + 5]
                                    )
                                )
                                k += 6
                            }
                        }

                        'c' -> {
                            val n = argCount - 6
                            var k = 0
                            while (k <= n) {
                                out.add(
                                    PathNode.RelativeCurveTo(
                                        args[k],
                                        args[k + 1],
                                        args[k + 2],
                                        args[k + 3],
                                        args[k + 4],
                                        args[k + 5]
                                    )
                                )
                                k += 6
                            }
                        }

                        'S' -> {
                            // Groups of four numbers, one control point then the end point.
                            val n = argCount - 4
                            var k = 0
                            while (k <= n) {
                                out.add(
                                    PathNode.ReflectiveCurveTo(
                                        args[k],
                                        args[k + 1],
                                        args[k + 2],
                                        args[k + 3]
                                    )
                                )
                                k += 4
                            }
                        }

                        's' -> {
                            val n = argCount - 4
                            var k = 0
                            while (k <= n) {
                                out.add(
                                    PathNode.RelativeReflectiveCurveTo(
                                        args[k],
                                        args[k + 1],
                                        args[k + 2],
                                        args[k + 3]
                                    )
                                )
                                k += 4
                            }
                        }

                        'A' -> {
                            // Arc groups hold seven numbers; the fourth and fifth become the two
                            // flags, which are true for any value other than zero.
                            val n = argCount - 7
                            var k = 0
                            while (k <= n) {
                                out.add(
                                    PathNode.ArcTo(
                                        args[k],
                                        args[k + 1],
                                        args[k + 2],
                                        args[k + 3].compareTo(0f) != 0,
                                        args[k + 4].compareTo(0f) != 0,
                                        args[k + 5],
                                        args[k + 6]
                                    )
                                )
                                k += 7
                            }
                        }

                        'a' -> {
                            val n = argCount - 7
                            var k = 0
                            while (k <= n) {
                                out.add(
                                    PathNode.RelativeArcTo(
                                        args[k],
                                        args[k + 1],
                                        args[k + 2],
                                        args[k + 3].compareTo(0f) != 0,
                                        args[k + 4].compareTo(0f) != 0,
                                        args[k + 5],
                                        args[k + 6]
                                    )
                                )
                                k += 7
                            }
                        }

                        'Z', 'z' -> out.add(PathNode.Close)

                        else -> throw IllegalArgumentException("Unknown command for: $commandChar")
                    }
                }
                // The next search begins where argument parsing stopped; for z or Z that is just
                // past the letter.
                i = pos
            }
            return out
        }
    }
}
