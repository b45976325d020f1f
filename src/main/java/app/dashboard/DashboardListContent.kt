/*
 * Supplies the content lambda of the dashboard's lazy lists. w receives the LazyListScope, reads
 * the collected UI state, and adds items according to the constructor that built the instance.
 * Chips dispatch a DispatchTask of kind 4 when clicked. The main column hands its header, total
 * rows and recent-log cards to ActionContent, ExportOptionRows and ItemListContent.
 */
package app.dashboard

import androidx.compose.foundation.lazy.LazyItemScopeInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import app.export.DispatchTask
import app.export.ExportOptionRows
import app.export.TextLambda
import app.ui.screens.CardContent
import period.OperatingPeriod

/**
 * Lazy-list bodies of the dashboard. Built as (viewModel, state) it fills the row of period chips;
 * built as (state, viewModel) it fills the main column: the chips, the info cards, the per-source
 * totals with their share and the recent logs of the chosen period.
 */
class DashboardListContent private constructor(
    private val viewModel: DashboardViewModel,
    private val state: S.X_2<*>,
    private val kind: Int,
) : N2.k_2 {
    /**
     * Both public constructors take the same two types, so swapping the arguments silently
     * switches between the chip row and the main column.
     */
    constructor(viewModel: DashboardViewModel, state: S.X_2<*>) : this(viewModel, state, 0)

    constructor(state: S.X_2<*>, viewModel: DashboardViewModel) : this(viewModel, state, 1)

    override fun w(arg: Any?): Any? {
        val scope = arg as LazyListScope
        // The state is read once per call, so every item added in this pass uses the same
        // DashboardUiState, and the cast throws if the state holds another type.
        val uiState = state.value as DashboardUiState
        if (kind == 0) {
            val periods = OperatingPeriod.entries
            // A chip is selected only when its period equals the state's period, so at most one
            // chip is highlighted for a given state.
            scope.items(periods) { period ->
                FilterChip(
                    selected = uiState.period == period,
                    onClick = { DispatchTask(period, 4, viewModel).invoke() },
                    label = { TextLambda(period, 1).invoke(currentComposer, 0) },
                )
            }
        } else {
            scope.item { ActionContent(state, viewModel, 0).u(LazyItemScopeInstance, currentComposer, 0) }
            scope.item { infoCard("Operator", uiState.operatorName) }
            // The total is formatted with grouping and one decimal, so 1500.0 is shown as "1,500.0
            // kWh".
            scope.item { infoCard("Total energy", Formatters.formatAmount(uiState.totalKwh) + " kWh") }
            scope.item { infoCard("Open work orders", uiState.openWorkOrders.toString()) }
            scope.item { infoCard("Pending sync", uiState.pendingSync.toString()) }
            // The count passed here must match the size of the list the row builder indexes,
            // because each row is drawn from uiState.totals at its position.
            scope.itemsSlot(uiState.totals.size, ExportOptionRows(uiState.totals, state, 1))
            scope.item { Text("Recent logs") }
            // An empty recentLogs list adds no cards, which leaves the heading with nothing below
            // it.
            scope.itemsSlot(uiState.recentLogs.size, ItemListContent(uiState.recentLogs, viewModel, 0))
        }
        return A2.s_2.a
    }

    /**
     * Draws one card for the column, and the caller has already turned every value into text.
     */
    private fun infoCard(heading: String, value: String) {
        val composer = currentComposer
        val leading = app.ui.screens.ComposableCache.cardLambdaOne
        P.q1_2.b(
            androidx.compose.foundation.layout.c_2.a, null, null, null, null,
            a0.f_2.b(-1222, CardContent(leading, heading, value, 1), composer),
            composer, 196614, 30,
        )
    }
}
