/*
 * Exposes the application's initApp step as a suspending call that can be invoked like a function.
 */
package app.di

import com.elriro.stopwatch.StopwatchApplication

class AppInitCoroutine(private val application: StopwatchApplication) {
    suspend operator fun invoke() {
        application.initApp()
    }
}
