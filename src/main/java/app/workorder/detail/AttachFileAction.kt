package app.workorder.detail

/** Attach-file button of the detail screen (kind 6): opens the picker for images. */
class AttachFileAction(val kind: Int, val launcher: c.g_2) : N2.a_2 {
    override fun d(): Any? {
        launcher.launch("image/*")
        return A2.s_2.a
    }
}
