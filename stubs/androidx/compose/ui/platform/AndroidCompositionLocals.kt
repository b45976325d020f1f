// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (LocalContext): the context is the activity.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context

private class ContextLocal : S.R0_2<Context?>(null) {
    override fun valueFor(composer: S.p_2): Context = composer.context
}

/** LocalContext under its obfuscated field name. */
@JvmField
val b: S.R0_2<Context?> = ContextLocal()

/** LocalContext.current is the activity that called setContent. */
object LocalContext {
    val current: Context
        get() = b.current!!
}
