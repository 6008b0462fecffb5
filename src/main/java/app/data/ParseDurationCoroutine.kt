/*
 * Checks a timer request and stores it. The duration text is turned into a number, and a zero
 * result or a blank name gives a typed failure; otherwise every request field goes to the
 * favorites repository.
 */
package app.data

import app.failure.EmptyFailure
import app.failure.IllegalArgumentFailure

internal suspend fun FavoriteRepository.addParsedFavorite(
    params: TimerParams
): Result<Int> {
    val duration = parseDuration(params.duration)
    return when {
        // Duration is tested first, so a request that fails both checks reports
        // IllegalArgumentFailure.
        duration == 0L -> Result.failure(IllegalArgumentFailure())
        params.name.isBlank() -> Result.failure(EmptyFailure())
        else -> favoritesRepository.addFavorite(
            duration,
            params.name,
            params.category,
            params.colorValue,
            params.colorName,
            params.timerId,
            params.timerType
        )
    }
}

// Parses a plain number or an "h:m:s" value; parts that are missing or not numbers count as zero.
private fun parseDuration(time: String): Long {
    // Empty text also takes this branch and gives 0, and "1:30" is read as hours and minutes, so
    // 3600 + 1800 = 5400.
    return if (time.contains(":") || time.isEmpty()) {
        val split = time.split(":")
        val hours = split.getOrNull(0)?.toLongOrNull() ?: 0L
        val minutes = split.getOrNull(1)?.toLongOrNull() ?: 0L
        val seconds = split.getOrNull(2)?.toLongOrNull() ?: 0L
        hours * 3600 + minutes * 60 + seconds
    } else {
        // Text that is not a whole number, such as "1.5", gives 0, which the caller then rejects.
        time.toLongOrNull() ?: 0L
    }
}
