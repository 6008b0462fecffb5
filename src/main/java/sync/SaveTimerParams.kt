package sync

/**
 * The edited favourite as saved over its row (id); timerType is the TimerType name.
 */
data class SaveTimerParams(
    val id: Int,
    val duration: Long,
    val name: String,
    val category: String,
    val colorValue: Int,
    val colorName: String,
    val timerId: Int,
    val timerType: String
)
