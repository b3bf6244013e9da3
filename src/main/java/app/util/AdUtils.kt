/*
 * Bundles an ad and media helper object with a companion of static utilities, mostly unrelated
 * except where one calls another. The instance methods satisfy six callback interfaces: one reads
 * a flag value, one builds a splitting iterator, one forwards an event, one supplies extractors,
 * and the rest do nothing or return null. Caption data flows from consumeSei through
 * readVarLengthInt to feedCeaCaptions, which copies the same bytes to every TrackOutput. Ad unit
 * rules flow from getEffectiveAdUnitId into hasRegexMatch. Key parameters are checked by
 * validateParams using mapCurveType, hmacAlgorithmName and the KeyRegistry lock, while other
 * helpers wrap Okio streams, run coroutine blocks and memoize suppliers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.util

import android.util.Log
import android.view.View
import android.view.ViewGroup

import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source

import app.measurement.service.ConfigLookup
import app.measurement.service.Supplier

import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.util.ParsableByteArray

import com.syvonia.video.player.full.hd.R

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.Socket
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Logger
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

import measurement.FlagProvider

import org.json.JSONArray
import org.json.JSONObject

import ads.AdsSingletons

import ads.Extractor
import ads.MergedExtractor
import ads.MergedCallback
import ads.EllipticCurves
import ads.Experiments
import ads.KeyTemplate
import ads.ExtractorsFactory
import ads.MergedHandler
import ads.Splitter
import ads.Listener
import ads.EciesAeadHkdfParams
import ads.KeyRegistry
import ads.SplittingIterator
import ads.Flag
import ads.SplitterStrategy
import ads.ReporterSource
import ads.ListenerEvent
import ads.LoggingExceptionReporter
import ads.KeyManager
import ads.ExceptionReporter
import ads.Flags

import measurement.GuavaSupplier
import measurement.MemoizingSupplier
import measurement.NonSerializableMemoizingSupplier

/**
 * Instance methods keep no state of their own, so the companion's three instances behave
 * identically.
 */
open class AdUtils : ConfigLookup, Supplier, ExtractorsFactory, ExceptionReporter, SplitterStrategy, ListenerEvent {

    /**
     * Reads FlagProvider's current value on every call and caches nothing.
     */
    override fun get(): Any? {
        return FlagProvider.instance.get().value()
    }

    /**
     * Both report methods discard the error and message, so anything reported through this object
     * is lost.
     */
    override fun report(error: Throwable?, message: String?) {}

    override fun reportSampled(error: Throwable?, message: String?, value: Float) {}

    /**
     * Returns null for every key and value.
     */
    override fun lookup(key: String?, value: String?): String? {
        return null
    }

    /**
     * Builds a new SplittingIterator each call and passes this object in as the strategy.
     */
    override fun iterator(splitter: Splitter?, sequence: CharSequence?): Iterator<*> {
        return SplittingIterator(this, splitter, sequence)
    }

    /**
     * The cast throws if item is null or not a Listener.
     */
    override fun dispatch(item: Any?) {
        (item as Listener).onEvent()
    }

    /**
     * Each call returns a fresh one-element array holding a new MergedExtractor(0).
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf<Extractor>(MergedExtractor(0))
    }

    companion object {
        @JvmField
        var workerThread: Thread? = null

        /**
         * defaultInstance, alternateInstance and sharedInstance are three distinct AdUtils objects
         * created when the companion initializes.
         */
        @JvmField
        val defaultInstance: AdUtils = AdUtils()

        @JvmField
        val alternateInstance: AdUtils = AdUtils()

        /**
         * A TypedArray obtained with this array reports each attribute at its position here, so
         * reordering entries shifts every index read from it.
         */
        @JvmField
        val pivStyleableAttrs: IntArray = intArrayOf(
            R.attr.piv_animationDuration,
            R.attr.piv_animationType,
            R.attr.piv_autoVisibility,
            R.attr.piv_count,
            R.attr.piv_dynamicCount,
            R.attr.piv_fadeOnIdle,
            R.attr.piv_idleDuration,
            R.attr.piv_interactiveAnimation,
            R.attr.piv_orientation,
            R.attr.piv_padding,
            R.attr.piv_radius,
            R.attr.piv_rtl_mode,
            R.attr.piv_scaleFactor,
            R.attr.piv_select,
            R.attr.piv_selectedColor,
            R.attr.piv_strokeWidth,
            R.attr.piv_unselectedColor,
            R.attr.piv_viewPager
        )

        @JvmField
        val nalStartCode = byteArrayOf(0x00, 0x00, 0x00, 0x01)

        @JvmField
        val frameRatios = floatArrayOf(
            1.0f, 1.0f,
            1.0909091f, 0.90909094f,
            1.4545455f, 1.2121212f,
            2.1818182f, 1.8181819f,
            2.909091f, 2.4242425f,
            1.6363636f, 1.3636364f,
            1.939394f, 1.6161616f,
            1.3333334f, 1.5f,
            2.0f,
        )

        @JvmField
        val sharedInstance: AdUtils = AdUtils()

        @JvmField
        val defaultCallback: MergedCallback = MergedCallback(1)

        @JvmField
        val defaultHandler: MergedHandler = MergedHandler(2)

        /**
         * Copies one block of caption entries to every output when the header byte flags that data
         * is present.
         */
        @JvmStatic
        fun feedCeaCaptions(presentationTimeUs: Long, data: ParsableByteArray, outputs: Array<TrackOutput>) {
            // The header byte is consumed either way; when bit 6 is clear, nothing else is read.
            val firstByte: Int = data.readUnsignedByte()

            // Bit 6 flags that caption data follows.
            if ((firstByte and 0x40) != 0) {
                // Skip one byte.
                data.skipBytes(1)
                // The low five bits give the number of three-byte caption entries.
                val sampleLength: Int = (firstByte and 0x1f) * 3
                // Worked example: firstByte 0x43 has bit 6 set and low bits 3, so sampleLength is
                // 9 and every output receives the same 9 bytes from sampleStart.
                val sampleStart: Int = data.position

                for (output in outputs) {
                    // sampleData advances data's position, so without this rewind the second
                    // output would receive the bytes after the captions.
                    data.setPosition(sampleStart)
                    output.sampleData(data, sampleLength)
                    // When presentationTimeUs equals this value, the output gets the bytes but no
                    // sample metadata. Otherwise the metadata uses a fixed flags value of 1, size
                    // sampleLength and offset 0.
                    if (presentationTimeUs != -9223372036854775807L) {
                        output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null)
                    }
                }
            }
        }

        /**
         * Returns true if any pattern in [regex] matches the start of [adUnitId].
         **/
        @JvmStatic
        fun hasRegexMatch(regex: JSONArray?, adUnitId: String?): Boolean {
            // A null pattern array or null id never matches.
            if (regex == null || adUnitId == null)
                return false

            for (j in 0..<regex.length()) {
                val unitId = regex.optString(j)
                try {
                    // The flag is read again for each pattern, so every compile uses the store's
                    // current setting.
                    val caseInsensitiveFlag: Flag<Boolean> = Flags.AD_UNIT_REGEX_CASE_INSENSITIVE
                    val p: Pattern = Pattern.compile(
                        unitId, if (Experiments.INSTANCE.store.get(caseInsensitiveFlag)) Pattern.CASE_INSENSITIVE else 0
                    )
                    val matcher: Matcher = p.matcher(adUnitId)
                    // lookingAt anchors at the start only: pattern "abc" matches "abcdef" but not
                    // "xabc".
                    if (matcher.lookingAt())
                        return true
                } catch (pse: PatternSyntaxException) {
                    val reporterSource: ReporterSource = AdsSingletons.INSTANCE.reporterSource
                    LoggingExceptionReporter.create(reporterSource.context, reporterSource.version).report(pse, "RtbAdapterMap.hasAtleastOneRegexMatch")
                }
            }

            return false
        }

        @JvmStatic
        fun mapCurveType(ellipticCurveType: Int): Int {
            // Worked cases: 4 gives 1, 5 gives 2, 6 gives 3. An input of 1 throws
            // IllegalArgumentException, and 3 throws GeneralSecurityException "unknown curve type:
            // 1".
            return when (ellipticCurveType - 2) {
                2 -> 1
                3 -> 2
                4 -> 3
                else -> if (ellipticCurveType != 1) {
                    throw GeneralSecurityException(
                        "unknown curve type: " + Integer.toString(
                            ellipticCurveType - 2
                        )
                    )
                } else {
                    throw IllegalArgumentException("Can't get the number of an unknown enum value.")
                }
            }
        }

        @JvmStatic
        fun mapPointFormat(ecPointFormat: Int): Int {
            // Worked cases: 3 gives 1, 4 gives 2, 5 gives 3. An input of 1 throws
            // IllegalArgumentException, and 2 throws GeneralSecurityException "unknown point
            // format: 0".
            return when (ecPointFormat - 2) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> if (ecPointFormat != 1) {
                    throw GeneralSecurityException(
                        "unknown point format: " + Integer.toString(
                            ecPointFormat - 2
                        )
                    )
                } else {
                    throw IllegalArgumentException("Can't get the number of an unknown enum value.")
                }
            }
        }

        @JvmStatic
        fun wrapAsSource(source: MutableStateFlow<*>): StateFlow<*> {
            // asStateFlow returns a read-only view, so holders of the result can observe values
            // but not set them.
            return source.asStateFlow()
        }

        @JvmStatic
        fun toBufferedSink(sink: Sink): BufferedSink {
            // Each call adds a new buffer. Bytes written to it reach the sink only when flushed or
            // emitted.
            return sink.buffer()
        }

        @JvmStatic
        fun toBufferedSource(source: Source): BufferedSource {
            return source.buffer()
        }

        @JvmStatic
        fun isAndroidGetsocknameError(error: AssertionError): Boolean {
            // Only the cause check and the message test decide the result.
            val logger: Logger = Logger.getLogger("okio.Okio")
            var result = false
            if (error.cause != null) {
                val message = error.message
                // The message must have a cause and contain "getsockname failed" exactly, since
                // ignoreCase is false.
                if (message != null && message.contains("getsockname failed", false)) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openSink(socket: Socket): Sink {
            // Delegates to Okio's Socket.sink, so IOException comes from the socket's stream
            // lookup.
            val logger: Logger = Logger.getLogger("okio.Okio")
            // Okio passes the same timeout object to the stream wrapper and the outer wrapper.
            return socket.sink()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openSource(socket: Socket): Source {
            val logger: Logger = Logger.getLogger("okio.Okio")
            // Delegates to Okio's Socket.source, so IOException comes from the socket's stream
            // lookup.
            return socket.source()
        }

        /**
         * Runs [block] directly in [coroutine] and returns its completed result,
         * or the suspension marker if it did not complete.
         */
        @JvmStatic
        fun runCoroutine(coroutine: ScopeCoroutine<Any?>, receiver: Any?, block: Function2<Any?, Any?, Any?>?): Any? {
            // The null check throws inside the try, so a null block is caught like any other
            // failure and rethrown later through the coroutine's completion state.
            val result: Any? = try {
                if (block == null) {
                    throw NullPointerException("null cannot be cast to non-null type (R, kotlin.coroutines.Continuation<T>) -> kotlin.Any?")
                }
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
                // The coroutine is passed as the continuation, so a suspending block resumes
                // through it, and this call returns COROUTINE_SUSPENDED.
                block.invoke(receiver, coroutine)
            } catch (th: Throwable) {
                CompletedExceptionally(th)
            }
            var outcome: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (result !== outcome) {
                // Failures come back as CompletedExceptionally and are thrown with their cause.
                // Other states are unwrapped by unboxState.
                val state = coroutine.makeCompletingOnce(result)
                // COMPLETING_WAITING_CHILDREN from makeCompletingOnce() makes the method return the
                // suspension marker even though the block finished.
                if (state !== COMPLETING_WAITING_CHILDREN) {
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    outcome = state.unboxState()
                }
            }
            return outcome
        }

        @JvmStatic
        fun consumeSei(presentationTimeUs: Long, data: ParsableByteArray, outputs: Array<TrackOutput>) {
            // Each pass handles one SEI message: a type and a size, both in readVarLengthInt form,
            // then the payload.
            while (true) {
                // A single leftover byte cannot hold both a type and a size, so parsing stops.
                if (data.bytesLeft() <= 1) {
                    return
                }
                val payloadType = readVarLengthInt(data)
                val payloadSize = readVarLengthInt(data)
                // The next position is fixed before the payload is read, so the loop resumes at
                // the next message however much of the payload was consumed.
                var nextPosition = data.position + payloadSize
                // A size of -1 means the data ran out while reading it. That case and a size past
                // the remaining bytes both jump to the limit, and the next pass then returns.
                if (payloadSize != -1 && payloadSize <= data.bytesLeft()) {
                    // Only type 4 payloads of at least 8 bytes are inspected; all others are
                    // skipped by the seek.
                    if (payloadType == 4 && payloadSize >= 8) {
                        val countryCode = data.readUnsignedByte()
                        val providerCode = data.readUnsignedShort()
                        // Header bytes consumed: provider 49 uses 1+2+4+1 = 8, and provider 47
                        // uses 1+2+1 plus the skipped byte = 5.
                        val userIdentifier = if (providerCode == 49) data.readInt() else 0
                        val userDataTypeCode = data.readUnsignedByte()
                        if (providerCode == 47) {
                            data.skipBytes(1)
                        }
                        var isCaption = countryCode == 181 &&
                            (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                        if (providerCode == 49) {
                            // 1195456820 is the ASCII tag "GA94".
                            isCaption = isCaption and (userIdentifier == 1195456820)
                        }
                        // feedCeaCaptions starts at the current position. The later setPosition
                        // discards wherever it stops.
                        if (isCaption) {
                            feedCeaCaptions(presentationTimeUs, data, outputs)
                        }
                    }
                } else {
                    Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                    // With the position at the limit, bytesLeft is 0 on the next pass, which ends
                    // the loop.
                    nextPosition = data.limit()
                }
                data.setPosition(nextPosition)
            }
        }

        /**
         * Checks the curve, hash and point format of [params] and that a new key may be
         * created for its key template.
         */
        @JvmStatic
        fun validateParams(params: EciesAeadHkdfParams) {
            // The curve spec and HMAC name are computed only for their exceptions and then
            // discarded.
            EllipticCurves.getCurveSpec(mapCurveType(params.getKemParams().getCurveType()))
            hmacAlgorithmName(params.getKemParams().getHkdfHashType())
            if (params.getEcPointFormat() == 2) {
                throw GeneralSecurityException("unknown EC point format")
            }
            val keyTemplate: KeyTemplate = params.getDemParams().getAeadDem()
            val logger: Logger = KeyRegistry.logger
            // The key manager lookup, the permission check and key creation run under one lock on
            // the KeyRegistry class.
            synchronized(KeyRegistry::class.java) {
                val keyManager: KeyManager = KeyRegistry.getKeyManagerContainer(keyTemplate.getTypeUrl()).getKeyManager()
                val newKeyAllowed: ConcurrentMap<String, Boolean> = KeyRegistry.newKeyAllowed
                val typeUrl = keyTemplate.getTypeUrl()
                // A type URL missing from the map yields null, and the !! throws
                // NullPointerException instead of the GeneralSecurityException below.
                if (!newKeyAllowed.get(typeUrl)!!) {
                    throw GeneralSecurityException("newKey-operation not permitted for key type " + keyTemplate.getTypeUrl())
                }
                // The created key is discarded; the call only shows that creation succeeds.
                keyManager.newKey(keyTemplate.getValue())
            }
        }

        @JvmStatic
        fun checkElementsNotNull(elements: Array<Any?>, size: Int): Array<Any?> {
            // Only the first size elements are checked. A size larger than the array throws
            // ArrayIndexOutOfBoundsException, and the same array is returned.
            for (i in 0..<size) {
                requireNotNullAt(elements[i], i)
            }
            return elements
        }

        /**
         * Reads the value for a repeating SEI payload value from {@code data}.
         *
         * @return The read value, or -1 if there is no data remaining.
         */
        @JvmStatic
        fun readVarLengthInt(data: ParsableByteArray): Int {
            // Each 255 byte adds 255 and continues. Bytes FF FF 05 give 515, a lone 00 gives 0,
            // and a trailing FF with no next byte gives -1.
            var value: Int = 0
            var b: Int
            do {
                if (data.bytesLeft() == 0) {
                    return -1
                }
                b = data.readUnsignedByte()
                value += b
            } while (b == 255)
            return value
        }

        @JvmStatic
        fun findViewByIdRecursive(v: View?, id: Int): View? {
            // Null or a non-group view yields null.
            if (v !is ViewGroup) {
                return null
            }
            val group: ViewGroup = v
            val count = group.getChildCount()
            // Only the children are searched, not v itself. Each child's findViewById checks that
            // child and its descendants, and the first match in child order wins.
            for (i in 0..<count) {
                val view = group.getChildAt(i).findViewById<View?>(id)
                if (view != null) {
                    return view
                }
            }
            return null
        }

        /**
         * Returns the first argument if it is not null, else the second.
         */
        @JvmStatic
        fun <T : Any?> firstNonNull(data1: T, data2: T): T? {
            return data1 ?: data2;
        }

        /**
         * Returns the simple class name of the given object.
         */
        @JvmStatic
        fun getSimpleClassName(obj: Any): String {
            return obj.javaClass.simpleName
        }

        /**
         * Returns hex presentation of the [System.identityHashCode] of the given object.
         */
        @JvmStatic
        fun <T : Any?> hexIdentityHash(data: T): String {
            // identityHashCode of null is 0, so null gives "0".
            return Integer.toHexString(System.identityHashCode(data));
        }

        /**
         * Returns "name@hash" for [continuation], falling back to its class name when its
         * own string form fails.
         */
        @JvmStatic
        fun toDebugString(continuation: kotlin.coroutines.Continuation<*>): String {
            // A DispatchedContinuation's own string is returned without the hash suffix.
            if (continuation is DispatchedContinuation<*>) {
                return continuation.toString()
            }
            val result: Any = try {
                continuation.toString() + "@" + hexIdentityHash(continuation)
            } catch (th: Throwable) {
                // A throwing toString becomes a Result failure value, which the check below
                // detects.
                kotlin.createFailure(th)
            }
            // On failure, the class name replaces the string form, for example
            // "SomeClass@1b6d3586".
            return (if (Result<Any>(result).exceptionOrNull() != null) {
                continuation.javaClass.name + "@" + hexIdentityHash(continuation)
            } else {
                result
            }) as String
        }

        /**
         * Returns the code whose zero-based index is [index], or 1 if there is none.
         */
        @JvmStatic
        fun codeForIndex(index: Int): Int {
            // Codes run 1 to 6 at indices 0 to 5, so index 2 returns 3. Any index outside 0..5,
            // including negatives, returns 1, the same as index 0.
            val codes = intArrayOf(1, 2, 3, 4, 5, 6)
            for (i in 0..<6) {
                val code = codes[i]
                if (code == 0) {
                    throw NullPointerException()
                }
                if (code - 1 == index) {
                    return code
                }
            }
            return 1
        }

        @JvmStatic
        fun requireNotNullAt(value: Any?, index: Int): Any {
            if (value == null) {
                // For example, null at index 3 throws with message "at index 3".
                throw NullPointerException("at index " + index)
            }
            return value;
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(futureInput: Future<*>): Any? {
            // The loop retries get after each interrupt until the future finishes.
            var interrupted = false
            try {
                while (true) {
                    try {
                        return futureInput.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt status only after waiting ends. This also runs when
                    // get throws ExecutionException or another exception, so callers still see the
                    // interrupt.
                    Thread.currentThread().interrupt()
                }
            }
        }

        /**
         * Returns the effective ad unit id of the first rule under [key] whose "including"
         * patterns match [adUnitId] and whose "excluding" patterns do not, or "" if none.
         */
        @JvmStatic
        fun getEffectiveAdUnitId(config: JSONObject?, adUnitId: String?, key: String?): String {
            // A null config yields "".
            if (config == null) {
                return ""
            }
            val rules = config.optJSONArray(key)
            if (rules != null) {
                // Rules are tried in array order, and the first one that qualifies wins.
                for (i in 0..<rules.length()) {
                    val rule = rules.optJSONObject(i)
                    if (rule != null) {
                        val including = rule.optJSONArray("including")
                        val excluding = rule.optJSONArray("excluding")
                        // A rule without "including" never qualifies because hasRegexMatch returns
                        // false for null. A missing "excluding" never blocks a rule.
                        if (hasRegexMatch(including, adUnitId) && !hasRegexMatch(excluding, adUnitId)) {
                            // A qualifying rule without this field still ends the search and
                            // returns "".
                            return rule.optString("effective_ad_unit_id", "")
                        }
                    }
                }
            }
            return ""
        }

        /**
         * Wraps [delegate] in a memoizing supplier unless it already is one.
         */
        @JvmStatic
        fun <T> memoize(delegate: GuavaSupplier<T>): GuavaSupplier<T> {
            // Already memoizing delegates are returned as is, so repeated calls never stack
            // wrappers.
            if (delegate !is NonSerializableMemoizingSupplier<*> && delegate !is MemoizingSupplier<*>) {
                // Serializable delegates get MemoizingSupplier, and all others get
                // NonSerializableMemoizingSupplier.
                return if (delegate is Serializable) MemoizingSupplier(delegate) else NonSerializableMemoizingSupplier(delegate)
            }
            return delegate
        }

        /**
         * Mixes the bits of [hashCode].
         */
        @JvmStatic
        fun smear(hashCode: Int): Int {
            // Multiplying as Long and truncating to Int gives the same low 32 bits as Int
            // multiplication. smear(0) is 0.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun hmacAlgorithmName(hashType: Int): String {
            // Worked cases: 3 gives HmacSha1, 4 HmacSha384, 5 HmacSha256, 6 HmacSha512, 7
            // HmacSha224. An input of 2 throws "hash unsupported for HMAC: 0".
            return when (hashType - 2) {
                1 -> "HmacSha1"
                2 -> "HmacSha384"
                3 -> "HmacSha256"
                4 -> "HmacSha512"
                5 -> "HmacSha224"
                else -> throw NoSuchAlgorithmException(
                    "hash unsupported for HMAC: " + Integer.toString(hashType - 2)
                )
            }
        }
    }
}
