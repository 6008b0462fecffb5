/*
 * Holds one explore entry in mutable fields, with its color and illustration kept as strings.
 */
package com.elriro.stopwatch.core.model

data class ExploreItem(
    var id: Int,
    var title: String,
    var duration: Long,
    var illustrationName: String,
    var illustration: String,
    var color: String,
    var quote: String
)
