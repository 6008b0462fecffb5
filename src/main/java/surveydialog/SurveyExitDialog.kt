package surveydialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.elriro.stopwatch.R

/**
 * Asks before leaving an unfinished survey; leaving sends the survey screen its "survey_cancel"
 * result, which a restored dialog can send too.
 */
class SurveyExitDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.survey_exit_title)
            .setMessage(R.string.survey_exit_message)
            .setPositiveButton(R.string.survey_exit_leave) { _, _ -> setFragmentResult("survey_cancel", Bundle()) }
            .setNegativeButton(R.string.survey_exit_stay, null)
            .create()
}
