// Stand-in for the Compose Recomposer/Composition: one headless composition per setContent, recomposed on the main looper.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.UiNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.WeakHashMap

/** Runs [content] against one composer, keeps the tree of the last pass and recomposes when a state it read changes. */
class Composition(val activity: ComponentActivity, private val content: () -> Unit) {
    val composer = S.p_2(this)

    /** Root node of the last finished pass. */
    var root: UiNode = UiNode("root")
        private set

    @Volatile
    var dirty = false
        private set
    private var scheduled = false
    private var disposed = false
    private val handler = Handler(Looper.getMainLooper())

    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dispose()
        })
    }

    /** One full pass: every body runs again; remembered values live on in their groups. */
    fun compose() {
        if (disposed) return
        dirty = false
        val newRoot = UiNode("root")
        val previous = current
        current = this
        try {
            composer.begin(newRoot)
            content()
            composer.finish()
        } finally {
            current = previous
        }
        root = newRoot
    }

    fun invalidate() {
        if (disposed) return
        dirty = true
        synchronized(this) {
            if (scheduled) return
            scheduled = true
        }
        handler.post {
            synchronized(this) { scheduled = false }
            if (dirty) compose()
        }
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        composer.forgetAll()
        synchronized(byActivity) { if (byActivity[activity] === this) byActivity.remove(activity) }
    }

    companion object {
        private val byActivity = WeakHashMap<ComponentActivity, Composition>()

        /** The composition running a pass now (main thread only). */
        @JvmStatic
        var current: Composition? = null
            private set

        @JvmStatic
        fun of(activity: ComponentActivity): Composition? = synchronized(byActivity) { byActivity[activity] }

        internal fun attach(activity: ComponentActivity, composition: Composition) {
            synchronized(byActivity) { byActivity.put(activity, composition) }?.dispose()
        }
    }
}
