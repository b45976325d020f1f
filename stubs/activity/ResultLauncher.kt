// Stand-in for androidx.activity.result.ActivityResultLauncher under an invented name of the decompiled code.
package activity

import androidx.activity.result.ActivityResultLauncher

abstract class ResultLauncher : ActivityResultLauncher<Any?>()
