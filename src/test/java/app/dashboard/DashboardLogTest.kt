/*
 * Drives the dashboard and its generation-log form end to end under Robolectric. Each test starts
 * MainActivity, takes FieldOpsRepository from the Koin graph, and checks both the shown UI tree
 * and the rows read back from the repository's flows. The helpers wait until the tree or the
 * stored data meets a condition, because storage answers off the main thread. openForm must run
 * before pickAsset, and pickAsset before the form's other fields are filled. Koin is stopped after
 * every test so the next activity builds a fresh graph.
 */
package app.dashboard

import androidx.compose.ui.test.UiNode
import androidx.compose.ui.test.awaitTree
import androidx.compose.ui.test.click
import androidx.compose.ui.test.clickable
import androidx.compose.ui.test.field
import androidx.compose.ui.test.findAll
import androidx.compose.ui.test.input
import androidx.compose.ui.test.texts
import androidx.compose.ui.test.uiTree
import app.data.AssetEntity
import app.data.GenerationLogEntity
import app.data.SettingsRepository
import app.data.SettingsStore
import app.field.repository.FieldOpsRepository
import app.util.TimeUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.EnergySource
import model.OperatorRole
import model.SyncState
import mu.ceb.rodrigues.field.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardLogTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val repository by lazy { KoinJavaComponent.get<FieldOpsRepository>(FieldOpsRepository::class.java) }

    /** The shown tree once [condition] holds (Room and DataStore answer off the main thread). */
    private fun await(condition: (UiNode) -> Boolean): UiNode = activity.awaitTree(15_000, condition)

    /**
     * Reads one snapshot of the stored logs; the timeout makes a flow that never emits fail the
     * test instead of hanging it.
     */
    private fun logs(): List<GenerationLogEntity> = runBlocking { withTimeout(10_000) { repository.generationLogsFlow.first() } }

    private fun assets(): List<AssetEntity> = runBlocking { withTimeout(10_000) { repository.assetsFlow.first() } }

    /**
     * Builds the amount text the way the screen shows it: kwh(1200.0) is
     * Formatters.formatAmount(1200.0) followed by " kWh", so assertions match whatever grouping
     * the formatter applies.
     */
    private fun kwh(value: Double) = Formatters.formatAmount(value) + " kWh"

    /** Opens the log form from the dashboard and waits until the station catalogue fills the asset menu. */
    private fun openForm(): UiNode {
        await { it.texts().contains("Log generation") }.clickable("Log generation").click()
        await { it.texts().contains("Operating day") }
        // The condition ignores the tree and polls the repository, so assets().first() below finds
        // a seeded station.
        await { assets().isNotEmpty() }
        return activity.uiTree()
    }

    private fun pickAsset(asset: AssetEntity) {
        activity.uiTree().field("Asset").click()
        // Menu items are labelled with the name and the site code in parentheses, but afterwards
        // the field shows only the name.
        activity.uiTree().clickable(asset.name + " (" + asset.siteCode + ")").click()
        await { it.field("Asset").value == asset.name }
    }

    @Test
    fun logsADayThenShowsAndDeletesItOnTheDashboard() {
        val settings = KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java)
        runBlocking { (settings as SettingsStore).saveOperatorProfile("Asha", OperatorRole.TECHNICIAN, "Crew A") }
        openForm()
        // "Recorded by" is prefilled from the operator profile.
        await { it.field("Recorded by").value == "Asha" }
        val asset = assets().first()
        pickAsset(asset)
        activity.uiTree().field("Energy (kWh)").input("1200")
        activity.uiTree().field("Peak power (kW)").input("300")
        activity.uiTree().field("Uptime (hours)").input("22")
        activity.uiTree().clickable("Save").click()

        // Saving returns to the dashboard, which shows the total, the source row with its share and the
        // recent-log card (awaited as a whole: the combined flows may show a step in between).
        val sourceLabel = activity.getString(Formatters.labelRes(asset.primarySource))
        val dashboard = await {
            val texts = it.texts()
            // The bare amount text must appear exactly twice, and the source row separately as
            // label · amount. With one source, its share of the total is 100%.
            !texts.contains("Operating day") && texts.containsAll(listOf("Asha", "Total energy", "Delete", sourceLabel, "100%")) &&
                texts.count { text -> text == kwh(1200.0) } == 2 && texts.contains(sourceLabel + " · " + kwh(1200.0))
        }
        val log = logs().single()
        assertEquals(asset.id, log.assetId)
        assertEquals(asset.primarySource, log.source)
        assertEquals(1200.0, log.energyKwh, 0.0)
        assertEquals(300.0, log.peakKw!!, 0.0)
        assertEquals(22.0, log.uptimeHours!!, 0.0)
        assertEquals("Asha", log.recordedBy)
        assertEquals(SyncState.PENDING_SYNC, log.syncState)
        // A log covers one local day, so its start is midnight of today as computed by TimeUtils.
        assertEquals(TimeUtils.startOfDayEpochMs(TimeUtils.today()), log.periodStartEpochMs)

        dashboard.clickable("Delete").click()
        // After deletion the total shows the zero amount, and the Delete button goes with the
        // card.
        await { !it.texts().contains("Delete") && it.texts().contains(kwh(0.0)) }
        assertTrue(logs().isEmpty())
    }

    @Test
    fun eachFormErrorShowsForItsInput() {
        openForm()
        // Errors are checked one input at a time: each step corrects the previous input and
        // provokes the next error.
        activity.uiTree().clickable("Save").click()
        await { it.texts().contains("Select an asset") }

        pickAsset(assets().first())
        activity.uiTree().field("Energy (kWh)").input("lots")
        activity.uiTree().clickable("Save").click()
        await { it.texts().contains("Enter a valid energy value (kWh)") }

        activity.uiTree().field("Energy (kWh)").input("1200")
        // 25 is one over the 24-hour limit for a day.
        activity.uiTree().field("Uptime (hours)").input("25")
        activity.uiTree().clickable("Save").click()
        await { it.texts().contains("Uptime for a day cannot exceed 24 hours") }

        // Nothing was stored and the form stays open.
        assertTrue(activity.uiTree().texts().contains("Operating day"))
        assertTrue(logs().isEmpty())
    }

    @Test
    fun periodChipsChangeWhichLogsCount() {
        await { it.texts().contains("Total energy") }
        val asset = assets().first()
        runBlocking {
            // Both logs are stored through the repository: 1200 kWh today and 500 kWh three days
            // ago. TODAY should show 1200 and WEEK should show 1200 + 500 = 1700.
            repository.insertGenerationLog(asset.id, EnergySource.WIND, TimeUtils.today(), 1200.0, null, null, "", "Test")
            repository.insertGenerationLog(asset.id, EnergySource.SOLAR, TimeUtils.today().minusDays(3), 500.0, null, null, "", "Test")
        }
        await { it.texts().contains(kwh(1200.0)) }
        val solar = activity.getString(Formatters.labelRes(EnergySource.SOLAR))
        // The three-day-old solar log lies outside the default TODAY period, so its source row is
        // absent.
        assertFalse(activity.uiTree().texts().contains(solar + " · " + kwh(500.0)))

        // Chips follow OperatingPeriod's order: TODAY, WEEK, MONTH.
        fun chips() = activity.uiTree().findAll { it.kind == "chip" }
        assertEquals(listOf(true, false, false), chips().map { it.selected })
        chips()[1].click()
        await { it.texts().contains(kwh(1700.0)) && it.texts().contains(solar + " · " + kwh(500.0)) }
        assertEquals(listOf(false, true, false), chips().map { it.selected })

        chips()[0].click()
        // Back on TODAY, the total returns to 1200 and both the 1700 total and the solar row
        // disappear.
        await { it.texts().contains(kwh(1200.0)) && !it.texts().contains(kwh(1700.0)) && !it.texts().contains(solar + " · " + kwh(500.0)) }
    }
}
