package W1

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mu.ceb.rodrigues.field.R

/** The app's name, the leading line of the shell's info card. */
@Composable
fun AppNameText() {
    Text(stringResource(R.string.app_name))
}
