/*
 * Room database type whose implementation Room generates; each abstract method hands out one of
 * its four DAOs.
 */
package mu.ceb.rodrigues.field.data.local

import androidx.room.RoomDatabase
import app.data.AppMetaDao
import app.data.AssetDao
import app.data.GenerationLogDao
import app.data.WorkOrderDao

abstract class CebRodriguesDatabase : RoomDatabase() {
  abstract fun workOrderDao(): WorkOrderDao
  abstract fun assetDao(): AssetDao
  abstract fun generationLogDao(): GenerationLogDao
  abstract fun appMetaDao(): AppMetaDao
}
