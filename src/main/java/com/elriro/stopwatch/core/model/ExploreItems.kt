/*
 * Lists three categories, each keyed by an integer id.
 */
package com.elriro.stopwatch.core.model

enum class ExploreItems(val id: Int) {
    MEDITATE(0),
    STUDY(1),
    EXERCISE(2);

    companion object {
        private val map = values().associateBy(ExploreItems::id)
        /**
         * Any unknown id, such as 7, falls back to MEDITATE.
         */
        fun get(id: Int) = map[id] ?: MEDITATE
    }
}
