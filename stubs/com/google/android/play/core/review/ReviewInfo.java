// Stand-in for Play in-app review's ReviewInfo (an outside service): carries nothing.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
