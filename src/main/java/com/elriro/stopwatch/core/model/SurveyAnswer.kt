/*
 * Pairs one survey question's text with the answer given to it.
 */
package com.elriro.stopwatch.core.model

data class SurveyAnswer(
    val question: String,
    val answer: String
)
