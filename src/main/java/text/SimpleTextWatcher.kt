/*
 * Open so subclasses can extend it; kind, 0 by default, is only stored here, and nothing in this
 * class reads it.
 */
package text

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks do nothing; subclasses override only afterTextChanged.
 */
open class SimpleTextWatcher(val kind: Int = 0) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {}
}
