/*
 * Holds an Int image reference, title and description for one onboarding entry.
 */
package com.elriro.stopwatch.core.model

data class OnboardingItem(
    val imageUrl: Int,
    val title: String,
    val description: String
)
