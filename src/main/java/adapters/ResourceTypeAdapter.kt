/*
 * Adapts media and data sources for several loading, decoding and protobuf interfaces at once,
 * with the integer kind picking the branch taken in build, findValueByNumber, initializeRetriever
 * and initializeExtractor. The file-descriptor methods work as a set: open yields a read-only
 * ParcelFileDescriptor, getDataClass reports that type, and close and the non-asset initializers
 * cast data back to it. Other methods parse settings JSON, copy GIF bytes and fetch an
 * installation id, while several interface methods are empty or return fixed values.
 */
package adapters

import android.app.Activity
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import arrays.ArraySlice
import com.google.protobuf.Internal
import com.onesignal.OneSignalComponent
import decoders.BytesResource
import decoders.MediaInitializer
import decoding.GifDecoderImpl
import drawables.GifDrawable
import installations.Installations
import installations.InstallationsApi
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import kotlinx.coroutines.tasks.await
import lifecycle.ActivityListener
import limits.SessionLimits
import logging.EventLogger
import openers.DelegatingOpener
import options.Options
import ordering.Direction
import org.json.JSONException
import org.json.JSONObject
import pools.ObjectFactory
import protos.ChangeType
import protos.MetricKind
import protos.PatternHistory
import app.perf.proto.ClientErrorReason
import remoteproto.SourceKind
import remoteproto.StatusCode
import resources.FeatureFlags
import resources.Resource
import sessions.InstallationId
import settings.Settings
import settings.SettingsTransform
import stateproto.ResourceState
import transcoders.Transcoder

// One class serving several roles; `kind` selects which behaviour a given instance provides.
public class ResourceTypeAdapter(@JvmField public var kind: Int) :
   LoaderFactory,
   FileOpener,
   MediaInitializer,
   Transcoder,
   ObjectFactory,
   ActivityListener,
   Internal.EnumLiteMap<Internal.EnumLite>,
   EventLogger,
   SettingsTransform {

   /**
    * With no arguments the kind is 4, so initializeRetriever and initializeExtractor expect an
    * AssetFileDescriptor.
    */
   public constructor() : this(4)

   /**
    * Keeps type only when it is 21, 22, 23, 26, 28 or 29, and any other value becomes 20; for
    * example (25, 0) gives kind 20. None of these kinds has its own table in findValueByNumber, so
    * they all map to Direction.
    */
   public constructor(type: Int, extra: Int) : this(
      when (type) {
         21 -> 21
         22 -> 22
         23 -> 23
         26 -> 26
         28 -> 28
         29 -> 29
         else -> 20
      }
   )

   public constructor(component: OneSignalComponent) : this(14)

   public constructor(source: Any?) : this(13)

   override fun getDataClass(): Class<*> {
      return ParcelFileDescriptor::class.java
   }

   /**
    * Data must be a ParcelFileDescriptor, as open returns; any other object raises
    * ClassCastException.
    */
   @Throws(IOException::class)
   override fun close(data: Any?) {
      (data as ParcelFileDescriptor).close()
   }

   /**
    * Each call returns a new empty list, so no list is shared between callers.
    */
   override fun create(): Any {
      return ArrayList<Any?>()
   }

   override fun teardown() {
   }

   @Throws(JSONException::class)
   override fun buildFromJson(timeProvider: TimeProvider, json: JSONObject): Settings {
      json.optInt("settings_version", 0)
      // Defaults when keys are absent: a 3600-second cache, 10 uploads per minute, backoff base
      // 1.2 and a 60-second step.
      val cacheDuration = json.optInt("cache_duration", 3600)
      val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
      val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
      val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
      // Without a session object the custom-exception limit falls back to 8, the same default an
      // empty object yields.
      val sessionLimits = if (json.has("session")) {
         SessionLimits(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4, 1)
      } else {
         SessionLimits(JSONObject().optInt("max_custom_exception_events", 8), 4, 1)
      }
      // Unlike the other keys, features is required: getJSONObject throws JSONException if it is
      // missing, which aborts the whole parse.
      val features = json.getJSONObject("features")
      val featureFlags = FeatureFlags(
         features.optBoolean("collect_reports", true),
         features.optBoolean("collect_anrs", false),
         features.optBoolean("collect_build_ids", false)
      )
      val cacheDurationSeconds = cacheDuration.toLong()
      // An explicit expires_at is used as given; otherwise the expiry is now plus cacheDuration
      // seconds, so the default 3600 gives now + 3,600,000 ms.
      val expiresAt = if (json.has("expires_at")) {
         json.optLong("expires_at")
      } else {
         cacheDurationSeconds * 1000L + System.currentTimeMillis()
      }
      return Settings(expiresAt, sessionLimits, featureFlags, uploadRate, backoffBase, backoffStepSeconds)
   }

   override fun build(factory: MultiLoaderFactory): Loader {
      // Kind 0 gives a file loader whose opener delegates back to this adapter with 29. Kind 2
      // wraps the factory's Uri-to-AssetFileDescriptor loader, and every other kind wraps the
      // factory's loader for URL input streams.
      return when (kind) {
         0 -> FileLoader(DelegatingOpener(this, 29), 0)
         2 -> AssetUriLoader(factory.build(Uri::class.java, AssetFileDescriptor::class.java), 0)
         else -> UrlStreamLoader(factory.build(LoaderUrl::class.java, InputStream::class.java))
      }
   }

   override fun getTag(): String? {
      return null
   }

   override fun onActivity(activity: Activity) {
   }

   /**
    * Reads the raw bytes held by the GIF decoder behind the drawable; the cast chain throws
    * ClassCastException if the resource holds anything else.
    */
   override fun transcode(resource: Resource, options: Options): Resource {
      val buffer = ((resource.get() as GifDrawable).state.frameLoader.decoder as GifDecoderImpl)
         .rawData.asReadOnlyBuffer()
      val slice: ArraySlice?
      if (!buffer.isReadOnly && buffer.hasArray()) {
         val array = buffer.array()
         val arrayOffset = buffer.arrayOffset()
         val limit = buffer.limit()
         slice = ArraySlice(0)
         slice.data = array
         slice.offset = arrayOffset
         slice.limit = limit
      } else {
         slice = null
      }
      val bytes: ByteArray
      // Returns the backing array itself only when the slice covers it exactly, from offset 0 to
      // its full length; otherwise the bytes are copied.
      if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
         bytes = buffer.array()
      } else {
         // Copies into a fresh array of limit bytes, so a 2048-byte limit yields a 2048-byte
         // array. The position is reset on a separate read-only view, which leaves the decoder
         // buffer's own position untouched.
         val readOnly = buffer.asReadOnlyBuffer()
         bytes = ByteArray(readOnly.limit())
         (readOnly as Buffer).position(0)
         readOnly.get(bytes)
      }
      return BytesResource(bytes)
   }

   override fun log(name: String, value: Long) {
   }

   @Throws(FileNotFoundException::class)
   override fun open(file: File): Any {
      // Opened read-only, matching getDataClass; a missing file raises FileNotFoundException.
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
   }

   /**
    * Token and id are fetched one after the other, each in its own try block. A failure in one is
    * logged and replaced with an empty string without stopping the other.
    */
   public suspend fun createInstallationId(installations: InstallationsApi): InstallationId {
      val authToken: String = try {
         (installations as Installations).getToken().await().token
      } catch (e: Exception) {
         Log.w("InstallationId", "Error getting authentication token.", e)
         ""
      }
      val fid: String = try {
         (installations as Installations).getId().await()
      } catch (e: Exception) {
         Log.w("InstallationId", "Error getting Firebase installation id .", e)
         ""
      }
      return InstallationId(fid, authToken)
   }

   override fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any?) {
      // Kind 4 passes the asset's start offset and length, so only that region of the descriptor
      // is read. Any other kind requires a ParcelFileDescriptor and reads the whole file.
      when (kind) {
         4 -> {
            val descriptor = data as AssetFileDescriptor
            retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
         }
         else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
      }
   }

   /**
    * Maps a protobuf enum number to its constant in the enum selected by kind, returning null for
    * unknown numbers. For example, kind 11 with number 2 gives MetricKind.DELTA, and kinds without
    * a table fall through to Direction.
    */
   override fun findValueByNumber(number: Int): Internal.EnumLite? {
      return when (kind) {
         10 -> when (number) {
            0 -> ChangeType.CHANGE_TYPE_UNSPECIFIED
            1 -> ChangeType.ADDED
            2 -> ChangeType.REMOVED
            3 -> ChangeType.MODIFIED
            else -> null
         }
         11 -> when (number) {
            0 -> MetricKind.METRIC_KIND_UNSPECIFIED
            1 -> MetricKind.GAUGE
            2 -> MetricKind.DELTA
            3 -> MetricKind.CUMULATIVE
            else -> null
         }
         12 -> when (number) {
            0 -> PatternHistory.HISTORY_UNSPECIFIED
            1 -> PatternHistory.ORIGINALLY_SINGLE_PATTERN
            2 -> PatternHistory.FUTURE_MULTI_PATTERN
            else -> null
         }
         // StatusCode does its own lookup through forNumber instead of a local table.
         17 -> StatusCode.forNumber(number)
         18 -> when (number) {
            0 -> ClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN
            1 -> ClientErrorReason.GENERIC_CLIENT_ERROR
            else -> null
         }
         19 -> when (number) {
            0 -> SourceKind.SOURCE_UNKNOWN
            1 -> SourceKind.FL_LEGACY_V1
            else -> null
         }
         24 -> when (number) {
            0 -> ResourceState.STATE_UNSPECIFIED
            1 -> ResourceState.CREATING
            2 -> ResourceState.READY
            3 -> ResourceState.NEEDS_REPAIR
            else -> null
         }
         else -> when (number) {
            0 -> Direction.DIRECTION_UNSPECIFIED
            1 -> Direction.ASCENDING
            2 -> Direction.DESCENDING
            else -> null
         }
      }
   }

   @Throws(IOException::class)
   override fun initializeExtractor(extractor: MediaExtractor, data: Any?) {
      // Follows the same descriptor rules as initializeRetriever, so both need the same kind of
      // data for a given kind.
      when (kind) {
         4 -> {
            val descriptor = data as AssetFileDescriptor
            extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
         }
         else -> extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
      }
   }
}
