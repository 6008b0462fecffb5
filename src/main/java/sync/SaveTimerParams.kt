/*
 * Immutable data class whose body getters add no values. They return the constructor's fields
 * under the repository's names, so each pair always agrees, and equals, hashCode and toString use
 * only the constructor's fields.
 */
package sync

/**
 * The edited favourite as saved over its row (id): the edit screen names its values (duration in
 * seconds, category as description, colour value and name as color and remark, the TimerType name
 * as type), the repository reads them under the favourite's own names.
 */
data class SaveTimerParams(
    val id: Int,
    val durationMillis: Long,
    val name: String,
    val description: String,
    val color: Int,
    val remark: String,
    val timerId: Int,
    val type: String
) {
    val duration: Long get() = durationMillis
    val category: String get() = description
    val colorValue: Int get() = color
    val colorName: String get() = remark
    val timerType: String get() = type
}
