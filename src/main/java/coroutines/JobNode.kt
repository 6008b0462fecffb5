package coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListNode

public abstract class JobNode : LockFreeLinkedListNode(), Active, Removable, Incomplete {
    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null

    lateinit var job: JobSupport

    open val parent: Job get() = job

    final override fun dispose() {
        val currentJob = job
        // Retries because another thread may change the job state between the read and the swap.
        while (true) {
            val state = currentJob.state
            if (state !is JobNode) {
                // A list-backed state keeps this node in its list, so unlink it there.
                if (state is Incomplete && state.list != null) {
                    remove()
                }
                return
            }
            // Another single node is the state, so there is no list holding this node.
            if (state !== this) return
            // This node is the job's whole state: replace it with the empty active state.
            val updater = JobSupport.stateUpdater
            do {
                if (updater.compareAndSet(currentJob, state, EMPTY_ACTIVE)) return
            } while (updater.get(currentJob) === state)
        }
    }

    final override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
