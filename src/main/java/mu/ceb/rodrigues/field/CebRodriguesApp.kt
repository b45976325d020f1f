package mu.ceb.rodrigues.field

import android.app.Application
import androidx.room.Room
import com.squareup.moshi.Moshi
import conversion.StartupConversion
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import settings.StartupSettings
import setup.StartupSetup

/**
 * Owns the app-wide database and Moshi instances and starts background work when the process
 * starts.
 */
class CebRodriguesApp : Application() {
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

  override fun onCreate() {
    super.onCreate()

    // Runs before startKoin, so whatever it installs is already in place when Koin starts.
    StartupSetup.install(StartupConversion.convert(StartupSettings.load(this)))

    startKoin {
      androidContext(this@CebRodriguesApp)
    }

    // Opening the writable database here creates or opens the file off the main thread.
    scope.launch {
      primaryLazy.value.openHelper.writableDatabase
    }
  }
}
