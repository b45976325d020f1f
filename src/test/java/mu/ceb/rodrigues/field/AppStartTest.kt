/*
 * Robolectric tests of a fresh start of MainActivity. They check the bottom bar labels and which
 * tab is selected, that the Settings tab opens the settings form, that a saved operator profile
 * survives a new activity, and that a chosen language changes the labels at the next start. Each
 * test reads the tree through the uiTree and awaitTree helpers. Koin is stopped and the default
 * Locale put back after each test.
 */
package mu.ceb.rodrigues.field

import androidx.compose.ui.test.UiNode
import androidx.compose.ui.test.awaitTree
import androidx.compose.ui.test.click
import androidx.compose.ui.test.clickable
import androidx.compose.ui.test.field
import androidx.compose.ui.test.findAll
import androidx.compose.ui.test.input
import androidx.compose.ui.test.texts
import androidx.compose.ui.test.uiTree
import app.data.SettingsRepository
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Locale.getDefault is JVM-wide. Keeping the value seen before each test stops a language
     * switch in one test from reaching later ones.
     */
    private lateinit var systemLocale: Locale

    @Before
    fun rememberLocale() {
        systemLocale = Locale.getDefault()
    }

    @After
    fun tearDown() {
        stopKoin()
        Locale.setDefault(systemLocale)
    }

    private fun UiNode.navItems() = findAll { it.kind == "navitem" }

    /**
     * Returns a list rather than one label, so an assertion also catches zero or several selected
     * tabs.
     */
    private fun UiNode.selectedTab() = navItems().filter { it.selected == true }.map { it.label }

    /**
     * single throws when no tab, or more than one, has the label.
     */
    private fun UiNode.openTab(label: String) = navItems().single { it.label == label }.click()

    /**
     * A field whose value is null counts as absent.
     */
    private fun UiNode.hasField(label: String) = fieldValue(label) != null

    private fun UiNode.fieldValue(label: String) = findAll { it.kind == "textfield" && it.label == label }.firstOrNull()?.value

    @Test
    fun dashboardShowsBottomBarAndEachItemOpensItsRoute() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var tree = activity.uiTree()
        // The bar lists five tabs in a fixed order, and Dashboard is selected at start.
        assertEquals(listOf("Dashboard", "Maintenance", "Reports", "Assets", "Settings"), tree.navItems().map { it.label })
        assertEquals(listOf("Dashboard"), tree.selectedTab())

        // Visits every tab and ends back on Dashboard, so leaving Settings is checked too.
        for (label in listOf("Maintenance", "Reports", "Assets", "Settings", "Dashboard")) {
            tree.openTab(label)
            // Only Settings fills its form asynchronously, so that case waits for the field. The
            // other tabs are read at once.
            tree = if (label == "Settings") activity.awaitTree { it.hasField("Operator name") } else activity.uiTree()
            assertEquals(listOf(label), tree.selectedTab())
            // The Operator name field appears on Settings only.
            assertEquals(label == "Settings", tree.hasField("Operator name"))
        }
    }

    @Test
    fun operatorProfileSavedInSettingsComesBackAfterRestart() {
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().uiTree().openTab("Settings")
        controller.get().awaitTree { it.hasField("Operator name") }.field("Operator name").input("Ana Perrine")
        controller.get().uiTree().field("Crew").input("Grid crew 3")
        controller.get().uiTree().clickable("Save profile").click()

        val settings = KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java)
        // Polls the tree while reading the stored profile, until the saved name arrives in the
        // repository.
        controller.get().awaitTree { runBlocking { settings.operatorFlow.first() }.displayName == "Ana Perrine" }
        assertEquals("Grid crew 3", runBlocking { settings.operatorFlow.first() }.crew)

        // Fully destroys the first activity before a second one is built.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Substring match: the saved name only has to appear inside some text of the first screen.
        controller.get().awaitTree { tree -> tree.texts().any { "Ana Perrine" in it } }.openTab("Settings")
        // The form loads asynchronously and is only read once it shows the stored name.
        val form = controller.get().awaitTree { it.fieldValue("Operator name") == "Ana Perrine" }
        assertEquals("Grid crew 3", form.field("Crew").value)
    }

    @Test
    fun languageChosenInSettingsAppliesAtTheNextStart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().uiTree().openTab("Settings")
        controller.get().awaitTree { it.hasField("Operator name") }.clickable("Français").click()

        // The first activity is not destroyed. A second activity built afterwards must show the
        // French labels.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(
            listOf("Tableau de bord", "Maintenance", "Rapports", "Sites", "Paramètres"),
            next.get().uiTree().navItems().map { it.label },
        )
    }
}
