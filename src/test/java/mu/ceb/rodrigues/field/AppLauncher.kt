package mu.ceb.rodrigues.field

import androidx.compose.ui.test.texts
import androidx.compose.ui.test.uiTree
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app as the launcher would and prints every text of the first screen. Not part of the
 * normal test run (Surefire excludes *Launcher*): run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives the database seeding and the first flows a moment to arrive.
        repeat(20) {
            activity.uiTree()
            Thread.sleep(50)
        }
        activity.uiTree().texts().forEach { println(it) }
    }
}
