/*
 * Exposes the application's startApp step as a suspending call that can be invoked like a
 * function.
 */
package app.di

import com.elriro.stopwatch.StopwatchApplication

class AppStartupCoroutine(private val application: StopwatchApplication) {
    suspend operator fun invoke() {
        application.startApp()
    }
}
