package app.field.repository

import app.data.GenerationLogEntity

/** A generation log with its asset's name (label) and site code (detail). */
data class GenerationLogRow(
    @JvmField val log: GenerationLogEntity,
    @JvmField val label: String,
    @JvmField val detail: String,
)
