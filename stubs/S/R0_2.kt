// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (obfuscated S.R0_2): a local with a plain default.
package S

import androidx.compose.runtime.currentComposer

open class R0_2<T>(private val defaultValue: T) {
    /** The value this local has in [composer]'s composition. */
    open fun valueFor(composer: p_2): T = defaultValue

    /** The value in the composition running now. */
    val current: T
        get() = valueFor(currentComposer)
}
