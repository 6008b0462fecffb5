package soundlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.Sound

/**
 * The alarm sounds as radio rows; the checked sound is the selected one. setSounds replaces the
 * list, filter keeps the titles that contain the query (case-insensitive), and a row tap goes to
 * onSoundClicked.
 */
class SoundsAdapter(private val onSoundClicked: (Sound) -> Unit) :
    RecyclerView.Adapter<SoundsAdapter.SoundViewHolder>() {

    private var sounds: List<Sound> = emptyList()
    private var query: String = ""
    private var shown: List<Sound> = emptyList()

    fun setSounds(list: List<Sound>) {
        sounds = list
        applyFilter()
    }

    fun filter(text: String) {
        query = text
        applyFilter()
    }

    private fun applyFilter() {
        shown = if (query.isBlank()) sounds else sounds.filter { it.title.contains(query.trim(), ignoreCase = true) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder =
        SoundViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_sound, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        val sound = shown[position]
        holder.radio.text = sound.title
        holder.radio.isChecked = sound.isChecked
        holder.radio.setOnClickListener { onSoundClicked(sound) }
    }

    class SoundViewHolder(val radio: RadioButton) : RecyclerView.ViewHolder(radio)
}
