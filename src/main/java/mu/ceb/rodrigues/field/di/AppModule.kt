/*
 * Declares what Koin can hand out. The container keeps one database, its four DAOs, one Moshi, the
 * repository, the settings store and the sync manager, and builds a new view model on every
 * request. Each get() is resolved by the type of the constructor parameter at its position.
 */
package mu.ceb.rodrigues.field.di

import app.dashboard.DashboardViewModel
import app.data.SettingsRepository
import app.field.FieldViewModel
import app.field.repository.FieldOpsRepository
import app.modbus.settings.ModbusViewModel
import app.workorder.detail.WorkOrderDetailViewModel
import com.squareup.moshi.Moshi
import mu.ceb.rodrigues.field.CebRodriguesApp
import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import sync.SyncManager

/**
 * The app's dependencies. The database and Moshi are the application's own lazies; the view
 * models are made anew for each screen that asks.
 */
val appModule = module {
    // The cast throws ClassCastException unless the running application is CebRodriguesApp;
    // reading .value builds the database on first resolution.
    single<CebRodriguesDatabase> { (androidApplication() as CebRodriguesApp).primaryLazy.value }
    // One DAO per container, all taken from the single database above.
    single { get<CebRodriguesDatabase>().assetDao() }
    single { get<CebRodriguesDatabase>().generationLogDao() }
    single { get<CebRodriguesDatabase>().workOrderDao() }
    single { get<CebRodriguesDatabase>().appMetaDao() }
    single<Moshi> { (androidApplication() as CebRodriguesApp).secondaryLazy.value }

    single { FieldOpsRepository(get(), get(), get(), get()) }
    single { SettingsRepository(androidContext()) }
    single { SyncManager(get(), get(), get()) }

    factory { DashboardViewModel(get(), get()) }
    factory { FieldViewModel(get(), get(), get(), androidContext()) }
    // Resolving this view model needs the order id passed as a parameter; without it Koin cannot
    // build it.
    factory { (orderId: String) -> WorkOrderDetailViewModel(orderId, get(), androidContext()) }
    factory { ModbusViewModel(get()) }
}
