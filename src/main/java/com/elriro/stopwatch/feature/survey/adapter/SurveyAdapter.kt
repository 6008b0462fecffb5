/*
 * Shows survey questions as pager pages and keeps each page's typed answer in the shared answers
 * list, at the index of the page's adapter position. The caller owns that list and it is written
 * in place as the user types, so it needs at least one entry per page for answers to be kept. DIFF
 * treats two questions as the same page when their page labels match and redraws a page only when
 * the questions differ.
 */
package com.elriro.stopwatch.feature.survey.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.SurveyQuestion
import survey.ViewPagerControls
import text.SimpleTextWatcher

/**
 * Pages of the survey pager: one question (image, "n/4" label, title) with a free-text answer,
 * written into answers at the page's position.
 */
class SurveyAdapter(
    private val controls: ViewPagerControls,
    private val answers: MutableList<String>,
) : ListAdapter<SurveyQuestion, SurveyAdapter.PageViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_survey_page, parent, false))

    /**
     * Binding reads the saved answer for this position, so a recycled page shows its own answer
     * and not the one from the page it showed before.
     */
    override fun onBindViewHolder(holder: PageViewHolder, position: Int) =
        holder.bind(getItem(position), answers, position)

    /** One page (this adapter's and the survey fragment's SurveyPagerAdapter's). */
    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val page: TextView = view.findViewById<TextView>(R.id.text_view_page)!!
        val image: ImageView = view.findViewById<ImageView>(R.id.image_view_question)!!
        val title: TextView = view.findViewById<TextView>(R.id.text_view_question)!!
        val answer: EditText = view.findViewById<EditText>(R.id.edit_text_answer)!!
        var watcher: SimpleTextWatcher? = null

        fun bind(question: SurveyQuestion, answers: MutableList<String>, position: Int) {
            page.text = question.pageNumber
            image.setImageResource(question.imageUrl)
            title.text = question.title
            // Removing the previous watcher keeps one watcher per field. Without this, every
            // rebind would add another watcher, and each keystroke would run them all.
            answer.removeTextChangedListener(watcher)
            // A position past the end of answers shows an empty field.
            answer.setText(answers.getOrNull(position).orEmpty())
            watcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    // The position is read while the user types, not at bind time, so the write
                    // follows the page if it has moved.
                    val index = bindingAdapterPosition
                    // NO_POSITION (-1) and positions past the list fail the indices check and are
                    // dropped; a null editable is stored as an empty string.
                    if (index in answers.indices) answers[index] = editable?.toString().orEmpty()
                }
            }
            answer.addTextChangedListener(watcher)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SurveyQuestion>() {
            override fun areItemsTheSame(oldItem: SurveyQuestion, newItem: SurveyQuestion) =
                oldItem.pageNumber == newItem.pageNumber

            override fun areContentsTheSame(oldItem: SurveyQuestion, newItem: SurveyQuestion) = oldItem == newItem
        }
    }
}
