package app.workorder.detail

/** Save button of the detail screen's field notes (kind 3). */
class SaveNotesAction(val viewModel: WorkOrderDetailViewModel, val kind: Int, val notes: S.X_2<*>) : N2.a_2 {
    override fun d(): Any? {
        viewModel.saveNotes(notes.value as String)
        return A2.s_2.a
    }
}
