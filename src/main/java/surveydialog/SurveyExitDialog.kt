/*
 * A DialogFragment whose dialog is a two-button AlertDialog. The positive button calls onExit; the
 * negative button has no listener and only closes the dialog.
 */
package surveydialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elriro.stopwatch.R

/**
 * Asks before leaving an unfinished survey; leaving runs onExit.
 */
class SurveyExitDialog(private val onExit: () -> Unit) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.survey_exit_title)
            .setMessage(R.string.survey_exit_message)
            .setPositiveButton(R.string.survey_exit_leave) { _, _ -> onExit() }
            .setNegativeButton(R.string.survey_exit_stay, null)
            .create()
}
