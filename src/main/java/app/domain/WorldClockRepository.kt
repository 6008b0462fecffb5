/*
 * Declares world-clock access: a one-shot list, a Flow of the list, and Result-returning writes
 * that reorder by position or set visibility by id.
 */
package app.domain

import com.elriro.stopwatch.core.model.WorldClock
import kotlinx.coroutines.flow.Flow

/**
 * The world clocks; [app.favorites.WorldClockRepositoryImpl] implements it.
 */
interface WorldClockRepository {
    suspend fun getWorldClocks(): Result<List<WorldClock>>

    fun observeWorldClocks(): Flow<List<WorldClock>>

    suspend fun reorderWorldClocks(fromPosition: Int, toPosition: Int): Result<Unit>

    suspend fun setWorldClockVisible(id: Int, visible: Boolean): Result<Unit>
}
