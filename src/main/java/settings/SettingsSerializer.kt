/*
 * DataStore's serializer for the protobuf Settings message. DataStore calls readFrom to load the
 * file and writeTo to persist each update, and it uses defaultValue while no file exists yet.
 */
package settings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.elriro.stopwatch.core.preference.pb.Settings
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the settings message; an unreadable file is reported as corrupt. */
object SettingsSerializer : Serializer<Settings> {
    override val defaultValue: Settings = Settings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Settings =
        try {
            Settings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Turning a parse error into CorruptionException lets a DataStore corruption handler,
            // if one is set, replace the data instead of every read failing.
            throw CorruptionException("Cannot read the settings.", exception)
        }

    override suspend fun writeTo(t: Settings, output: OutputStream) = t.writeTo(output)
}
