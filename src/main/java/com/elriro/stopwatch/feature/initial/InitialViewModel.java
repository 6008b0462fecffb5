/*
 * Exposes the DataStore's Settings data as a shared flow that lives in the view model scope.
 * SettingsFlowProvider builds it. It settles on a buffer capacity, overflow strategy, context and
 * upstream, reusing a ChannelFlow's own settings when its operators can be dropped. It then
 * launches LaunchSharingBlock with a MutableSharedFlow and returns that flow paired with the
 * launched job. The constructor stores the provider through SynchronizedLazyImpl instead of
 * calling it, so construction itself launches nothing.
 */
package com.elriro.stopwatch.feature.initial;

import base.BaseViewModel;

import builders.CoroutineBuilders;

import channelflow.ChannelFlow;

import channels.BufferOverflow;
import channels.Channel;

import com.elriro.stopwatch.core.preference.pb.Settings;

import coroutine.CoroutineScope;
import coroutine.Job;

import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import datastore.DataStore;

import flow.DataFlow;
import flow.Flow;
import flow.LaunchSharingBlock;
import flow.MutableSharedFlow;
import flow.ReadonlySharedFlow;
import flow.SharingConfig;
import flow.SharingStarted;
import flow.StartedLazily;

import flowsymbols.Symbol;

import functions.Function0;

import helpers.Extensions;

import jvm.Intrinsics;
import jvm.Lambda;

import stdlib.SynchronizedLazyImpl;

public final class InitialViewModel extends BaseViewModel {
    public final DataStore<Settings> dataStoreSettings;
    public final SynchronizedLazyImpl settingsFlow;

    // Shares the stored settings in the view model scope, started lazily.
    private final class SettingsFlowProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            DataFlow data = InitialViewModel.this.dataStoreSettings.getData();
            CoroutineScope scope = Extensions.viewModelScope(InitialViewModel.this);
            StartedLazily started = SharingStarted.Companion.Lazily;
            BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
            int defaultCapacity = Channel.Factory.CHANNEL_DEFAULT_CAPACITY;
            // Clamps the default capacity at zero: a default of 8 stays 8, and a default of -1
            // becomes 0. Subtracting 0 leaves the value unchanged.
            int capacity = (defaultCapacity <= 0 ? 0 : defaultCapacity) - 0;
            boolean isChannelFlow = (Object) data instanceof ChannelFlow;
            // start is used only when the sharing policy is Eagerly; see the launch call below.
            int start = 1;
            SharingConfig config;
            resolved: {
                if (isChannelFlow) {
                    ChannelFlow channelFlow = (ChannelFlow) (Object) data;
                    // Only a ChannelFlow whose dropChannelOperators returns non-null supplies its
                    // own settings. Every other flow falls through to the default config after the
                    // labelled block.
                    Flow operatorFreeFlow = channelFlow.dropChannelOperators();
                    if (operatorFreeFlow != null) {
                        int flowCapacity = channelFlow.capacity;
                        // Any capacity other than -3, -2 or 0 is taken as is; for example, a
                        // ChannelFlow with capacity 5 yields 5.
                        if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                            capacity = flowCapacity;
                        } else if (channelFlow.onBufferOverflow == bufferOverflow) {
                            if (flowCapacity == 0) {
                                capacity = 0;
                            }
                        } else {
                            // When the capacity is -3, -2 or 0 and the ChannelFlow's overflow
                            // strategy is not SUSPEND, the capacity becomes 1.
                            capacity = 1;
                        }
                        BufferOverflow flowOverflow = channelFlow.onBufferOverflow;
                        CoroutineContext flowContext = channelFlow.context;
                        // The ChannelFlow's own overflow strategy and context go into the config
                        // along with the operator-free upstream. The break then skips the default
                        // config.
                        config = new SharingConfig<>(capacity, flowContext, flowOverflow, operatorFreeFlow);
                        break resolved;
                    }
                }
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // Default path: the clamped capacity, an empty context, SUSPEND overflow and the
                // DataStore flow unchanged as upstream.
                config = new SharingConfig<>(capacity, emptyContext, bufferOverflow, data);
            }
            // The shared flow takes its buffer size and overflow strategy from config, so both
            // branches end in the same construction.
            MutableSharedFlow shared = Extensions.mutableSharedFlow(0, config.extraBufferCapacity, config.onBufferOverflow);
            CoroutineContext sharingContext = config.context;
            Flow upstream = config.upstream;
            Symbol noValue = Extensions.NO_VALUE;
            // Because started is Lazily rather than Eagerly, this call passes 4. The start value
            // of 1 would be chosen only for the Eagerly policy. LaunchSharingBlock receives the
            // policy, upstream, target flow and NO_VALUE marker.
            Job job = CoroutineBuilders.launch(scope, sharingContext, !Intrinsics.areEqual(started, SharingStarted.Companion.Eagerly) ? 4 : start, new LaunchSharingBlock(started, upstream, shared, noValue, null));
            // The shared flow is returned together with the job that was launched for it.
            return new ReadonlySharedFlow<>(shared, job);
        }

        public SettingsFlowProvider() {
            super(0);
        }
    }

    public InitialViewModel(DataStore<Settings> dataStoreSettings) {
        this.dataStoreSettings = dataStoreSettings;
        SettingsFlowProvider settingsFlowProvider = new SettingsFlowProvider();
        // Only the lazy wrapper is created here; SettingsFlowProvider.invoke is not called during
        // construction.
        this.settingsFlow = new SynchronizedLazyImpl(settingsFlowProvider);
    }
}
