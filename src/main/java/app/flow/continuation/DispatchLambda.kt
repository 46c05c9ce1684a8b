/*
 * Runs one of many unrelated actions against `target`, chosen by `kind` each time the function
 * object is invoked. Every branch casts `target` to the type it needs, so a mismatched pair fails
 * with ClassCastException. Short branches return a value, create a wrapper, or flip or invalidate
 * state. Longer branches build a SQLite helper, list classpath roots by parsing jar central
 * directories, decode a bitmap with sampling and EXIF orientation, search modifier nodes for a
 * focus target, flag subcomposition slots, and flush modifier-local invalidations. Side-effect
 * branches return Unit; invalidation and click branches return true.
 */
package app.flow.continuation

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.d_2
import app.checks.Checks
import app.collection.MutableVector
import app.collection.VectorList
import app.concurrent.ScopeOwner
import app.database.DatabaseConfig
import app.database.DatabaseOpenHelper
import app.errors.Errors
import app.exif.ExifReader
import app.focus.FocusCallback
import app.focus.FocusTarget
import app.focus.FocusTraversal
import app.geometry.PackedSize
import app.geometry.SizeSource
import app.gesture.ClickableNode
import app.gesture.FocusableNode
import app.image.decode.BitmapDecoder
import app.image.decode.BitmapPaints
import coil.decode.DecodeResult
import app.image.decode.ExceptionCatchingSource
import app.image.decode.ExifData
import app.image.decode.ExifInputStream
import app.image.decode.ExifSupport
import coil.decode.ResourceMetadata
import app.image.loader.ImageLoaderCore
import app.image.request.ImageCache
import coil.size.Size
import app.image.util.Dimensions
import app.input.ImeController
import app.input.InputSession
import okio.FileSystem
import okio.Path
import app.io.PeekSource
import app.io.RealBufferedSource
import app.io.SourceInputStream
import app.io.ZipFileSystem
import app.io.filter.ResourceFilter
import app.io.paths.FilePaths
import app.io.resources.ClasspathFileSystem
import app.io.resources.EndOfCentralDirectory
import app.io.resources.ZipEntry
import app.io.resources.ZipFiles
import app.layout.modifier.ModifierElement
import app.layout.modifier.ModifierOwner
import app.layout.position.PositionDispatcher
import app.layout.remeasure.RemeasureTracker
import app.lazy.LazyEntries
import app.modifier.Node
import app.modifier.local.ModifierLocalKey
import app.modifier.local.ModifierLocalManager
import app.node.CompatNode
import app.node.DelegatingNode
import app.node.LayoutNode
import app.node.NodeUpdates
import androidx.compose.runtime.saveable.SaveableStateRegistry
import kotlinx.coroutines.CoroutineScope
import app.state.StateHolder
import app.state.StateValue
import app.subcompose.SlotHost
import app.subcompose.SlotState
import androidx.compose.ui.text.AnnotatedString
import app.text.input.PlatformTextInput
import app.text.node.SelectableTextNode
import app.text.node.TextNode
import app.toggle.ToggleNode
import app.toggle.ToggleState
import androidx.compose.animation.core.Transition
import app.util.MultiTypeDelegate
import compose.drawable.DrawableCallbackAdapter
import compose.drawable.DrawablePainter
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Both fields are read-only and set at construction, so an instance always runs the same branch on
 * the same receiver; any kind above 28 falls through to the final LazyEntries branch.
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      // Returns the target itself; the cast only checks that it is an AnnotatedString.
      0 -> target as AnnotatedString
      1 -> {
        (target as StateHolder).state.value = StateValue.DEFAULT
        Unit
      }
      2 -> (target as SourceNode).value()
      // The new FloatEntry starts at 0.0 for the given transition.
      3 -> FloatEntry(target as Transition<Any?>, 0.0f)
      4 -> PackedSize((target as SizeSource).packedValue())
      // The host must be a View, because its context supplies the input method service.
      5 -> ((target as ImeController).host as View).context.getSystemService("input_method") as InputMethodManager
      // The false argument creates the connection without full-editor support.
      6 -> BaseInputConnection((target as InputSession).view, false)
      7 -> {
        (target as FocusTarget).fetchFocusProperties()
        Unit
      }
      8 -> {
        // Drops the cached layout, then marks semantics, measurement and draw as invalid, so all
        // three see the change; the branch returns true.
        val node = target as TextNode
        node.layoutCache = null
        NodeUpdates.invalidateSemantics(node)
        NodeUpdates.invalidateMeasurement(node)
        NodeUpdates.invalidateDraw(node)
        true
      }
      9 -> {
        // Same steps as kind 8, applied to the selectable text node.
        val node = target as SelectableTextNode
        node.layoutCache = null
        NodeUpdates.invalidateSemantics(node)
        NodeUpdates.invalidateMeasurement(node)
        NodeUpdates.invalidateDraw(node)
        true
      }
      10 -> {
        val dispatcher = target as PositionDispatcher
        // The pending request is cleared before the callbacks run; the finally block keeps the
        // trace begin and end balanced even if a callback throws.
        dispatcher.pendingRequest = null
        Trace.beginSection("OnPositionedDispatch")
        try {
          dispatcher.dispatchPositioned()
        } finally {
          Trace.endSection()
        }
        Unit
      }
      11 -> {
        val config = target as DatabaseConfig
        val name = config.name
        // With a name and the no-backup flag, the helper gets an absolute path under the no-backup
        // directory, so "app.db" becomes that directory plus "/app.db"; otherwise the name is
        // passed as is, including null.
        val helper: SQLiteOpenHelper = if (name != null && config.useNoBackupDirectory) {
          val context = config.context
          val noBackupDir = context.getNoBackupFilesDir()
          // Throws NullPointerException if the context reports no no-backup directory.
          val parent = Objects.requireNonNull<File>(noBackupDir)
          val file = File(parent, name)
          val path = file.getAbsolutePath()
          val factory = MultiTypeDelegate(19)
          val callback = config.callback
          val allowDataLoss = config.allowDataLoss
          DatabaseOpenHelper(context, path, factory, callback, allowDataLoss)
        } else {
          val context = config.context
          val factory = MultiTypeDelegate(19)
          val callback = config.callback
          val allowDataLoss = config.allowDataLoss
          DatabaseOpenHelper(context, name, factory, callback, allowDataLoss)
        }
        // The write-ahead setting is applied to the helper before it is returned, so callers
        // receive it already configured.
        helper.setWriteAheadLoggingEnabled(config.writeAheadLogging)
        helper
      }
      12 -> {
        val state = (target as ToggleState).checked
        // Flips the checked value; a non-Boolean value throws on the cast.
        state.value = !(state.value as Boolean)
        Unit
      }
      13 -> {
        // Only schedules a redraw; measurement and semantics are left untouched.
        NodeUpdates.invalidateDraw(target as ToggleNode)
        Unit
      }
      14 -> DrawableCallbackAdapter((target as DrawablePainter))
      15 -> {
        val tracker = target as RemeasureTracker
        val observedVersion = tracker.observedVersion
        val version = tracker.version
        // The version is bumped only when the tracker has seen the current one; with observed 3
        // and version 3 the version becomes 4, and a second call before observedVersion catches up
        // sees 3 against 4 and does nothing, so repeated calls coalesce.
        if (observedVersion == version.intValue) {
          val current = version.intValue
          version.intValue = current + 1
        }
        Unit
      }
      16 -> {
        val resourceFileSystem = target as ClasspathFileSystem
        val classLoader = resourceFileSystem.classLoader
        val fileSystem = resourceFileSystem.system
        // Roots are gathered in two passes, directories from the empty resource name and jars from
        // every manifest URL; the result lists directory roots before jar roots.
        val resources = classLoader.getResources("")
        val directories = Collections.list(resources)
        val directoryRoots = ArrayList<Pair<FileSystem, Path>>()
        for (dirUrl in directories) {
          // Resource URLs that are not plain files are skipped here.
          val root = if (dirUrl.protocol == "file") {
            val dirUri = dirUrl.toURI()
            Pair(fileSystem, FilePaths.of(File(dirUri)))
          } else {
            null
          }
          if (root != null) {
            directoryRoots.add(root)
          }
        }
        val manifests = classLoader.getResources("META-INF/MANIFEST.MF")
        val manifestList = Collections.list(manifests)
        val nonDirectoryRoots = ArrayList<Pair<FileSystem, Path>>()
        for (manifestUrl in manifestList) {
          val url = manifestUrl.toString()
          var root: Pair<FileSystem, Path>? = null
          // Only jar:file: URLs are handled; substring(4, bang) drops the "jar:" prefix and
          // everything from the last "!", leaving a file URI for the jar itself. URLs without "!"
          // contribute no root.
          if (url.startsWith("jar:file:")) {
            val bang = url.lastIndexOf("!")
            if (bang != -1) {
              val zipFilePathStr = url.substring(4, bang)
              val zipFileUri = URI.create(zipFilePathStr)
              val zipFilePath = FilePaths.of(File(zipFileUri))
              val fileHandle = fileSystem.openReadOnly(zipFilePath)
              // The central directory is read eagerly into an index, and `use` closes the handle
              // once the zip file system has been built.
              val zipFileSystem = fileHandle.use { handle ->
                // The end of central directory record is at least 22 bytes long.
                var scanOffset = handle.size() - 22
                // A file shorter than the minimum record length cannot be a zip.
                if (scanOffset < 0L) {
                  throw IOException("not a zip: size=" + handle.size())
                }
                // The backward scan covers at most 65536 bytes below the last possible record
                // start, the largest comment a 16-bit length allows; for a 100-byte file it runs
                // from offset 78 down to 0.
                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                lateinit var record: EndOfCentralDirectory
                var commentLength = 0
                // Scan backwards for the end of central directory signature.
                while (true) {
                  // Each probe opens a fresh source at the current offset and closes it in
                  // finally, stepping back one byte per attempt.
                  val source = RealBufferedSource(handle.source(scanOffset))
                  try {
                    if (source.readIntLe() == 101010256) {
                      // Masking with 0xffff reads each little-endian short as unsigned.
                      val diskNumber = source.readShortLe().toInt() and 0xffff
                      val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                      val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                      val totalEntryCount = source.readShortLe()
                      // Multi-disk archives are rejected: both entry counts must match and both
                      // disk numbers must be zero.
                      if (entryCount != (totalEntryCount.toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                        throw IOException("unsupported zip: spanned")
                      }
                      // Skips the four-byte central directory size, which is not needed.
                      source.skip(4L)
                      val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                      commentLength = source.readShortLe().toInt() and 0xffff
                      record = EndOfCentralDirectory(entryCount, centralDirectoryOffset, commentLength)
                      // The archive comment is read and discarded.
                      source.readText(commentLength)
                      break
                    }
                  } finally {
                    source.close()
                  }
                  scanOffset--
                  if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                  }
                }
                // A zip64 locator, if present, sits right before the end of central directory record.
                val zip64LocatorOffset = scanOffset - 20
                if (zip64LocatorOffset > 0L) {
                  RealBufferedSource(handle.source(zip64LocatorOffset)).use { locator ->
                    if (locator.readIntLe() == 117853008) {
                      val diskWithCentralDir = locator.readIntLe()
                      val zip64RecordOffset = locator.readLongLe()
                      // The locator must report exactly one disk.
                      if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                        throw IOException("unsupported zip: spanned")
                      }
                      RealBufferedSource(handle.source(zip64RecordOffset)).use { zip64 ->
                        val signature = zip64.readIntLe()
                        if (signature != 101075792) {
                          throw IOException(
                            "bad zip: expected " + ZipFiles.hex(101075792) + " but was " + ZipFiles.hex(signature)
                          )
                        }
                        // Skips the record size and the two version fields.
                        zip64.skip(12L)
                        val diskNumber = zip64.readIntLe()
                        val diskWithCentralDirStart = zip64.readIntLe()
                        val entryCount = zip64.readLongLe()
                        if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                          throw IOException("unsupported zip: spanned")
                        }
                        // Skips the eight-byte central directory size.
                        zip64.skip(8L)
                        val centralDirectoryOffset = zip64.readLongLe()
                        record = EndOfCentralDirectory(entryCount, centralDirectoryOffset, commentLength)
                      }
                    }
                  }
                }
                val centralDirectoryOffset = record.centralDirectoryOffset
                val entries = ArrayList<ZipEntry>()
                RealBufferedSource(handle.source(centralDirectoryOffset)).use { source ->
                  val count = record.entryCount
                  var index = 0L
                  while (index < count) {
                    val entry = ZipFiles.readEntry(source)
                    // Each entry's local header must lie before the central directory; entries
                    // that ResourceFilter rejects are read but not kept.
                    if (entry.offset >= centralDirectoryOffset) {
                      throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    if (ResourceFilter.accepts(entry.canonicalPath)) {
                      entries.add(entry)
                    }
                    index++
                  }
                }
                val index = ZipFiles.buildIndex(entries)
                ZipFileSystem(zipFilePath, fileSystem, index)
              }
              // Each jar contributes its zip file system paired with the shared ROOT path.
              root = Pair(zipFileSystem, ClasspathFileSystem.ROOT)
            }
          }
          if (root != null) {
            nonDirectoryRoots.add(root)
          }
        }
        // Plain concatenation, so directory roots come first in the returned list.
        directoryRoots + nonDirectoryRoots
      }
      // Same lookup as kind 5, with the View taken from the target's `e`.
      17 -> ((target as d_2).e as View).context.getSystemService("input_method") as InputMethodManager
      18 -> BaseInputConnection((target as PlatformTextInput).view, false)
      // Reading the lazy value creates the cache on first use.
      19 -> (target as ImageLoaderCore).cacheLazy.value as ImageCache
      20 -> (target as ScopeOwner).currentContext().let { CoroutineScope(it) }
      21 -> (target as ModifierElement).node
      22 -> (target as ModifierOwner).createNode()
      23 -> {
        // The image is read three times from one buffered source: bounds from a peek, EXIF from a
        // second peek, then the full decode that consumes it. Any exception seen by the wrapping
        // source is rethrown after each read.
        val decoder = target as BitmapDecoder
        val options = BitmapFactory.Options()
        val decodeOptions = decoder.options
        val imageSource = decoder.source
        val safeSource = ExceptionCatchingSource(imageSource.source())
        val buffered = RealBufferedSource(safeSource)
        options.inJustDecodeBounds = true
        // Read only the bounds, from a peeked copy so the main source stays unread.
        val peekedStream = RealBufferedSource(PeekSource(buffered))
        BitmapFactory.decodeStream(SourceInputStream(peekedStream, 1), null, options)
        val boundsException = safeSource.exception
        if (boundsException != null) {
          throw boundsException
        }
        options.inJustDecodeBounds = false
        val mimeType = options.outMimeType
        val exifOrientationPolicy = decoder.exifPolicy
        val exifData: ExifData
        // Ordinal 0 ignores EXIF; ordinal 1 reads it only for MIME types in ExifSupport; ordinal 2
        // always reads it.
        when (exifOrientationPolicy.ordinal) {
          0 -> exifData = ExifData.NONE
          1, 2 -> {
            if (exifOrientationPolicy.ordinal == 1 && (mimeType == null || !ExifSupport.SUPPORTED_MIME_TYPES.contains(mimeType))) {
              exifData = ExifData.NONE
            } else {
              val exifStream = SourceInputStream(RealBufferedSource(PeekSource(buffered)), 1)
              val exif = ExifReader(ExifInputStream(exifStream))
              val attribute = exif.getAttribute("Orientation")
              // A missing or unparsable orientation counts as 1, meaning not flipped.
              val orientation = if (attribute != null) {
                try {
                  attribute.intValue(exif.byteOrder)
                } catch (e: NumberFormatException) {
                  1
                }
              } else {
                1
              }
              // Orientations 2, 4, 5 and 7 are mirrored.
              val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
              exifData = ExifData(isFlipped, exif.rotationDegrees())
            }
          }
          else -> {
            throw NoWhenBranchMatchedException()
          }
        }
        val rotationDegrees = exifData.rotationDegrees
        val isFlipped = exifData.isFlipped
        val headerException = safeSource.exception
        if (headerException != null) {
          throw headerException
        }
        options.inMutable = false
        val colorSpace = decodeOptions.colorSpace
        val context = decodeOptions.context
        val drawableSize = decodeOptions.size
        if (colorSpace != null) {
          options.inPreferredColorSpace = colorSpace
        }
        options.inPremultiplied = decodeOptions.premultipliedAlpha
        var requestedConfig = decodeOptions.config
        // Flipped or rotated images are redrawn through a software Canvas below, so a null or
        // HARDWARE config becomes ARGB_8888.
        if ((isFlipped || rotationDegrees > 0) && (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE)) {
          requestedConfig = Bitmap.Config.ARGB_8888
        }
        // RGB_565 replaces ARGB_8888 only for JPEG sources, and only when the options allow it.
        if (decodeOptions.allowRgb565 && requestedConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
          requestedConfig = Bitmap.Config.RGB_565
        }
        val outConfig = options.outConfig
        // A source that decodes as RGBA_F16 keeps that config unless HARDWARE was requested.
        options.inPreferredConfig =
          if (outConfig == Bitmap.Config.RGBA_F16 && requestedConfig != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else requestedConfig
        val metadata = imageSource.metadata()
        // A resource decoded at original size is scaled by density only, from the resource density
        // to the display density.
        if (metadata is ResourceMetadata && drawableSize == Size.ORIGINAL) {
          options.inSampleSize = 1
          options.inScaled = true
          options.inDensity = metadata.density
          options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else {
          val outWidth = options.outWidth
          val outHeight = options.outHeight
          if (outWidth > 0 && outHeight > 0) {
            // For 90 and 270 degrees, width and height are swapped so they are compared with the
            // target in displayed orientation.
            val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
            val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
            val scale = decodeOptions.scale
            val targetWidth = if (drawableSize == Size.ORIGINAL) srcWidth else Dimensions.toPx(drawableSize.width, scale)
            val targetHeight = if (drawableSize == Size.ORIGINAL) srcHeight else Dimensions.toPx(drawableSize.height, scale)
            // Sampling uses powers of two. With 4000x3000 source, 1000x1000 target and scale
            // ordinal 0: widthPow2 is 4, heightPow2 is 2, and the sample is their minimum, 2.
            val widthPow2 = Integer.highestOneBit(srcWidth / targetWidth)
            val heightPow2 = Integer.highestOneBit(srcHeight / targetHeight)
            var totalScale = when (scale.ordinal) {
              0 -> Math.min(widthPow2, heightPow2)
              1 -> Math.max(widthPow2, heightPow2)
              else -> {
                throw NoWhenBranchMatchedException()
              }
            }
            // A target larger than the source gives 0 here, which is clamped to 1 (no sampling).
            if (totalScale < 1) {
              totalScale = 1
            }
            options.inSampleSize = totalScale
            val sampled = totalScale.toDouble()
            // Continuing the example, 1000/(4000/2)=0.5 and 1000/(3000/2)≈0.667; ordinal 0 takes
            // the maximum, 0.667.
            val widthScale = targetWidth / (srcWidth / sampled)
            val heightScale = targetHeight / (srcHeight / sampled)
            var exactScale = when (scale.ordinal) {
              0 -> Math.max(widthScale, heightScale)
              1 -> Math.min(widthScale, heightScale)
              else -> {
                throw NoWhenBranchMatchedException()
              }
            }
            // When inexact sizes are allowed, the image is never scaled up.
            if (decodeOptions.allowInexactSize && exactScale > 1.0) {
              exactScale = 1.0
            }
            val isExact = exactScale == 1.0
            options.inScaled = !isExact
            if (!isExact) {
              // Express the remaining scale as a density ratio.
              if (exactScale > 1.0) {
                // The ratio inTargetDensity/inDensity equals exactScale; Int.MAX_VALUE as the
                // fixed side keeps rounding error small. For 0.667, inDensity is MAX and
                // inTargetDensity is about two thirds of it.
                options.inDensity = (Int.MAX_VALUE / exactScale).roundToInt()
                options.inTargetDensity = Int.MAX_VALUE
              } else {
                options.inDensity = Int.MAX_VALUE
                options.inTargetDensity = (Int.MAX_VALUE * exactScale).roundToInt()
              }
            }
          } else {
            options.inSampleSize = 1
            options.inScaled = false
          }
        }
        // This decode consumes `buffered`, and `use` closes it.
        var bitmap: Bitmap? = buffered.use { BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options) }
        val decodeException = safeSource.exception
        if (decodeException != null) {
          throw decodeException
        }
        if (bitmap != null) {
          // The decoded bitmap is tagged with the display density.
          bitmap.density = context.resources.displayMetrics.densityDpi
          if (isFlipped || rotationDegrees > 0) {
            val matrix = Matrix()
            // Flip and rotation happen about the centre, then the result is shifted so its bounds
            // start at the origin. For 200x100 rotated 90 degrees, the mapped rect spans x 50..150
            // and y -50..150, so the shift is (-50, 50) into a 100x200 destination.
            val x0 = bitmap.width / 2.0f
            val y0 = bitmap.height / 2.0f
            if (isFlipped) {
              matrix.postScale(-1.0f, 1.0f, x0, y0)
            }
            if (rotationDegrees > 0) {
              matrix.postRotate(rotationDegrees.toFloat(), x0, y0)
            }
            val srcRect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(srcRect)
            val left = srcRect.left
            if (left != 0.0f || srcRect.top != 0.0f) {
              matrix.postTranslate(-left, -srcRect.top)
            }
            val dst = if (rotationDegrees != 90 && rotationDegrees != 270) {
              Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
            } else {
              Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
            }
            Canvas(dst).drawBitmap(bitmap, matrix, BitmapPaints.PAINT)
            // The source bitmap is recycled once it has been copied into the destination.
            bitmap.recycle()
            bitmap = dst
          }
          val asDrawable = BitmapDrawable(context.resources, bitmap)
          // The flag is true when the bitmap was subsampled or density-scaled.
          val mayReuseBitmap = options.inSampleSize > 1 || options.inScaled
          return DecodeResult(asDrawable, mayReuseBitmap)
        }
        Errors.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
        null
      }
      24 -> {
        (target as ClickableNode).onClick.invoke()
        true
      }
      25 -> {
        // First searches the start node's own delegate tree, then its descendants depth-first. The
        // first FocusTarget found decides the result: it takes focus if it can, otherwise the
        // search continues inside it. If no FocusTarget is found, the branch returns false.
        val start: Node = target as FocusableNode
        val type = FocusCallback.DEFAULT
        var result = false
        // 0x400 marks nodes that can be focus targets.
        var node: Node? = start.node
        var stack: MutableVector<Node>? = null
        while (node != null) {
          if (node is FocusTarget) {
            result = if (node.fetchFocusProperties().canFocus) node.requestFocus(7) else FocusTraversal.search(node, 7, type)
            return result
          }
          // Flagged delegates are walked in place when there is only one. When a second is found,
          // the current node and each further delegate are pushed, and the walk resumes from the
          // stack.
          if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
            var sideCount = 0
            var delegate = node.delegate
            while (delegate != null) {
              if ((delegate.kindSet and 0x400) != 0) {
                sideCount++
                if (sideCount == 1) {
                  node = delegate
                } else {
                  if (stack == null) {
                    stack = MutableVector(arrayOfNulls<Node>(16))
                  }
                  if (node != null) {
                    stack.add(node)
                    node = null
                  }
                  stack.add(delegate)
                }
              }
              delegate = delegate.child
            }
            if (sideCount == 1) {
              continue
            }
          }
          node = NodeUpdates.pop(stack)
        }
        // Visiting children requires an attached node.
        if (!start.node.isAttached) {
          Checks.fail("visitChildren called on an unattached node")
        }
        val branches = MutableVector(arrayOfNulls<Node>(16))
        val self = start.node
        val firstChild = self.child
        // Branches start from the head of the child chain, or from NodeUpdates.addChildren when
        // there is no child.
        if (firstChild == null) {
          NodeUpdates.addChildren(branches, self)
        } else {
          branches.add(firstChild)
        }
        search@ while (branches.size != 0) {
          val removed = branches.removeAt(branches.size - 1) as Node
          // A branch whose aggregate set lacks the focus flag holds no target in its chain, so the
          // search moves to its children.
          if ((removed.aggregateChildKindSet and 0x400) == 0) {
            NodeUpdates.addChildren(branches, removed)
            continue
          }
          // Walks the chain to its first flagged node and searches only that node's delegate tree;
          // continue@search then moves to the next branch without descending below it.
          var branch: Node? = removed
          while (branch != null) {
            if ((branch.kindSet and 0x400) != 0) {
              var nested: MutableVector<Node>? = null
              var candidate: Node? = branch
              while (candidate != null) {
                if (candidate is FocusTarget) {
                  result = if (candidate.fetchFocusProperties().canFocus) candidate.requestFocus(7) else FocusTraversal.search(candidate, 7, type)
                  return result
                }
                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                  var sideCount = 0
                  var delegate = candidate.delegate
                  while (delegate != null) {
                    if ((delegate.kindSet and 0x400) != 0) {
                      sideCount++
                      if (sideCount == 1) {
                        candidate = delegate
                      } else {
                        if (nested == null) {
                          nested = MutableVector(arrayOfNulls<Node>(16))
                        }
                        if (candidate != null) {
                          nested.add(candidate)
                          candidate = null
                        }
                        nested.add(delegate)
                      }
                    }
                    delegate = delegate.child
                  }
                  if (sideCount == 1) {
                    continue
                  }
                }
                candidate = NodeUpdates.pop(nested)
              }
              continue@search
            }
            branch = branch.child
          }
        }
        result
      }
      26 -> {
        val slot = target as SlotState
        // Deactivates only inactive slots; a null composition leaves nothing to do.
        if (!(slot.active.value as Boolean)) {
          slot.composition?.deactivate()
        }
        Unit
      }
      27 -> {
        val owner = (target as SlotHost).state()
        val root = owner.root
        val childCount = (root.children() as VectorList).vector.size
        // Runs only when the root's child count differs from the known count. Every occupied slot
        // is then forced to recompose, and the root is remeasured unless a measure is already
        // pending; a lookahead remeasure is used when a lookahead root exists.
        if (owner.knownChildCount != childCount) {
          val slots = owner.slots
          val values = slots.values
          val metadata = slots.metadata
          // Each long in metadata holds eight one-byte slot marks.
          val lastIndex = metadata.size - 2
          if (lastIndex >= 0) {
            var i = 0
            while (true) {
              var word = metadata[i]
              // Each metadata byte below 0x80 marks an occupied slot; skip fully empty groups.
              if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                // groupSize is 8 for every word before lastIndex and 7 at lastIndex, where the
                // sign bit of the inverted difference is 1; with lastIndex 3, words 0 to 2 scan 8
                // bytes and word 3 scans 7, then the loop stops.
                val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until groupSize) {
                  if ((0xffL and word) < 128L) {
                    (values[(i shl 3) + j] as SlotState).forceRecompose = true
                  }
                  word = word shr 8
                }
                if (groupSize != 8) {
                  break
                }
              }
              if (i == lastIndex) {
                break
              }
              i++
            }
          }
          if (root.lookaheadRoot != null) {
            if (!root.layoutDelegate.lookaheadMeasurePending) {
              LayoutNode.requestLookaheadRemeasure(root, false, 7)
            }
          } else if (!root.isMeasurePending()) {
            LayoutNode.requestRemeasure(root, false, 7)
          }
        }
        Unit
      }
      28 -> {
        val manager = target as ModifierLocalManager
        val modifierNodeKeys = manager.modifierNodeKeys
        val modifierNodes = manager.modifierNodes
        val layoutNodeKeys = manager.layoutNodeKeys
        // The scheduled flag is reset before the queued work runs.
        manager.invalidateScheduled = false
        val updatedNodes = HashSet<CompatNode>()
        val layoutNodes = manager.layoutNodes
        val layoutContent = layoutNodes.content
        val layoutCount = layoutNodes.size
        // layoutNodes and layoutNodeKeys are parallel lists, paired by index; detached heads are
        // skipped, and both lists are cleared afterwards.
        for (index in 0 until layoutCount) {
          val layoutNode = layoutContent[index] as LayoutNode
          val key = layoutNodeKeys.content[index] as ModifierLocalKey
          val head = layoutNode.nodes.head
          if (head.isAttached) {
            ModifierLocalManager.invalidate(head, key, updatedNodes)
          }
        }
        layoutNodes.clear()
        layoutNodeKeys.clear()
        val nodeContent = modifierNodes.content
        val nodeCount = modifierNodes.size
        // The same pairing applies to modifier nodes and their keys; detached nodes are skipped.
        for (index in 0 until nodeCount) {
          val node: Node = nodeContent[index] as CompatNode
          val key = modifierNodeKeys.content[index] as ModifierLocalKey
          if (node.isAttached) {
            ModifierLocalManager.invalidate(node, key, updatedNodes)
          }
        }
        modifierNodes.clear()
        modifierNodeKeys.clear()
        // updatedNodes is a HashSet, so a node touched by several keys updates its modifier locals
        // once.
        for (node in updatedNodes) {
          node.updateModifierLocals()
        }
        Unit
      }
      else -> LazyEntries(target as SaveableStateRegistry, emptyList())
    }
  }
}
