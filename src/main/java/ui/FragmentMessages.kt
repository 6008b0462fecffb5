/*
 * @file:JvmName turns these extension functions into static methods of a class named
 * FragmentMessages for Java callers.
 */
@file:JvmName("FragmentMessages")

package ui

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * Shows a short message over the fragment's screen.
 */
fun Fragment.showMessage(message: String) {
    // requireContext throws IllegalStateException when the fragment is not attached, so these work
    // only while it is.
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showMessage(@StringRes message: Int) {
    showMessage(getString(message))
}

/** showMessage under the name that the edit-favourite screen calls. */
fun Fragment.showToast(message: String) {
    showMessage(message)
}
