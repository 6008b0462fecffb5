package app.favorites

import app.timer.TimerItem
import com.elriro.stopwatch.core.model.ZalsaTixItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each emitted list by kind: kinds 0 and 1 expect List<TimerItem>, others
 * List<ZalsaTixItem>. The wrong type throws on the cast.
 */
class TimerListCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: ZalsaTixRepositoryImpl,
    kind: Int,
) : FlowCollector<Any?> {

    private val kind = kind

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 turn timer items into quick timer items.
            0, 1 -> {
                val mapped = (value as List<TimerItem>)
                    .map { item -> with(ZalsaTixRepositoryImpl) { item.toZalsaTixItem() } }
                downstream.emit(mapped)
            }
            // Other kinds put the add item first unless it is hidden.
            else -> {
                var items = value as List<ZalsaTixItem>
                if (!mapper.addItemHidden) {
                    // Copies before inserting, so the list received from upstream is never
                    // modified.
                    val withAddItem = items.toMutableList()
                    items = withAddItem
                    withAddItem.add(0, ZalsaTixItem.getAddItem())
                }
                downstream.emit(items)
            }
        }
    }
}
