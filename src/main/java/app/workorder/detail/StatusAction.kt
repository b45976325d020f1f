package app.workorder.detail

import model.WorkOrderStatus

/** Status buttons of the detail screen: 0 start, 1 block, 2 done, 3 cancel, 4 reopen. */
class StatusAction(val viewModel: WorkOrderDetailViewModel, val kind: Int) : N2.a_2 {
    override fun d(): Any? {
        viewModel.updateStatus(
            when (kind) {
                0 -> WorkOrderStatus.IN_PROGRESS
                1 -> WorkOrderStatus.BLOCKED
                2 -> WorkOrderStatus.DONE
                3 -> WorkOrderStatus.CANCELLED
                else -> WorkOrderStatus.OPEN
            },
        )
        return A2.s_2.a
    }
}
