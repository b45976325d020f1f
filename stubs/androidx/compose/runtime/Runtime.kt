// Stand-in for the ambient androidx.compose.runtime API (currentComposer, remember, effects, collectAsState) on the headless composer.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The composer running now; pass it to the decompiled Java composables. */
val currentComposer: S.p_2
    get() = Composition.current?.composer ?: error("No composition is running: composable called outside setContent")

/** Remembers in the current group: reads the next slot and fills it on first use or when [invalid]. */
@Suppress("UNCHECKED_CAST")
fun <T> S.p_2.cache(invalid: Boolean, calculation: () -> T): T {
    val stored = G()
    if (!invalid && stored !== S.l_2.a) return stored as T
    val value = calculation()
    a0(value)
    return value
}

fun <T> remember(calculation: () -> T): T = currentComposer.cache(false, calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.f(key1), calculation) }

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.f(key1) or it.f(key2), calculation) }

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    currentComposer.let { it.cache(it.f(key1) or it.f(key2) or it.f(key3), calculation) }

/** A coroutine job tied to a remembered slot: started when remembered, cancelled when forgotten. */
private class EffectJob(private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.Q(KEY_EFFECT)
    c.cache(c.f(key1)) { EffectJob(block) }
    c.p(false)
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = currentComposer
    c.Q(KEY_EFFECT)
    c.cache(c.f(key1) or c.f(key2)) { EffectJob(block) }
    c.p(false)
}

private class ScopeHolder(val scope: l4.e_2) : RememberObserver {
    override fun onForgotten() = scope.cancel()
}

/** A scope on the main thread that lives as long as the calling group. */
fun rememberCoroutineScope(): l4.e_2 {
    val c = currentComposer
    c.Q(KEY_SCOPE)
    val holder = c.cache(false) { ScopeHolder(l4.e_2(Dispatchers.Main + SupervisorJob())) }
    c.p(false)
    return holder.scope
}

fun <T> StateFlow<T>.collectAsState(): S.X_2<T> = collectAsState(value)

/** Collects on the main thread while the group lives; every new value is written into the returned state. */
fun <T> Flow<T>.collectAsState(initial: T): S.X_2<T> {
    val c = currentComposer
    c.Q(KEY_COLLECT)
    val state = c.cache(false) { mutableStateOf(initial) }
    val flow = this
    c.cache(c.h(flow)) { EffectJob { flow.collect { state.value = it } } }
    c.p(false)
    return state
}

private const val KEY_EFFECT = 0x4c45_4646
private const val KEY_SCOPE = 0x5343_4f50
private const val KEY_COLLECT = 0x434f_4c4c
