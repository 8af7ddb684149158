package app.quiz.afterCompletion

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.student.progress.BaseFragment
import app.network.ActionCallback

class QuestionFragment : BaseFragment() {
    var uploadedFileName: String? = null
    var uploadType: String? = null

    /**
     * Adapts a lambda to ActionCallback. Only confirmation runs the action, and dismissal is
     * ignored.
     */
    class CallbackAdapter(private val action: () -> Unit) : ActionCallback {
        override fun onPositive() {
            action()
        }

        override fun onNegative() {
        }
    }

    // kind 0 asks for the recording permission, kind 1 opens the app's system settings page.
    class DeferredAction(private val kind: Int, private val owner: QuestionFragment) :
        () -> Boolean {
        override fun invoke(): Boolean {
            if (kind == 0) {
                return owner.requestRecordPermissions()
            }
            if (kind != 1) {
                // Any kind other than 0 or 1 throws.
                throw NullPointerException()
            }

            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", "com.example.academy", null)
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            owner.startActivity(intent)
            // The hosting activity is finished right after the settings screen is started.
            owner.activity?.finish()
            return true
        }
    }

    // Asks the user for microphone access.
    fun requestRecordPermissions(): Boolean {
        // Request code 0. The grant or denial arrives in onRequestPermissionsResult, and this
        // returns true either way.
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        return true
    }
}
