package app.field.repository

import app.data.AssetEntity
import app.data.GenerationLogEntity

/** A station of the catalogue with its generation logs. */
data class AssetWithLogs(
    @JvmField val asset: AssetEntity,
    @JvmField val logs: List<GenerationLogEntity>,
)
