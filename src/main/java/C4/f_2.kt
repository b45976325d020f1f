package C4

import app.workorder.detail.WorkOrderDetailViewModel

/** Save button of the detail screen's field notes (kind 3). */
class f_2(val viewModel: WorkOrderDetailViewModel, val kind: Int, val notes: S.X_2<*>) : N2.a_2 {
    override fun d(): Any? {
        viewModel.saveNotes(notes.value as String)
        return A2.s_2.a
    }
}
