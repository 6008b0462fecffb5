/*
 * Two kinds of world clock list entries, letter headers and locations, each with an id.
 */
package com.elriro.stopwatch.core.model

sealed class WorldClockItem {

    data class Header(val id: Int,
                      val letter: String): WorldClockItem()

    data class Location(val id: Int,
                   val location: String): WorldClockItem()
}
