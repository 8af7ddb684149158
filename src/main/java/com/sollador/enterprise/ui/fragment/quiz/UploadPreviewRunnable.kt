/*
 * Fills in the upload preview of a QuizQuestionFragment once a file answer has been picked or
 * recorded. It shows the file name and swaps the upload area for the preview. From the name's
 * extension it picks the icon and the uploadType that the fragment then sends with the upload.
 */
package com.sollador.enterprise.ui.fragment.quiz

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sollador.yesudas.R

class UploadPreviewRunnable(private val uploadFragment: QuizQuestionFragment) : Runnable {
    /**
     * Needs the fragment's view; onActivityResult checks for it before running this.
     */
    override fun run() {
        uploadFragment.requireView().findViewById<TextView>(R.id.tvFileName).text =
            uploadFragment.uploadedFileName
        uploadFragment.requireView().findViewById<ConstraintLayout>(R.id.clUploadedFiles).visibility =
            View.VISIBLE
        uploadFragment.requireView().findViewById<ConstraintLayout>(R.id.clVideo).visibility =
            View.GONE
        // The extension runs from the first dot in the name: answer.mp3 gives .mp3 and uploadType
        // 109. Matching is case-sensitive. A name without a dot, one starting with a dot, or one
        // with any other extension keeps the current icon and leaves uploadType as it was, which
        // is null after bindQuestion.
        when (uploadFragment.uploadedFileName?.indexOf(".")?.takeIf { it > 0 }
            ?.let { uploadFragment.uploadedFileName?.substring(it) }) {
            ".pdf" -> {
                uploadFragment.requireView().findViewById<ImageView>(R.id.ivUploadedFile)
                    .setImageResource(R.drawable.ic_pdf)
                uploadFragment.uploadType = "108"
            }
            ".mp4" -> {
                uploadFragment.requireView().findViewById<ImageView>(R.id.ivUploadedFile)
                    .setImageResource(R.drawable.ic_mp4)
                uploadFragment.uploadType = "104"
            }
            ".png" -> {
                uploadFragment.requireView().findViewById<ImageView>(R.id.ivUploadedFile)
                    .setImageResource(R.drawable.ic_png)
                uploadFragment.uploadType = "103"
            }
            ".mp3" -> {
                uploadFragment.requireView().findViewById<ImageView>(R.id.ivUploadedFile)
                    .setImageResource(R.drawable.ic_mp3)
                uploadFragment.uploadType = "109"
            }
            ".jpg" -> {
                uploadFragment.requireView().findViewById<ImageView>(R.id.ivUploadedFile)
                    .setImageResource(R.drawable.ic_jpg)
                uploadFragment.uploadType = "102"
            }
        }
    }
}
