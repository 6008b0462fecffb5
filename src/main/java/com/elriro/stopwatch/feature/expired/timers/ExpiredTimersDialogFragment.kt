/*
 * Shows the expired timers in a dialog and dismisses the dialog once none are left. onViewCreated
 * lights the screen over the lock screen, installs the adapter and starts collecting
 * viewModel.expiredTimers. Each emission goes to onExpiredTimersUpdated, which submits the list
 * and resizes the RecyclerView. onStart widens the window after the dialog exists. onDestroyView
 * detaches the adapter and launches stopTimers and clearTimers in the view model's scope, so both
 * run even though the view is going away.
 */
package com.elriro.stopwatch.feature.expired.timers

import app.ui.adapter.ExpiredTimersAdapter
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.timers.expired.ExpiredTimersViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.timers.expired.ExpiredTimersFragmentBase as BaseExpiredTimersFragment
import app.timers.expired.ExpiredTimerItemDecoration as ExpiredTimersItemDecoration
import kotlinx.coroutines.launch
import app.audio.PlatformCalls as WindowHelper
import app.ui.binding2.ListHeaderBinding as DialogExpiredTimersBinding

@AndroidEntryPoint
class ExpiredTimersDialogFragment :
    BaseExpiredTimersFragment<DialogExpiredTimersBinding>(DialogExpiredTimersBinding::inflate) {

    // The view model as viewModels() makes it, with the fragment's creation extras (the
    // fragment-ktx on the class path predates them).
    private val expiredTimersViewModel: ExpiredTimersViewModel by androidx.lifecycle.ViewModelLazy(
        ExpiredTimersViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * Hands the lazily made view model to the base class.
     */
    override fun getViewModel(): ExpiredTimersViewModel = expiredTimersViewModel

    /**
     * An empty list dismisses the dialog. The view check matters because collection runs in the
     * fragment's lifecycleScope, not the view's, so emissions can arrive after onDestroyView. For
     * example, with 5 timers and a first row 120px tall the list becomes 360px tall, while 2
     * timers wrap their content.
     */
    fun onExpiredTimersUpdated(timers: List<Any>) {
        if (timers.isEmpty()) {
            dismiss()
        } else if (view != null) {
            val recyclerView = binding.recyclerView
            (recyclerView.adapter as ExpiredTimersAdapter).submitList(timers)
            val adapter = binding.recyclerView.adapter as ExpiredTimersAdapter
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager

            // update recyclerView size: at most MAX_VISIBLE_ITEMS rows, otherwise wrap the content
            val itemHeight = layoutManager.findViewByPosition(0)?.height
            val firstItem =
                if (adapter.currentList.size >= MAX_VISIBLE_ITEMS) {
                    itemHeight?.times(MAX_VISIBLE_ITEMS)
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            if (firstItem != null) {
                val layoutParams = binding.recyclerView.layoutParams
                // The params are reassigned only on a real change, so repeated emissions of the
                // same size request no new layout.
                if (layoutParams.height != firstItem) {
                    // update the existing layoutParams
                    layoutParams.height = firstItem
                    binding.recyclerView.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * The adapter is cleared before the view goes so the RecyclerView drops it. The two launches
     * are separate coroutines in viewModelScope, which outlives this view.
     */
    override fun onDestroyView() {
        with(binding) {
            recyclerView.adapter = null
        }
        with(viewModel) {
            viewModelScope.launch {
                stopTimers()
            }
        }
        with(viewModel) {
            viewModelScope.launch {
                clearTimers()
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen("ExpiredTimersDialog", "ExpiredTimersDialogFragment")
    }

    override fun onStart() {
        super.onStart()
        // The local copy lets the nullable dialog and window be smart-cast.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The width is 90% of the screen, e.g. 1080px gives 972px. The window keeps its
                // current height.
                val width = (resources.displayMetrics.widthPixels * 0.9f).toInt()
                window.setLayout(width, window.attributes.height)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // keep the screen on and handle the lock screen
        val activity = requireActivity()
        // API 27 and up use the activity methods. Older releases set the matching window flags,
        // plus keep-screen-on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)

            val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // The infix and evaluates both flags. The keyguard is dismissed only when it is both
            // locked and secure.
            if (keyguardManager.isKeyguardLocked and keyguardManager.isKeyguardSecure) {
                WindowHelper.dismissKeyguard(keyguardManager, activity)
            }
        } else {
            activity.window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            )
        }

        with(binding.recyclerView) {
            // A tapped row's timer goes to viewModel.dismissTimer, and the list shrinks through
            // the next emission.
            adapter = ExpiredTimersAdapter { timer -> viewModel.dismissTimer(timer) }
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false,
                )
            addItemDecoration(ExpiredTimersItemDecoration())
        }

        lifecycleScope.launch {
            viewModel.expiredTimers.collect { onExpiredTimersUpdated(it) }
        }

        binding.imageView.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        /**
         * Row count at which the list stops wrapping and is capped at this many row heights.
         */
        private const val MAX_VISIBLE_ITEMS = 3
    }
}
