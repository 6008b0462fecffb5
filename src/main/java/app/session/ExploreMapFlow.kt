/*
 * Wraps an upstream flow so that every value reaches the downstream collector through a
 * MultiStepCollector.
 */
package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value passed through a [MultiStepCollector] for [owner]; kind 1 maps the
 * stored settings message to the model settings (the collector's step 2).
 */
class ExploreMapFlow(
    private val upstream: Flow<Any>,
    private val owner: Any,
    private val kind: Int
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // A new MultiStepCollector is built on every collect, with step kind + 1.
        upstream.collect(MultiStepCollector(kind + 1, collector, owner))
    }
}
