package mu.ceb.rodrigues.field

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

class MainActivity : ComponentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Called before setContent so the content is laid out edge to edge from its first frame.
    enableEdgeToEdge()
    setContent {
      FieldApp()
    }
  }
}
