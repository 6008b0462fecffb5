/*
 * Maps a stored favourite row to the FavoriteItem model, joining colour value and name into one
 * ColorItem.
 */
package app.mapper

import app.model.FavoriteEntity
import com.elriro.stopwatch.core.model.ColorItem
import com.elriro.stopwatch.core.model.FavoriteItem
import com.elriro.stopwatch.core.model.timer.TimerType

/**
 * A null id becomes 0; TimerType.valueOf throws on a stored type name with no matching constant.
 */
fun FavoriteEntity.toFavorite() = FavoriteItem(
    id = id ?: 0,
    duration = time,
    name = name,
    category = category,
    color = ColorItem(colorValue, colorName),
    timerId = timerId,
    timerType = TimerType.valueOf(timerType),
)
