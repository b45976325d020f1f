// Stand-in for kotlinx.coroutines.flow FlowKt/StateFlowKt under an obfuscated name; hands on to them.
package j4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@Suppress("UNCHECKED_CAST")
object P_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): b0_2 = b0_2(MutableStateFlow(value))

    /** stateIn(scope, started, initialValue). */
    @JvmStatic
    fun n(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): K_2 =
        K_2((flow as Flow<Any?>).stateIn(scope, started, initialValue))

    /**
     * transformLatest(transform) for a FlowCollector-receiving transform (what flatMapLatest compiles to),
     * mapLatest(transform) for a one-argument one.
     */
    @JvmStatic
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun o(flow: Flow<*>, transform: Any): k4.n_2 {
        val upstream = flow as Flow<Any?>
        return if (transform is Function3<*, *, *, *>) {
            k4.n_2(upstream.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit))
        } else {
            k4.n_2(upstream.mapLatest(transform as suspend (Any?) -> Any?))
        }
    }

    /** first(): the flow's first value. */
    @JvmStatic
    suspend fun <T> k(flow: Flow<T>): T = flow.first()
}
