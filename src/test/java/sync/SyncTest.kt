/*
 * Robolectric tests of record sync against a SyncServerStandIn that accepts the token "secret".
 * setUp seeds two pending generation logs and one pending work order through the DAOs. The tests
 * then run sync from the settings screen, from SyncManager directly, and from a scheduled
 * SyncWorker. They check which records end up SYNCED, what the server received and which message
 * SettingsRepository stores. One more test parses a sync envelope with SyncEnvelopeJsonAdapter.
 */
package sync

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.click
import androidx.compose.ui.test.clickable
import androidx.compose.ui.test.field
import androidx.compose.ui.test.findAll
import androidx.compose.ui.test.input
import androidx.compose.ui.test.texts
import androidx.compose.ui.test.uiTree
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.data.GenerationLogDao
import app.data.GenerationLogEntity
import app.data.SettingsRepository
import app.data.WorkOrderDao
import app.data.WorkOrderEntity
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.EnergySource
import model.Priority
import model.SyncState
import model.WorkOrderStatus
import mu.ceb.rodrigues.field.MainActivity
import mu.ceb.rodrigues.field.sync.SyncEnvelopeJsonAdapter
import mu.ceb.rodrigues.field.sync.SyncWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.SyncServerStandIn

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    /**
     * JUnit builds a new test instance per method, so every test gets its own server. tearDown
     * closes it.
     */
    private val server = SyncServerStandIn("secret")
    private lateinit var activity: ComponentActivity

    /**
     * The getters resolve from Koin on each access and keep no instance between tests.
     */
    private fun <T> koin(type: Class<T>): T = KoinJavaComponent.get(type)
    private val settings get() = koin(SettingsRepository::class.java)
    private val logs get() = koin(GenerationLogDao::class.java)
    private val orders get() = koin(WorkOrderDao::class.java)

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Seeds log-1 and log-2 (asset-1, 12.5 kWh each) and work order wo-1, all PENDING_SYNC.
        await {
            for (id in listOf("log-1", "log-2")) {
                logs.insert(GenerationLogEntity(id, "asset-1", EnergySource.SOLAR, 0L, 1L, 12.5, null, null, "", "Ana", SyncState.PENDING_SYNC))
            }
            orders.insert(WorkOrderEntity("wo-1", "asset-1", "Inspect", "", WorkOrderStatus.OPEN, Priority.NORMAL, "", "Ana", 0L, 0L, SyncState.PENDING_SYNC, 0))
        }
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
    }

    /**
     * Polls every 20 ms while idling the main looper. Fails after 10 s, with what as the message.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail(what)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Runs a suspending block on the test thread. A block that takes longer than 10 s throws a
     * timeout.
     */
    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(10_000) { block() } }

    private fun stored() = await { settings.syncStatusFlow.first() }

    /**
     * Ids of logs and work orders in SYNCED state, merged and sorted. A full sync gives ["log-1",
     * "log-2", "wo-1"].
     */
    private fun synced(): List<String> = await {
        (logs.getBySyncState(listOf(SyncState.SYNCED)).map { it.id } + orders.getBySyncState(listOf(SyncState.SYNCED)).map { it.id }).sorted()
    }

    private fun configure(enabled: Boolean, baseUrl: String, token: String) = await { settings.saveSyncConfig(enabled, baseUrl, token) }

    private fun lastMessage() = stored().lastSyncMessage

    @Test
    fun syncNowFromTheSettingsScreenPostsPendingRecords() {
        activity.uiTree().clickable("Settings").click()
        idleUntil("settings not shown") { "Sync now" in activity.uiTree().texts() }
        // Clicks the one toggle only when it is not already selected, so sync always ends up
        // enabled.
        val enabled = activity.uiTree().findAll { it.kind == "switch" || it.kind == "checkbox" }.single()
        if (enabled.selected != true) enabled.click()
        activity.uiTree().field("Sync base URL").input(server.url)
        activity.uiTree().field("Auth token").input("secret")
        activity.uiTree().clickable("Save sync settings").click()
        // Waits until the stored config matches, so the sync does not run with old settings.
        idleUntil("sync settings not saved") {
            stored().let { it.enabled && it.baseUrl == server.url && it.authToken == "secret" }
        }
        // Taken before the tap. Only a status stored at or after this time counts.
        val tapped = System.currentTimeMillis()
        activity.uiTree().clickable("Sync now").click()

        // An earlier test may have stored the same message, so wait for one stored after the tap.
        val message = "Synced 2 log(s), 1 work order(s) — ok"
        idleUntil("no sync message shown: ${activity.uiTree().texts()}") {
            val status = stored()
            status.lastSyncEpochMs >= tapped && status.lastSyncMessage == message &&
                activity.uiTree().texts().contains("Last: $message\n" + util.TimeFormat.formatMillis(status.lastSyncEpochMs))
        }
        assertEquals(listOf("log-1", "log-2", "wo-1"), synced())
        // All records went in one request, and it carried both logs.
        assertEquals(2, server.received.single().generation_logs.size)
    }

    @Test
    fun partialAcceptanceLeavesRefusedRecordsPending() {
        configure(true, server.url, "secret")
        // The server refuses log-2. The result counts 1 log and 1 work order, success stays true,
        // and log-2 remains pending.
        server.refused += "log-2"
        val result = await { koin(SyncManager::class.java).sync() }
        assertEquals(SyncResult(1, 1, true, "Synced 1 log(s), 1 work order(s) — ok"), result)
        assertEquals(listOf("log-1", "wo-1"), synced())
        assertEquals(result.message, lastMessage())
    }

    @Test
    fun disabledUnconfiguredAndUnauthorisedSyncsStoreTheirMessage() {
        val manager = koin(SyncManager::class.java)
        configure(false, server.url, "secret")
        // With sync disabled, the message is returned before any request is made.
        assertEquals("Sync is disabled in Settings", await { manager.sync() }.message)
        configure(true, "", "secret")
        // An empty base URL gives its own message, which is also stored.
        assertEquals("Set sync base URL in Settings", await { manager.sync() }.message)
        assertEquals("Set sync base URL in Settings", lastMessage())
        // Neither case reached the server.
        assertTrue(server.received.isEmpty())

        configure(true, server.url, "wrong")
        val result = await { manager.sync() }
        // A wrong token gives HTTP 401: no records counted, success false, nothing marked SYNCED.
        assertEquals(SyncResult(0, 0, false, "Sync HTTP 401: unauthorized"), result)
        assertEquals(result.message, lastMessage())
        assertTrue(synced().isEmpty())
    }

    @Test
    fun envelopeLogsWithNullOrAbsentSourceParseWithNoSource() {
        val log = """"asset_id":"asset-1","period_start_epoch_ms":0,"period_end_epoch_ms":1,"energy_kwh":12.5,"notes":"","recorded_by":"Ana"}"""
        // log-1 carries "source":null and log-2 has no source key. $log supplies the remaining
        // fields and the closing brace of each log object.
        val json = """{"device_time_utc_ms":5,"generation_logs":[{"id":"log-1","source":null,$log,{"id":"log-2",$log],"work_orders":[]}"""
        val envelope = SyncEnvelopeJsonAdapter(Moshi.Builder().build()).fromJson(json)!!
        // Both forms parse to a null source.
        assertEquals(listOf(null, null), envelope.generation_logs.map { it.source })
        assertEquals(listOf("log-1", "log-2"), envelope.generation_logs.map { it.id })
    }

    @Test
    fun backgroundSyncFromTheSettingsScreenSchedulesTheWorkThatSyncs() {
        activity.uiTree().clickable("Settings").click()
        idleUntil("settings not shown") { "Background sync" in activity.uiTree().texts() }
        // The button shows a toast and enqueues the unique periodic work.
        activity.uiTree().clickable("Background sync").click()
        assertEquals("Background sync scheduled", ShadowToast.getTextOfLatestToast())
        val works = WorkManager.getInstance(activity).getWorkInfosForUniqueWork(SyncWorker.PERIODIC_WORK_NAME).get()
        assertEquals(WorkInfo.State.ENQUEUED, works.single().state)

        // The same scheduling, run by WorkManager's test driver.
        val context = RuntimeEnvironment.getApplication()
        // A SynchronousExecutor runs the worker on the calling thread once WorkManager starts it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        configure(true, server.url, "secret")
        // The sync config is stored first, so the worker syncs rather than storing the disabled
        // message.
        SyncWorker.schedule(context)
        val id = WorkManager.getInstance(context).getWorkInfosForUniqueWork(SyncWorker.PERIODIC_WORK_NAME).get().single().id
        // Periodic work waits on its constraints. Marking them met lets the test driver run it.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(id)
        idleUntil("worker did not sync: ${lastMessage()}") { synced().size == 3 && lastMessage() == "Synced 2 log(s), 1 work order(s) — ok" }
    }
}
