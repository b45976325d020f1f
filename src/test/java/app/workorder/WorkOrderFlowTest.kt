/*
 * Robolectric tests that drive the maintenance screen of MainActivity through the uiTree helpers,
 * clicking and typing as a user would. After each step they check the shown texts and the rows
 * that FieldOpsRepository emits. await and awaitOrder poll while idling the main looper, because
 * results reach the screen and the repository asynchronously. openMaintenance must run first in
 * each test, since it builds the lazy activity before the lazy repository is read.
 */
package app.workorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.UiNode
import androidx.compose.ui.test.click
import androidx.compose.ui.test.clickable
import androidx.compose.ui.test.field
import androidx.compose.ui.test.findAll
import androidx.compose.ui.test.input
import androidx.compose.ui.test.texts
import androidx.compose.ui.test.uiTree
import app.data.JsonConverters
import app.data.WorkOrderEntity
import app.field.repository.FieldOpsRepository
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.Priority
import model.SyncState
import model.WorkOrderStatus
import mu.ceb.rodrigues.field.MainActivity
import mu.ceb.rodrigues.field.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkOrderFlowTest {
    @After
    fun tearDown() {
        // Stops the global Koin context after every test, so each test's activity starts from a
        // fresh container and the lazy repository of one test is never reused by the next.
        stopKoin()
    }

    /**
     * Built on first use. setup() takes the activity through create, start and resume before any
     * tree is read.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val repository by lazy { KoinJavaComponent.get<FieldOpsRepository>(FieldOpsRepository::class.java) }

    /** Idles the main looper until the shown tree meets [condition] (Room answers off the main thread). */
    private fun await(what: String, condition: (UiNode) -> Boolean): UiNode {
        // The condition is checked before the first sleep, so a tree that already matches returns
        // at once. Otherwise it polls every 20 ms for up to 15 s.
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            val tree = activity.uiTree()
            if (condition(tree)) return tree
            // fail throws, which ends the loop. The message lists every text on screen to show
            // what was there instead.
            if (System.currentTimeMillis() > deadline) fail("$what; shown: ${tree.texts()}")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Exact match against one text of the tree, not a substring search.
     */
    private fun await(text: String): UiNode = await("'$text' not shown") { text in it.texts() }

    /**
     * Takes the first emission of the flow as a snapshot of all stored orders, giving up after 10
     * s.
     */
    private fun orders(): List<WorkOrderEntity> = runBlocking { withTimeout(10_000) { repository.workOrdersFlow.first() } }

    private fun awaitOrder(what: String, condition: (WorkOrderEntity?) -> Boolean) {
        // Reuses the UI polling loop only to keep the main looper idling between reads.
        // singleOrNull passes null when there are no orders or more than one.
        await(what) { condition(orders().singleOrNull()) }
    }

    /**
     * Assumes every image node carries a File as its data. Any other kind of data makes the cast
     * throw.
     */
    private fun photos(tree: UiNode): List<File> = tree.findAll { it.kind == "image" }.map { it.data as File }

    private fun openMaintenance(): UiNode {
        val label = activity.getString(R.string.nav_maintenance)
        // The label comes from resources, so the lookup matches whichever language is active. The
        // tab is searched again on the returned tree and must be unique.
        await("no maintenance tab") { tree -> tree.findAll { it.kind == "navitem" && it.label == label }.isNotEmpty() }
            .findAll { it.kind == "navitem" && it.label == label }.single().click()
        // A fresh tree, read right after the click. The maintenance content may not be composed in
        // it yet.
        return activity.uiTree()
    }

    @Test
    fun createsListsChangesStatusSavesNotesAndDeletes() {
        openMaintenance()
        // The empty-list text proves no order exists before the test creates one.
        await("No work orders yet.").clickable("New work order").click()
        var tree = await("Choose asset")
        // Each later field is read from a fresh tree, so the lookup sees the state left by the
        // previous input.
        tree.field("Title").input("Replace fuse")
        activity.uiTree().field("Description").input("F3 blown on combiner box 2")
        activity.uiTree().field("Assigned to").input("Ravi")
        activity.uiTree().clickable("Choose asset").click()
        // The station name only appears once the asset picker has opened.
        await("Grenade Solar (1 MWac)").clickable("Grenade Solar (1 MWac)").click()
        activity.uiTree().clickable("HIGH").click()
        activity.uiTree().clickable("Create work order").click()

        // Back on the list: the card shows the station, the status and the sync state.
        tree = await("no work-order card") { t -> t.findAll { it.kind == "card" }.size == 1 }
        val card = tree.findAll { it.kind == "card" }.single().texts()
        // The card joins the station name with its code in parentheses: "Grenade Solar (1 MWac)
        // (GRN-PV)".
        assertTrue(card.toString(), card.containsAll(listOf("Replace fuse", "Grenade Solar (1 MWac) (GRN-PV)", "OPEN", "PENDING_SYNC")))
        val created = orders().single()
        // The picked station is stored by its id, not by its shown name.
        assertEquals("grenade-pv", created.assetId)
        assertEquals(Priority.HIGH, created.priority)
        assertEquals("Ravi", created.assignedTo)
        // A newly created order waits for sync.
        assertEquals(SyncState.PENDING_SYNC, created.syncState)

        // DONE stamps closedAt, reopening clears it.
        tree.clickable("Replace fuse").click()
        // The detail header shows status and priority as "Status: X · Priority: Y".
        await("Status: OPEN · Priority: HIGH").clickable("Mark done").click()
        await("Status: DONE · Priority: HIGH")
        // Marking the order done must set closedAtEpochMs. Reopening must set it back to null.
        awaitOrder("closedAt not stamped") { it?.status == WorkOrderStatus.DONE && it.closedAtEpochMs != null }
        activity.uiTree().clickable("Reopen").click()
        await("Status: OPEN · Priority: HIGH")
        awaitOrder("closedAt not cleared") { it?.status == WorkOrderStatus.OPEN && it.closedAtEpochMs == null }

        // Field notes start from the stored text and are saved with the button.
        tree = await("notes not loaded") { t -> t.findAll { it.kind == "textfield" }.singleOrNull()?.value == "F3 blown on combiner box 2" }
        tree.findAll { it.kind == "textfield" }.single().input("Fuse replaced, string back online")
        activity.uiTree().clickable("Save notes").click()
        // Saved notes replace the stored description.
        awaitOrder("notes not saved") { it?.description == "Fuse replaced, string back online" }

        // Delete goes back to the list, now empty.
        activity.uiTree().clickable("Delete").click()
        await("No work orders yet.")
        assertTrue(orders().isEmpty())
    }

    @Test
    fun takesRemovesAndAttachesPhotos() {
        openMaintenance()
        // Creates the order directly through the repository, skipping the form, with asset
        // "pm-bess" and title "SoC log".
        runBlocking { repository.createWorkOrder("pm-bess", "SoC log", "", Priority.NORMAL, "", "Ravi") }
        await("SoC log").clickable("SoC log").click()
        // Photos of an order are expected under filesDir/photos/<order id>.
        val photoDir = File(activity.filesDir, "photos/" + orders().single().id)

        // Camera: the first click asks for the permission; once granted the capture starts, and its result adds the photo.
        await("Take photo").clickable("Take photo").click()
        // The first tap only requests the CAMERA permission. No capture starts yet.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Consumes the started activity that stands for the permission dialog, so the next read
        // returns the capture intent.
        shadowOf(activity).nextStartedActivityForResult // the system's permission dialog
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric does not deliver the answer itself, so the grant is applied and the result
        // callback called by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // RESULT_OK with an empty Intent. The photo is then expected in a file inside the order's
        // folder.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        var tree = await("photo not shown") { photos(it).size == 1 }
        val taken = photos(tree).single()
        assertEquals(photoDir, taken.parentFile)
        // photoUrisJson holds the list of absolute file paths.
        assertEquals(listOf(taken.absolutePath), JsonConverters.toStringList(orders().single().photoUrisJson))

        // Remove takes it out of the strip and the order.
        tree.clickable("Remove").click()
        // This text replaces the photo strip once it is empty.
        await("No photos yet. Attach site condition or equipment photos offline.")
        assertTrue(JsonConverters.toStringList(orders().single().photoUrisJson).isEmpty())

        // Attach: the picked content is copied into the order's photo folder.
        val picked = Uri.parse("content://gallery.test/images/7")
        // Registers the bytes the content resolver returns for the picked URI, so the copy can be
        // compared byte for byte.
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream("jpeg bytes".toByteArray()))
        activity.uiTree().clickable("Attach file").click()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        tree = await("attached photo not shown") { photos(it).size == 1 }
        val copy = photos(tree).single()
        assertEquals(photoDir, copy.parentFile)
        // The copy holds the registered content, not a reference to the URI.
        assertEquals("jpeg bytes", copy.readText())
        assertEquals(listOf(copy.absolutePath), JsonConverters.toStringList(orders().single().photoUrisJson))
        // Checks that no further activity was started after the picker.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
