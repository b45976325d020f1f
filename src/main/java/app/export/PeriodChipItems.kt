package app.export

import androidx.compose.foundation.lazy.LazyListScope
import lib.runtime.StateValue
import period.OperatingPeriod

/** Lazy-row body of the Reports screen (kind 0, the only kind): one chip per period, bound to [periodState]. */
class PeriodChipItems(private val periodState: StateValue<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val periods = OperatingPeriod.entries
        (scope as LazyListScope).itemsSlot(periods.size, ExportOptionRows(periods, periodState, 0))
        return Unit
    }
}
