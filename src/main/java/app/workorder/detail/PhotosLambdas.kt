package app.workorder.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import mu.ceb.rodrigues.field.R

/** Labels of the detail screen's top-bar delete action and of each photo's remove button. */
object PhotosLambdas {
    @JvmField val topBarButtonContent: a0.a_2 =
        composableLambdaInstance(-11, false, { Text(LocalContext.current.getString(R.string.wo_delete)) })
    @JvmField val photoButtonContent: a0.a_2 =
        composableLambdaInstance(-12, false, { Text(LocalContext.current.getString(R.string.wo_remove_photo)) })
}
