/*
 * Wraps CountdownUseCase.loadExploreById in a cold flow that emits its Result once per collection,
 * so each new collector triggers a fresh load.
 */
package app.explore.coroutines

import app.startup.CountdownUseCase
import com.elriro.stopwatch.core.model.ExploreItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The explore item (the explore timer's title, duration, illustration and quote) with this id, read
 * once: a missing item is a failed Result.
 */
fun CountdownUseCase.getExploreTimers(exploreItemId: Int): Flow<Result<ExploreItem>> = flow {
    emit(loadExploreById(exploreItemId))
}
