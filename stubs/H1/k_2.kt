// Stand-in for androidx.navigation.NavBackStackEntry (obfuscated H1.k_2): destination and route arguments.
package H1

import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

class k_2 internal constructor(val destination: ComposableDestination, val arguments: Bundle?) {
    /** The registered route pattern, e.g. "work_order/{orderId}". */
    val route: String
        get() = destination.route!!

    internal val id: Int = ids.incrementAndGet()

    override fun toString(): String = "NavBackStackEntry($route, $arguments)"

    private companion object {
        val ids = AtomicInteger()
    }
}
