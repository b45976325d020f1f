package app.workorder.detail

/** Top-bar action of the detail screen (kind 2): deletes the work order, then runs the callback. */
class DeleteWorkOrderAction(val viewModel: WorkOrderDetailViewModel, val kind: Int, val callback: N2.a_2) : N2.a_2 {
    override fun d(): Any? {
        viewModel.delete(callback)
        return A2.s_2.a
    }
}
