// Stand-in for androidx.compose.runtime snapshot state (mutableStateOf and the State delegates): one state type, S.X_2.
package androidx.compose.runtime

import java.util.Collections
import java.util.WeakHashMap
import kotlin.reflect.KProperty

/** The one state object behind S.X_2 and all its other names; a write recomposes the compositions that read it. */
internal class MutableStateImpl<T>(initial: T) : S.X_2<T> {
    @Volatile
    private var current: T = initial
    private val readers: MutableSet<Composition> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    override var value: T
        get() {
            Composition.current?.let { readers.add(it) }
            return current
        }
        set(newValue) {
            if (current == newValue) return
            current = newValue
            val toInvalidate = synchronized(readers) { readers.toList() }
            toInvalidate.forEach { it.invalidate() }
        }

    override fun toString(): String = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T): S.X_2<T> = MutableStateImpl(value)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> S.Q0_2<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> S.X_2<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
