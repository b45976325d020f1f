package A4

import androidx.compose.foundation.lazy.LazyListScope
import app.dashboard.ItemListContent
import app.workorder.detail.WorkOrderDetailUiState
import app.workorder.detail.WorkOrderDetailViewModel

/** Photo strip of the work-order detail screen: one card per stored photo path. */
class g_2(val uiState: S.X_2<*>, val viewModel: WorkOrderDetailViewModel) : N2.k_2 {
    override fun w(arg: Any?): Any? {
        val paths = (uiState.value as WorkOrderDetailUiState).photoPaths
        (arg as LazyListScope).itemsSlot(paths.size, ItemListContent(paths, viewModel, 2))
        return A2.s_2.a
    }
}
