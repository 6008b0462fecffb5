/*
 * Wraps the repository read in a Result, so a failed load comes back as a failure instead of
 * throwing. A repository of another type fails the cast inside the same wrapper.
 */
package actions

import app.domain.TimerRepository
import sync.RepositoryUseCase

/**
 * Loads every timer; the use case's repository must be a TimerRepository.
 */
class ResumeScheduleLoader(
    private val repository: RepositoryUseCase,
) {
    suspend operator fun invoke(): Result<Any?> {
        return runCatching { (repository.repository as TimerRepository).getAllTimers() }
    }
}
