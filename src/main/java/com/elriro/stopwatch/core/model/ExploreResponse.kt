/*
 * Mirrors the explore fields with a default for each, so it can be built with no arguments.
 */
package com.elriro.stopwatch.core.model

data class ExploreResponse(

    var id: Int = 0,

    var title: String = "",

    var duration: Long = 0L,

    var illustration: String = "",

    var color: String = "",

    var quote: String = ""
)
