/*
 * Describes one survey page with an Int imageUrl, a title and a page number stored as text.
 */
package com.elriro.stopwatch.core.model

data class SurveyQuestion(
    val imageUrl: Int,
    val title: String,
    val pageNumber: String
)
