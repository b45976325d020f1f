package mu.ceb.rodrigues.field

import android.app.Application
import androidx.room.Room
import androidx.work.Configuration
import app.data.SettingsRepository
import app.field.repository.FieldOpsRepository
import app.ui.screens.ServiceLookup
import com.squareup.moshi.Moshi
import conversion.StartupConversion
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase
import mu.ceb.rodrigues.field.di.appModule
import mu.ceb.rodrigues.field.sync.SyncWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import settings.StartupSettings
import setup.StartupSetup

/**
 * Owns the app-wide database and Moshi instances and starts background work when the process
 * starts.
 */
class CebRodriguesApp : Application(), Configuration.Provider {
  /**
   * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  /**
   * SYNCHRONIZED makes concurrent first reads build one database instance, not several.
   */
  val primaryLazy: Lazy<CebRodriguesDatabase> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    Room.databaseBuilder(this, CebRodriguesDatabase::class.java, "ceb_rodrigues_field.db").build()
  }
  val secondaryLazy: Lazy<Moshi> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    Moshi.Builder().build()
  }

  // Resolved from Koin on first use, so only after startKoin below.
  private val repository: FieldOpsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ServiceLookup(this, 0).d() as FieldOpsRepository
  }
  private val settings: SettingsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ServiceLookup(this, 1).d() as SettingsRepository
  }

  // WorkManager initialises itself from this on its first use.
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder().build()

  override fun onCreate() {
    super.onCreate()

    // Runs before startKoin, so whatever it installs is already in place when Koin starts.
    StartupSetup.install(StartupConversion.convert(StartupSettings.load(this)))

    startKoin {
      androidContext(this@CebRodriguesApp)
      modules(appModule)
    }

    // Opening the writable database here creates or opens the file off the main thread. The
    // station catalogue is seeded once, and background sync is scheduled while it is enabled.
    scope.launch {
      primaryLazy.value.openHelper.writableDatabase
      repository.seedIfNeeded()
      if (settings.syncStatusFlow.first().enabled) {
        SyncWorker.schedule(this@CebRodriguesApp)
      }
    }
  }
}
