package app.dashboard

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance

/** Label of the delete button on each recent-log card (DispatchTask kind 5). */
object DashboardLambdas {
    @JvmField val recentLogButtonContent: a0.a_2 = composableLambdaInstance(-1220, false, { Text("Delete") })
}
