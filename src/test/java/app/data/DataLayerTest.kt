/*
 * Checks the storage layer under Robolectric. It covers catalogue seeding guarded by an app-meta
 * flag, the assets screen listing, and round trips of generation logs and work orders through
 * FieldOpsRepository and the DAOs taken from Koin. The first test starts MainActivity so the
 * background seed runs; the second calls the repository directly inside runBlocking. Koin is
 * stopped after each test.
 */
package app.data

import android.os.Looper
import androidx.compose.ui.test.click
import androidx.compose.ui.test.findAll
import androidx.compose.ui.test.texts
import androidx.compose.ui.test.uiTree
import app.field.repository.FieldOpsRepository
import app.util.TimeUtils
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.EnergySource
import model.Priority
import model.SyncState
import model.WorkOrderStatus
import mu.ceb.rodrigues.field.MainActivity
import mu.ceb.rodrigues.field.R
import mu.ceb.rodrigues.field.data.local.CebRodriguesDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun <T : Any> koin(type: Class<T>): T = KoinJavaComponent.get(type)

    /**
     * This is a getter, so each use fetches from the current Koin graph instead of keeping one
     * instance.
     */
    private val repository get() = koin(FieldOpsRepository::class.java)

    @Test
    fun catalogueIsSeededOnceAndTheAssetsRouteListsEveryStation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val names = PowerStationCatalog.stations.map { it.name }
        // The start seeds in the background; the flag is written after the stations.
        runBlocking { withTimeout(10_000) { while (koin(AppMetaDao::class.java).getValue("seed_v1") != "1") delay(20) } }
        // Both lists are sorted, so the order the flow emits does not matter.
        assertEquals(names.sorted(), runBlocking { repository.assetsFlow.first() }.map { it.name }.sorted())

        val assetsLabel = activity.getString(R.string.nav_assets)
        activity.uiTree().findAll { it.kind == "navitem" && it.label == assetsLabel }.first().click()
        // Polls manually: each round sleeps, then idles the main looper so the screen can
        // recompose with the loaded list. It fails after 10 s and reports the texts shown.
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.uiTree().texts().containsAll(names)) {
            if (System.currentTimeMillis() > deadline) fail("stations not listed: ${activity.uiTree().texts()}")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // A second start finds the flag and seeds nothing, so a station removed since stays removed.
        koin(CebRodriguesDatabase::class.java).openHelper.writableDatabase
            .execSQL("DELETE FROM assets WHERE id = ?", arrayOf<Any>("ssdg-pool"))
        runBlocking { repository.seedIfNeeded() }
        // The count is one fewer than the catalogue, because seedIfNeeded saw the flag and
        // reinserted nothing.
        assertEquals(names.size - 1, runBlocking { repository.assetsFlow.first() }.size)
    }

    @Test
    fun logsAndWorkOrdersReadBackWithEveryField() = runBlocking {
        val day = LocalDate.of(2026, 3, 3)
        val log = repository.insertGenerationLog("grenade-wind", EnergySource.WIND, day, 42_500.0, 2_361.1, 20.0, "gusty", "Ana")
        assertEquals(listOf(log), repository.generationLogsFlow.first())
        // The stored start is local midnight of the given day, which should match
        // TimeUtils.startOfDayEpochMs for the same day.
        assertEquals(day.atStartOfDay(ZoneId.of("Indian/Mauritius")).toInstant().toEpochMilli(), log.periodStartEpochMs)
        // The end is one millisecond before the next day's start, so a day's range is inclusive at
        // both ends.
        assertEquals(TimeUtils.startOfDayEpochMs(day.plusDays(1)) - 1, log.periodEndEpochMs)

        // Each sync state is stored and read back through the converter (null measurements included).
        val logDao = koin(GenerationLogDao::class.java)
        for (state in SyncState.values()) {
            // Each state gets its own id, so the rows coexist across iterations.
            val stored = GenerationLogEntity("log-$state", "pm-thermal", EnergySource.THERMAL, 1L, 2L, 3.0, null, null, "", "Ana", state)
            logDao.insert(stored)
            // getBySyncState takes a list of states; filtering by id keeps out rows stored in
            // earlier iterations.
            assertEquals(stored, logDao.getBySyncState(listOf(state)).single { it.id == stored.id })
        }

        val order = repository.createWorkOrder("pm-bess", "BESS log", "Record SoC", Priority.HIGH, "Ravi", "Ana")
        assertEquals(order, repository.observeWorkOrder(order.id).first())
        assertEquals(WorkOrderStatus.OPEN, order.status)
        assertEquals(SyncState.PENDING_SYNC, order.syncState)

        // DONE and CANCELLED stamp closedAt; any other status clears it.
        repository.updateWorkOrderStatus(order.id, WorkOrderStatus.DONE)
        assertNotNull(repository.observeWorkOrder(order.id).first()!!.closedAtEpochMs)
        // A DONE order no longer counts as open, so the count drops from one to zero.
        assertEquals(0, repository.openWorkOrderCountFlow.first())
        repository.updateWorkOrderStatus(order.id, WorkOrderStatus.IN_PROGRESS)
        val reopened = repository.observeWorkOrder(order.id).first()!!
        assertNull(reopened.closedAtEpochMs)
        assertEquals(WorkOrderStatus.IN_PROGRESS, reopened.status)
        // Changing the status leaves the other fields as they were.
        assertEquals(order.description, reopened.description)
        // IN_PROGRESS counts as open again, so the count is back to one.
        assertEquals(1, repository.openWorkOrderCountFlow.first())
    }
}
