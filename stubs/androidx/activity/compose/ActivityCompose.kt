// Stand-in for androidx.activity.compose (setContent, rememberLauncherForActivityResult) on the headless composition.
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composition
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import java.util.concurrent.atomic.AtomicInteger

/** Composes [content] now and keeps the composition (and its tree) with the activity; a plain view stands for ComposeView. */
fun ComponentActivity.setContent(content: () -> Unit) {
    val composition = Composition(this, content)
    Composition.attach(this, composition)
    setContentView(FrameLayout(this).also { it.tag = composition })
    composition.compose()
}

private val launcherKeys = AtomicInteger()
private const val KEY_LAUNCHER = 0x4c4e4348

/** A launcher registered with the activity's ActivityResultRegistry while its group lives. */
@Suppress("UNCHECKED_CAST")
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): c.g_2 {
    val composer = currentComposer
    composer.Q(KEY_LAUNCHER)
    val registry = (composer.context as ActivityResultRegistryOwner).activityResultRegistry
    val launcher = composer.cache(false) {
        c.g_2(registry, "headless_launcher#" + launcherKeys.incrementAndGet()).also {
            it.currentContract = contract as ActivityResultContract<Any?, Any?>
        }
    }
    launcher.currentContract = contract as ActivityResultContract<Any?, Any?>
    launcher.onResult = { result -> onResult(result as O) }
    composer.p(false)
    return launcher
}
