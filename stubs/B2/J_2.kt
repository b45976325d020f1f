// Stand-in for the image library's loader factory under an obfuscated name: a new headless image loader.
@file:JvmName("J_2")

package B2

import android.content.Context

/** A new image loader for the photo strips; the caller keeps it as the shared one. */
fun s(context: Context): i2.i_2 = i2.i_2()
