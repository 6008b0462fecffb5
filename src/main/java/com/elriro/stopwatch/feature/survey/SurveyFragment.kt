/*
 * Runs a paged survey in a ViewPager2. Questions and empty answers are built once in the view
 * model and pushed to the pager through its state LiveData. The back button, system back, Next
 * listener, toolbar menu and finish button all lead through goToPreviousPage or onFinishClicked.
 * Finishing sends SettingsSavedEvent when the finish layout is visible and otherwise asks through
 * SurveyExitDialog. The system back callback is live only between onResume and onPause and is
 * removed with the view. The view model comes from a ViewModelLazy whose factory goes through
 * FragmentComponentManager.
 */
package com.elriro.stopwatch.feature.survey

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.elriro.stopwatch.R
import com.elriro.stopwatch.core.model.SurveyQuestion
import app.ui.callbacks.BaseFragment
import app.ui.callbacks.LoadingResource
import app.ui.callbacks.SuccessResource
import app.di2.FragmentComponentManager
import app.survey.SurveyClickListener
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import viewmodel.DelegatingViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import commands.SettingsSavedEvent
import app.survey.SurveyViewModel
import survey.ViewPagerControls
import databinding.FragmentSurveyBinding
import surveydialog.SurveyExitDialog
import surveypager.SurveyPagerAdapter

@AndroidEntryPoint
class SurveyFragment : BaseFragment<FragmentSurveyBinding>(FragmentSurveyBinding::inflate) {

    // The fragment library's viewModels() hands the view-model graph no creation extras (its
    // saved state), so the lazy view model is made as the Java screens make theirs.
    private val surveyViewModel: SurveyViewModel by ViewModelLazy(
        SurveyViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    override fun getViewModel(): SurveyViewModel = surveyViewModel

    /**
     * Made once per fragment and reused across view recreations. Back on a later page steps one
     * page back, e.g. page 3 to page 2. On the first page it goes through onFinishClicked.
     */
    private val onBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.content.pager.currentItem > 0) {
                    goToPreviousPage()
                } else {
                    onFinishClicked()
                }
            }
        }
    }

    /**
     * Closes any keyboard opened on one page when another page is selected.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            hideKeyboard()
        }
    }

    /**
     * Its getters read binding on each call, so the adapter always reaches the current view's
     * pager and the fragment's navigation methods.
     */
    private val viewPagerControls by lazy {
        object : ViewPagerControls {
            override val viewPager
                get() = binding.content.pager
            override val exitCallback
                get() = ::onFinishClicked
            override val previousCallback
                get() = ::goToPreviousPage
        }
    }

    // By hand, what Hilt generates for an @AndroidEntryPoint fragment: the view models come from
    // the activity's view-model graph.
    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * Wraps the default factory so view models are resolved through componentManager first.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DelegatingViewModelFactory.forFragment(componentManager, super.getDefaultViewModelProviderFactory())

    /**
     * Returns what hideSoftInputFromWindow reports for the root view's window token, with no
     * flags.
     */
    fun hideKeyboard(): Boolean {
        val binding = binding
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val title = getString(R.string.survey_title)
            toolbar.title = title
            toolbar.inflateMenu(R.menu.survey_fragment_menu)

            // Every menu item goes through the finish path. Returning true marks the click
            // handled.
            toolbar.setOnMenuItemClickListener {
                onFinishClicked()
                true
            }

            with(content) {
                val pagerAdapter = SurveyPagerAdapter(viewPagerControls)

                pager.adapter = pagerAdapter
                // With four question pages, a limit of four keeps every page created whichever one
                // is shown.
                pager.offscreenPageLimit = 4
                backButton.setOnClickListener { goToPreviousPage() }
                // Next moves on a page; after the last page it shows the finish page and submits.
                nextButton.setOnClickListener(SurveyClickListener(this@SurveyFragment, 1))

                pager.registerOnPageChangeCallback(pageChangeCallback)

                val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
                // Tied to viewLifecycleOwner, so the dispatcher drops it when this view is
                // destroyed.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
            }

            finishBinding.finishButton.setOnClickListener { onFinishClicked() }
        }

        // A "survey_cancel" result sent through the parent fragment manager triggers the same
        // SettingsSavedEvent as finishing.
        setFragmentResultListener("survey_cancel") { _, _ ->
            viewModel.handleEvent(SettingsSavedEvent)
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Each state change rebinds every page, since the whole question list is handed over
            // at once.
            binding.content.pager.adapter?.notifyDataSetChanged()
        }

        // build the survey pages: image, title and "position/count" label for each question
        with(viewModel) {
            val context = requireContext()
            // Loading and Success are both set before this method returns.
            state.value = LoadingResource
            val drawables = listOf(
                R.drawable.survey_improve,
                R.drawable.survey_source,
                R.drawable.survey_goal,
                R.drawable.survey_suggestion,
            )
            val titles = context.resources.getStringArray(R.array.survey_titles).toList()
            val size = drawables.size
            // For four drawables this gives "1/4", "2/4", "3/4", "4/4".
            val pages = (1..size).toList().map { "$it/$size" }
            // Answers and questions are added once, so a recreated view on this view model adds no
            // duplicates.
            if (questions.isEmpty()) {
                (1..size).toList().map { answers.add("") }
                // titles[index] needs survey_titles to have at least as many entries as drawables.
                // Fewer entries throw IndexOutOfBoundsException.
                val items = drawables.mapIndexed { index, drawable ->
                    SurveyQuestion(drawable, titles[index], pages[index])
                }
                questions.addAll(items)
            }
            state.value = SuccessResource(questions)
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, system back goes to other handlers instead of this survey.
        onBackPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen("Survey", "SurveyFragment")
        onBackPressedCallback.isEnabled = true
    }

    /**
     * The page callback is unregistered and the adapter cleared so the old pager holds neither.
     * The back callback is disabled and removed, and a new view adds it again.
     */
    override fun onDestroyView() {
        with(binding.content.pager) {
            unregisterOnPageChangeCallback(pageChangeCallback)
            adapter = null
        }
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    /**
     * Does nothing on the first page.
     */
    fun goToPreviousPage() {
        with(binding.content) {
            val currentItem = pager.currentItem
            if (currentItem > 0) {
                pager.currentItem = pager.currentItem - 1
            }
        }
    }

    /**
     * The finish layout's visibility decides whether to save now or to confirm leaving. The exit
     * dialog is shown with no tag.
     */
    fun onFinishClicked() {
        val isFinishButtonVisible = binding.finishBinding.layoutFinish.isVisible
        if (isFinishButtonVisible) {
            viewModel.handleEvent(SettingsSavedEvent)
        } else {
            SurveyExitDialog().show(parentFragmentManager, null)
        }
    }

    companion object {
        /** The R8 leftover that the Java listeners of this screen read. */
        const val VERSION_CODE = 0
    }
}
