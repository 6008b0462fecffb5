/*
 * When the bottom sheet dialog is shown, sets the sheet's peek height so the collapsed sheet spans
 * the screen height minus a fixed offset.
 */
package app.daldanor

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elriro.stopwatch.R
import com.elriro.stopwatch.feature.alarm.sound.DaldaNorBottomDialogFragment

class SheetPeekOnShowListener(
    private val fragment: DaldaNorBottomDialogFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetLayout: FrameLayout? =
            bottomSheetDialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        // Without the standard bottom sheet container view, the peek height keeps its default.
        if (bottomSheetLayout != null) {
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
                BottomSheetBehavior.from<FrameLayout>(bottomSheetLayout)
            val bottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.offset_super_gigantic)
            val screenHeight = fragment.resources.displayMetrics.heightPixels
            // For example, a 2000-pixel display height and a 300-pixel offset give a 1700-pixel
            // peek height.
            bottomSheetBehavior.peekHeight = screenHeight - bottomMargin
        }
    }
}
