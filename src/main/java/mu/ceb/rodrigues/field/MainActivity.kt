/*
 * Hosts the Compose UI: the base context is wrapped by Locales.wrap before resources load, and
 * onCreate then turns on edge-to-edge drawing and sets FieldApp as the content.
 */
package mu.ceb.rodrigues.field

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import util.Locales

class MainActivity : ComponentActivity() {
  // The app language chosen in settings applies to this activity's resources.
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(Locales.wrap(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    setContent {
      FieldApp()
    }
  }
}
