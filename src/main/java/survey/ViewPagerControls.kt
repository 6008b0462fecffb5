/*
 * Interface that the survey page adapter takes instead of the whole screen, so pages reach only
 * the pager and the two navigation callbacks.
 */
package survey

import androidx.viewpager2.widget.ViewPager2

/**
 * What a survey page may do with its pager: the pager itself, leaving the survey and going back a
 * page.
 */
interface ViewPagerControls {
    val viewPager: ViewPager2
    val exitCallback: () -> Unit
    val previousCallback: () -> Unit
}
