/*
 * RecyclerView adapter for the survey's ViewPager2. It keeps no list of its own and reads the
 * questions and answers from the SurveyFragment that holds the pager each time it needs them.
 * Count and binding both index the same questions list, so page n always shows question n.
 */
package surveypager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.survey.SurveyViewModel
import com.elriro.stopwatch.R
import com.elriro.stopwatch.feature.survey.SurveyFragment
import com.elriro.stopwatch.feature.survey.adapter.SurveyAdapter
import survey.ViewPagerControls

/**
 * The survey screen's pages: one per question of the screen's view model (the pager's fragment),
 * each answer typed into the view model's answers at the page's index.
 */
class SurveyPagerAdapter(private val controls: ViewPagerControls) :
    RecyclerView.Adapter<SurveyAdapter.PageViewHolder>() {

    /**
     * Looked up on every access: findFragment walks up from the pager to the fragment whose view
     * holds it. It throws IllegalStateException when the pager is not inside a fragment's view.
     */
    private val viewModel: SurveyViewModel
        get() = FragmentManager.findFragment<SurveyFragment>(controls.viewPager).viewModel

    /**
     * Because the adapter keeps no copy of the questions, a change to the list shows up only after
     * one of the adapter's notify calls.
     */
    override fun getItemCount(): Int = viewModel.questions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SurveyAdapter.PageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_survey_page, parent, false)
    )

    override fun onBindViewHolder(holder: SurveyAdapter.PageViewHolder, position: Int) =
        holder.bind(viewModel.questions[position], viewModel.answers, position)
}
