/*
 * Holds TaggedComponent's canonical name twice, resolved once when the object initialises.
 */
package app.util2

import app.tags.TaggedComponent

object ClassNames {
    val CANONICAL_NAME: String = TaggedComponent::class.java.canonicalName as String
    val CANONICAL_NAME_COPY: String = TaggedComponent::class.java.canonicalName as String
}
