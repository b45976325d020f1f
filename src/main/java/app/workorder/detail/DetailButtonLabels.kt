/*
 * Holds one composable label per detail-screen button, each built once with a string resource read
 * through the current context. The negative keys -1 to -8 are distinct, so each label is its own
 * lambda instance.
 */
package app.workorder.detail

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import mu.ceb.rodrigues.field.R

/** Button labels of the work-order detail screen. */
object DetailButtonLabels {
    @JvmField val takePhoto: a0.a_2 = label(-1, R.string.wo_take_photo)
    @JvmField val attachFile: a0.a_2 = label(-2, R.string.wo_attach_file)
    @JvmField val saveNotes: a0.a_2 = label(-3, R.string.wo_save_notes)
    @JvmField val start: a0.a_2 = label(-4, R.string.wo_start)
    @JvmField val block: a0.a_2 = label(-5, R.string.wo_block)
    @JvmField val markDone: a0.a_2 = label(-6, R.string.wo_mark_done)
    @JvmField val cancel: a0.a_2 = label(-7, R.string.wo_cancel)
    @JvmField val reopen: a0.a_2 = label(-8, R.string.wo_reopen)

    /**
     * The key passed to composableLambdaInstance must differ for each label.
     */
    private fun label(key: Int, text: Int): a0.a_2 =
        composableLambdaInstance(key, false, { Text(LocalContext.current.getString(text)) })
}
