/*
 * Shows attachments in a RecyclerView, each row with a title, an icon chosen from the file name's
 * extension and a close button. The caller sets items and listener directly. A null list counts as
 * zero rows, and a row is filled only when a listener is set. Each close button gets an
 * ItemClickListener built from the shared listener, the row's attachment and its position.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.sollador.yesudas.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import app.common.helper.FragmentHelper
import app.util.media.Attachment

class AttachmentUploadAdapter :
    RecyclerView.Adapter<AttachmentUploadAdapter.AttachmentViewHolder>() {

    var listener: FragmentHelper.ItemClickListener? = null
    var items: List<Attachment>? = null


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ShapeableImageView = view.findViewById(R.id.ivUploadImage)
        val video: VideoView = view.findViewById(R.id.ivVideoView)
        val closeButton: ImageView = view.findViewById(R.id.ivClose)
        val title: TextView = view.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_imageview_upload, parent, false)
        return AttachmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // This cannot be null here, because getItemCount reports zero rows while items is null, so
        // no bind is requested.
        val currentAttachment = items!![position]
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        listener?.let { itemClickListener ->
            val fileName = currentAttachment?.fileName
            holder.title.text = currentAttachment?.title
            // The extension runs from the first dot to the end. So "notes.pdf" gives ".pdf", but
            // "notes.v2.pdf" gives ".v2.pdf" and gets the default icon. A name with no dot, or one
            // starting with a dot, gives null.
            val index = fileName?.indexOf(".") ?: -1
            val ext = if (fileName != null && index > 0) {
                fileName.substring(index)
            }else {
                null
            }
            // Rebuilt on every bind from the current model, with rounded corners of 16 pixels on
            // all four.
            holder.image.shapeAppearanceModel = holder.image.shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 0f)
                .setAllCornerSizes(16f)
                .build()
            // Reset on every bind because recycled holders keep their previous row's visibility;
            // this adapter never shows the video view.
            holder.image.visibility = View.VISIBLE
            holder.video.visibility = View.GONE
            // Matching is exact and case sensitive, and only pdf also has an upper-case form, so
            // ".PNG" gets the default icon.
            when (ext) {
                ".PDF", ".pdf" -> {
                    holder.image.setImageResource(R.drawable.ic_pdf)
                }
                ".mp3" -> {
                    holder.image.setImageResource(R.drawable.ic_mp3)
                }
                ".m4a", ".mp4", ".wav" -> {
                    holder.image.setImageResource(R.drawable.ic_mp4)
                }
                ".doc", ".docx" -> {
                    holder.image.setImageResource(R.drawable.ic_doc)
                }
                ".ppt", ".pptx" -> {
                    holder.image.setImageResource(R.drawable.ic_ppt)
                }
                ".jpg", ".jpeg" -> {
                    holder.image.setImageResource(R.drawable.ic_jpg)
                }
                ".png" -> {
                    holder.image.setImageResource(R.drawable.ic_png)
                }
                else -> {
                    holder.image.setImageResource(R.drawable.ic_assignment_attachment)
                }
            }
            holder.closeButton.setOnClickListener(
                ItemClickListener(
                    itemClickListener,
                    currentAttachment,
                    position
                )
            )
        }
    }
}
