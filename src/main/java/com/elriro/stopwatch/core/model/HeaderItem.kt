/*
 * Five keys that tell the home list's section headers apart.
 */
package com.elriro.stopwatch.core.model

/**
 * The sections of the home list, each shown under its own header.
 */
enum class HeaderItem {
    RUNNING_TIMERS, QUICK_TIMERS, EXPLORE, FAVORITES, WORLD_CLOCK
}
