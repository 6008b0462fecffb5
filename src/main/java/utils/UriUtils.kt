package utils

import android.content.Context
import android.net.Uri

/**
 * Uris of the app's own resources.
 */
object UriUtils {
    /** android.resource uri of the resource resId of this app (raw alarm sounds). */
    @JvmStatic
    fun resourceUri(resId: Int, context: Context): Uri =
        Uri.parse("android.resource://" + context.packageName + "/" + resId)
}
