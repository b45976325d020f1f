// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (obfuscated c.g_2): launches through the
// activity's real ActivityResultRegistry and hands the result to the latest onResult.
package c

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.RememberObserver
import androidx.core.app.ActivityOptionsCompat
import android.content.Context
import android.content.Intent

@Suppress("UNCHECKED_CAST")
class g_2(private val registry: ActivityResultRegistry, private val key: String) : ActivityResultLauncher<Any?>(), RememberObserver {
    /** Contract and callback of the latest composition pass. */
    var currentContract: ActivityResultContract<Any?, Any?>? = null
    var onResult: ((Any?) -> Unit)? = null
    private var registered: ActivityResultLauncher<Any?>? = null

    /** Hands every call on to the contract of the latest pass. */
    private val forwarding = object : ActivityResultContract<Any?, Any?>() {
        override fun createIntent(context: Context, input: Any?): Intent = currentContract!!.createIntent(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Any? = currentContract!!.parseResult(resultCode, intent)

        override fun getSynchronousResult(context: Context, input: Any?): ActivityResultContract.SynchronousResult<Any?>? =
            currentContract!!.getSynchronousResult(context, input)
    }

    override fun onRemembered() {
        registered = registry.register(key, forwarding) { result -> onResult?.invoke(result) }
    }

    override fun onForgotten() = unregister()

    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        val launcher = registered ?: error("Launcher $key is not registered (its composition has ended)")
        launcher.launch(input, options)
    }

    /**
     * Unlike the public ManagedActivityResultLauncher, whose unregister throws
     * UnsupportedOperationException because registration follows the composition, this one
     * unregisters and clears the launcher, so a later launch fails with IllegalStateException.
     */
    override fun unregister() {
        registered?.unregister()
        registered = null
    }

    override val contract: ActivityResultContract<Any?, *>
        get() = currentContract ?: forwarding
}
