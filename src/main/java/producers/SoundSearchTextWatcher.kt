package producers

import android.text.Editable
import com.elriro.stopwatch.feature.alarm.sound.databinding.DialogDaldaNorBinding
import soundlist.SoundsAdapter
import text.SimpleTextWatcher

/**
 * Filters the sound list by the search text.
 */
class SoundSearchTextWatcher(
    private val adapter: SoundsAdapter,
    private val binding: DialogDaldaNorBinding,
    kind: Int,
) : SimpleTextWatcher(kind) {
    override fun afterTextChanged(editable: Editable?) {
        adapter.filter(editable?.toString().orEmpty())
    }
}
