/*
 * Pairs stateless static helpers for timestamps, UTF-8 text, resource names, database wrapping and
 * time zones with an open class that implements several callback and provider interfaces. Most
 * instance members do nothing, return a fixed value or hand back their argument, so a subclass
 * overrides only the hooks it needs. The one helper that keeps anything, cachedStatement, stores
 * its wrapper in the holder it is given.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.picker.ResultCallback
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.elriro.stopwatch.R
import database.DatabaseRefHolder
import database.WrappedDatabase
import errors.ErrorHandler
import errors.HandledException
import instances.InstanceProvider
import instances.ProvidedInstance
import io.EncodedBytes
import io.FilePath
import java.time.ZoneId
import java.time.ZoneOffset
import listeners.CompletionListener
import state.StateController
import state.StateOwner
import zones.FixedZoneInfo
import zones.ZoneInfo
import zones.ZoneOffsetInfo

open class CommonHelper() : ComponentFactory<Any>, ResultCallback, InstanceProvider,
    Preference.SummaryProvider<Preference>, ErrorHandler, CompletionListener {

    constructor(variant: Int) : this()

    companion object {
        @JvmField
        var instance: CommonHelper? = null

        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            return !path.name.endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun validateTimestamp(seconds: Long, nanos: Int) {
            if (nanos < 0 || nanos >= 1000000000) {
                throw IllegalArgumentException("Timestamp nanoseconds out of range: $nanos".toString())
            }

            if (!(-62135596800L <= seconds && seconds < 253402300800L)) {
                throw IllegalArgumentException("Timestamp seconds out of range: $seconds".toString())
            }
        }

        @JvmStatic
        fun createOwnerHolder(owner: StateOwner): StateController = StateController(owner)

        @JvmStatic
        fun encodeUtf8(string: String): EncodedBytes {
            val bytes = string.toByteArray(Charsets.UTF_8)
            val encoded = EncodedBytes(bytes)
            encoded.text = string
            return encoded
        }

        @JvmStatic
        fun resourceNameOf(id: Int, context: Context): String {
            // Values above 0xFFFFFF are treated as resource ids
            if (id > 0xFFFFFF) {
                try { return context.getResources().getResourceName(id) } catch (e: Resources.NotFoundException) { /* fall through */ }
            }
            return id.toString()
        }

        @JvmStatic
        fun cachedStatement(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): WrappedDatabase {
            val existing = refHolder.db as WrappedDatabase?
            if (existing == null || existing.delegate != sqLiteDatabase) {
                val wrapped = WrappedDatabase(sqLiteDatabase)
                refHolder.db = wrapped
                return wrapped
            }
            return existing
        }

        @JvmStatic
        fun toTimeZoneAdapter(id: ZoneId): ZoneInfo {
            if (id is ZoneOffset) {
                return FixedZoneInfo(ZoneOffsetInfo(id))
            }
            val isFixed = try { id.rules.isFixedOffset } catch (e: ArrayIndexOutOfBoundsException) { false }
            if (isFixed) {
                // A fixed-offset zone keeps its id
                val normalized = id.normalized() as ZoneOffset
                ZoneOffsetInfo(normalized)
                return FixedZoneInfo(id)
            }
            return ZoneInfo(id)
        }
    }

    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    // Rethrows the failure unchanged
    override fun handle(exception: HandledException): Any = throw exception

    override fun provide(): Any = ProvidedInstance()

    /**
     * Expects a ListPreference, or the cast throws; a null or empty entry shows the not_set
     * string, otherwise the selected entry text.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPref = preference as ListPreference
        return if (TextUtils.isEmpty(listPref.entry))
            listPref.context.getString(R.string.not_set)
        else
            listPref.entry
    }

    open fun getDefaultScale(first: Float, second: Float): Float = 1.0f

    override fun onError(e: Throwable) {}

    open fun wrapFilters(filters: Array<InputFilter>): Array<InputFilter> = filters

    open fun wrapKeyListener(listener: KeyListener?): KeyListener? = listener

    override fun onComplete() {}

    override fun onResult(code: Int, data: Any?) {}

    open fun isEnabled(): Boolean = false

    open fun wrapInputConnection(connection: InputConnection?, info: EditorInfo): InputConnection? = connection

    open fun setEnabledState(z: Boolean) {}

    open fun setVisibleState(z: Boolean) {}

    open fun updateTransformationMethod() {}

    open fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? = method
}
