/*
 * Sends the throwable to Timber at error level; the tag set by tag() applies to this one call
 * only.
 */
package app.util.logging

import timber.log.Timber

/**
 * Logs [throwable] as an error under [tag].
 */
fun logException(tag: String, throwable: Throwable) {
    Timber.tag(tag).e(throwable)
}
