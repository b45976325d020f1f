package app.field.repository

import app.data.AssetEntity
import app.data.WorkOrderEntity

/** A work order with its asset, null when the order names no known asset. */
data class WorkOrderRow(
    @JvmField val order: WorkOrderEntity,
    @JvmField val asset: AssetEntity?,
)
