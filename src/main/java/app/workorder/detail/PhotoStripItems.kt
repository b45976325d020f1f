package app.workorder.detail

import androidx.compose.foundation.lazy.LazyListScope
import app.dashboard.ItemListContent

/** Photo strip of the work-order detail screen: one card per stored photo path. */
class PhotoStripItems(val uiState: S.X_2<*>, val viewModel: WorkOrderDetailViewModel) : N2.k_2 {
    override fun w(arg: Any?): Any? {
        val paths = (uiState.value as WorkOrderDetailUiState).photoPaths
        (arg as LazyListScope).itemsSlot(paths.size, ItemListContent(paths, viewModel, 2))
        return A2.s_2.a
    }
}
