/*
 * Exercises the export features in two ways: the reports screen's share buttons end to end, and
 * the CSV, JSON and PDF export coroutines called directly with hand-built entities. PDF output
 * depends on ShadowPdfDocument, installed through @Config, which turns each page into "y|text"
 * lines that the assertions parse. A shared file is found by following the chooser intent's stream
 * URI back to the exports folder in the app cache. Failures are provoked by putting a plain file
 * where that folder goes. Koin is stopped after each test.
 */
package app.export

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.UiNode
import androidx.compose.ui.test.awaitTree
import androidx.compose.ui.test.click
import androidx.compose.ui.test.clickable
import androidx.compose.ui.test.findAll
import androidx.compose.ui.test.texts
import androidx.compose.ui.test.uiTree
import app.data.AssetEntity
import app.data.GenerationLogEntity
import app.data.OperatorProfile
import app.field.repository.FieldOpsRepository
import app.util.TimeUtils
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.AssetKind
import model.EnergySource
import model.OperatorRole
import model.Priority
import model.SyncState
import mu.ceb.rodrigues.field.MainActivity
import mu.ceb.rodrigues.field.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import period.OperatingPeriod
import sync.RecordSource

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class ReportsExportTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val repository by lazy { KoinJavaComponent.get<FieldOpsRepository>(FieldOpsRepository::class.java) }
    /**
     * The comma and the double quotes force CSV to quote the field and double the quotes inside
     * it, and force JSON to escape the quotes.
     */
    private val notes = "Gearbox check, \"noisy\" bearing"

    @Test
    fun reportsRouteSharesLogsAndWorkOrdersAsFilesAndToastsFailures() {
        runBlocking {
            withTimeout(10_000) {
                repository.insertGenerationLog("grenade-wind", EnergySource.WIND, TimeUtils.today(), 1200.0, 300.0, 22.0, notes, "Ana")
                repository.insertGenerationLog("grenade-pv", EnergySource.SOLAR, TimeUtils.today(), 640.5, null, null, "", "Ana")
                repository.insertGenerationLog("pm-thermal", EnergySource.THERMAL, TimeUtils.today(), 18000.0, 2100.0, 24.0, "Routine", "Ben")
                repository.createWorkOrder("pm-thermal", "Replace filter", "Fuel filter, \"B\" unit", Priority.HIGH, "Ben", "Ana")
                repository.createWorkOrder(null, "Fence repair", "North side", Priority.NORMAL, "Cy", "Ana")
                // Waits for catalogue seeding, so asset names and site codes can be joined into
                // the exported rows.
                while (repository.assetsFlow.first().isEmpty()) kotlinx.coroutines.delay(20)
            }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val reports = app.getString(R.string.nav_reports)
        activity.uiTree().findAll { it.kind == "navitem" && it.label == reports }.single().click()
        // All three logs are dated today, so switching to the 7-day period below still shows 3.
        activity.awaitTree(15_000) { "3 generation log(s)" in it.texts() && "2 work order(s) on device (all time)" in it.texts() }
        activity.uiTree().clickable("Last 7 days").click()
        activity.awaitTree(15_000) { "Snapshot · Last 7 days" in it.texts() && "3 generation log(s)" in it.texts() }

        // Clicks a share button and checks that a chooser wraps an ACTION_SEND of the given MIME
        // type, with read permission on a content URI under the file provider's exports path. It
        // returns the file's text, read from the cache folder by the URI's last segment.
        fun share(button: String, mime: String): String {
            activity.uiTree().clickable(button).click()
            val chooser = awaitStarted()
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals(mime, send.type)
            assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
            assertEquals("content://mu.ceb.rodrigues.field.fileprovider/exports/", uri.toString().substringBeforeLast('/') + "/")
            return File(File(app.cacheDir, "exports"), uri.lastPathSegment!!).readText()
        }

        val csv = share("Share generation CSV", "text/csv").lines()
        assertEquals(5, csv.size) // header, three logs, final line break
        // The notes field is wrapped in quotes because of its comma, and its inner quotes are
        // doubled. For the solar log, the missing peak and uptime and the empty notes appear as
        // empty fields between commas.
        assertTrue(csv.any { it.startsWith("${logId("grenade-wind")},grenade-wind,Grenade Wind Farm,GRN-W,wind,") && it.endsWith(",1200.0,300.0,22.0,\"Gearbox check, \"\"noisy\"\" bearing\",Ana,PENDING_SYNC") })
        assertTrue(csv.any { it.contains(",grenade-pv,") && it.endsWith(",640.5,,,,Ana,PENDING_SYNC") })

        // Records are keyed by asset_id; a missing measurement is stored as JSON null.
        val records = JSONObject(share("Share generation JSON", "application/json")).getJSONArray("records")
        val byAsset = (0 until records.length()).map { records.getJSONObject(it) }.associateBy { it.getString("asset_id") }
        assertEquals(setOf("grenade-wind", "grenade-pv", "pm-thermal"), byAsset.keys)
        assertEquals(notes, byAsset.getValue("grenade-wind").getString("notes"))
        assertTrue(byAsset.getValue("grenade-pv").isNull("peak_kw"))

        val pdf = share("Share PDF report", "application/pdf")
        // The total is 1200 + 640.5 + 18000 = 19,840.5 kWh, printed with a thousands separator.
        assertTrue(pdf, "|Period: Last 7 days" in pdf && "|Records: 3 · Total energy: 19,840.5 kWh" in pdf && "|Totals by source" in pdf)
        // Each detail line starts with a yyyy-MM-dd date, followed by the site code and padding
        // spaces.
        for (site in listOf("GRN-W", "GRN-PV", "PM-TH")) assertTrue(pdf, Regex("\\|\\d{4}-\\d\\d-\\d\\d $site +").containsMatchIn(pdf))

        val orders = share("Share work orders CSV", "text/csv").lines()
        // Header, two orders, and the empty text after the final line break.
        assertEquals(4, orders.size)
        assertTrue(orders.any { it.contains(",pm-thermal,Pointe Monnier Power Station,PM-TH,Replace filter,OPEN,HIGH,Ben,Ana,") && it.endsWith(",PENDING_SYNC,\"Fuel filter, \"\"B\"\" unit\"") })
        // An order without an asset leaves its asset id, asset name and site code empty.
        assertTrue(orders.any { it.contains(",,,,Fence repair,OPEN,NORMAL,Cy,Ana,") })

        // A file where the export directory should be: every write fails and a toast tells so.
        File(app.cacheDir, "exports").apply { deleteRecursively(); writeText("") }
        activity.uiTree().clickable("Share generation CSV").click()
        awaitToast("Export failed: ")
        activity.uiTree().clickable("Share PDF report").click()
        awaitToast("PDF failed: ")
        // Neither failed export starts a chooser.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun csvAndJsonEscapeQuotesSeparatorsAndControlCharacters() {
        // Mixes a comma, quotes, a newline, a backslash, a tab and a control character. CSV keeps
        // them raw inside one quoted field, while JSON escapes each one.
        val tricky = "a,b \"q\"\nnext\\line\ttab\u0001"
        val asset = AssetEntity("s-1", "North, \"A\" site", "N1", AssetKind.WIND_FARM, EnergySource.WIND, null, null, "", 0)
        val log = GenerationLogEntity("log-1", "s-1", EnergySource.WIND, 0L, 86_399_999L, 5.5, null, 2.0, null, tricky, "O'Neil, J", 0L, SyncState.LOCAL_ONLY)
        val source = RecordSource(app)

        // The coroutine body runs directly with a null completion, and its result is cast to the
        // written File.
        val csv = (CsvExportCoroutine(source, arrayListOf(log), linkedMapOf("s-1" to asset), null).invokeSuspend(Unit) as File).readText()
        // Times are written in local time: epoch 0 renders as 04:00:00 and 86,399,999 ms as
        // 03:59:59 the next day, a four-hour offset.
        assertTrue(csv, csv.endsWith(",\"North, \"\"A\"\" site\",N1,wind,1970-01-01T04:00:00,1970-01-02T03:59:59,5.5,,2.0,\"a,b \"\"q\"\"\nnext\\line\ttab\u0001\",\"O'Neil, J\",LOCAL_ONLY\n"))

        val json = (JsonExportCoroutine(source, arrayListOf(log), linkedMapOf("s-1" to asset), null).invokeSuspend(Unit) as File).readText()
        // In the raw JSON, the quote, newline, backslash, tab and control character are each
        // escaped, and parsing the JSON back restores the original text.
        assertTrue(json, "\"notes\":\"a,b \\\"q\\\"\\nnext\\\\line\\ttab\\u0001\"" in json)
        val record = JSONObject(json).getJSONArray("records").getJSONObject(0)
        assertEquals(tricky, record.getString("notes"))
        assertEquals("North, \"A\" site", record.getString("asset_name"))
    }

    @Test
    fun pdfReportStartsNewPagesAndKeepsEveryLineOnAPage() {
        // 120 logs spaced one day apart, each with its own site id and an energy of 10 + i.
        val logs = (0 until 120).map { i ->
            GenerationLogEntity("log-$i", "site-$i", EnergySource.SOLAR, i * 86_400_000L, i * 86_400_000L + 1, 10.0 + i, null, null, null, "", "Ana", 0L, SyncState.SYNCED)
        }
        val file = GenerationReportPdfExport(
            RecordSource(app), ArrayList<Any?>(logs.reversed()), LinkedHashMap<Any?, Any?>(),
            mutableStateOf(OperatingPeriod.MONTH), mutableStateOf(OperatorProfile("Ana", OperatorRole.TECHNICIAN, "North")), null,
        ).invokeSuspend(Unit) as File
        // Splits the shadow's text on page headers; drop(1) removes the empty piece before the
        // first header.
        val pages = file.readText().split(Regex("--- page \\d+ ---\n")).drop(1).map { page -> page.lines().filter { it.isNotEmpty() } }

        assertTrue(pages.size >= 3)
        // Every drawn line's y must lie in 40..802, so no line falls off a page.
        for (page in pages) for (line in page) assertTrue(line, line.substringBefore('|').toInt() in 40..802)
        // After the '|', the first 11 characters are the date and a space, and the next word is
        // the site id.
        val details = pages.flatten().filter { it.contains(" solar ") }.map { it.substringAfter('|').substring(11).trim().substringBefore(' ') }
        assertEquals((0 until 120).map { "site-$it" }, details) // oldest first, each once
        assertTrue(pages[0].any { it.endsWith("|Prepared by: Ana") })
        // The last line drawn on the final page is that page's number.
        assertTrue(pages.last().last().endsWith("|Page ${pages.size}"))
    }

    /**
     * Finds the generated id of the one log for an asset, which the CSV carries in its first
     * column.
     */
    private fun logId(assetId: String): String =
        runBlocking { repository.generationLogsFlow.first().single { it.assetId == assetId }.id }

    /**
     * Idles the main looper and polls Robolectric's record of started activities for up to 10 s,
     * then fails if nothing was shared.
     */
    private fun awaitStarted(): Intent {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            shadowOf(app).nextStartedActivity?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("nothing was shared")
            Thread.sleep(20)
        }
    }

    private fun awaitToast(prefix: String) {
        val end = System.currentTimeMillis() + 10_000
        // Only the latest toast is checked, so an earlier export's toast cannot satisfy a later
        // wait.
        while (ShadowToast.getTextOfLatestToast()?.startsWith(prefix) != true) {
            if (System.currentTimeMillis() > end) throw AssertionError("no toast \"$prefix…\", latest: ${ShadowToast.getTextOfLatestToast()}")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
