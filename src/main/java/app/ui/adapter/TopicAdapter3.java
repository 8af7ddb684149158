/*
 * Shows a list of topic responses, each row with content text, status text and an image. Each bind
 * reads the text and status from the topic's source object, with any missing link giving null. It
 * then picks the image. If the source's derived image list has a first entry with a media id, the
 * image is loaded from a URL built from that id plus an extension chosen by its media type;
 * otherwise the default subject image is set. If a listener is set, each row also gets a click
 * handler that reports the topic and its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;
import com.sollador.cloud.responsemodel.test.SolladorAppSourceRes;
import com.sollador.yesudas.R;

import app.common.helper.ImageLoader;
import app.common.helper.FragmentHelper.ItemClickListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TopicAdapter3 extends RecyclerView.Adapter {
   /**
    * The wildcard type lets callers pass a list of any subtype of the topic response.
    */
   public List<? extends SolladorTopicResponse> topics;
   public ItemClickListener listener;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder p0, int position) {
      TopicAdapter3.TopicViewHolder viewHolder = (TopicAdapter3.TopicViewHolder)p0;
      List<? extends SolladorTopicResponse> topics = this.topics;
      // Both start as null and are filled only when the matching fields are present.
      Long created = null;
      String mediaId = null;
      SolladorTopicResponse response;
      if (topics != null) {
         response = topics.get(position);
      } else {
         response = null;
      }

      SolladorAppSourceRes source;
      String content;
      // A null at any step from response to source to content leaves the text null, which shows as
      // empty.
      if (response != null && (source = response.getSource()) != null) {
         content = source.getContent();
      } else {
         content = null;
      }
      viewHolder.topicText.setText(content);

      String status;
      // Status follows the same null chain, so a topic without a source shows empty status text.
      if (response != null && (source = response.getSource()) != null) {
         status = source.getStatus();
      } else {
         status = null;
      }
      viewHolder.statusText.setText(status);

      if ("5200".equals("5007")) {
         viewHolder.imageView.setBackgroundResource(R.drawable.iv_subjects);
         String topicCreated;
         if (response != null && (source = response.getSource()) != null) {
            topicCreated = source.getTopicCreated();
         } else {
            topicCreated = null;
         }

         if (topicCreated != null) {
            source = response.getSource();
            if (source != null) {
               String createdText = source.getTopicCreated();
               if (createdText != null) {
                  created = Long.parseLong(createdText);
               }
            }

            long createdMillis = created * 1000;
            Date start = new Date(createdMillis);
            Calendar end = Calendar.getInstance(Locale.ENGLISH);
            end.setTime(start);
            long elapsed = System.currentTimeMillis() - end.getTimeInMillis();
            // Topics created less than two days ago get the "new" image.
            if ((int)TimeUnit.MILLISECONDS.toDays(elapsed) < 2) {
               viewHolder.imageView.setBackgroundResource(R.drawable.iv_new_subjects);
            } else {
               viewHolder.imageView.setBackgroundResource(R.drawable.iv_subjects);
            }
         }
      } else {
         List<SolladorDerivedMedia> derivedImg;
         Boolean isEmpty;
         // isEmpty is boxed so that a missing response, source or list can be recorded as null
         // instead of true or false.
         if (response != null && (source = response.getSource()) != null
                 && (derivedImg = source.getDerivedImg()) != null) {
            isEmpty = derivedImg.isEmpty();
         } else {
            isEmpty = null;
         }

         // A null isEmpty is treated like an empty list, so a topic without a derived image list
         // shows the default image.
         if (isEmpty != null && !isEmpty) {
            source = response.getSource();
            SolladorDerivedMedia media;
            String firstMediaId;
            // Only index 0 is read; the non-empty check above ensures it exists, and a null first
            // entry yields a null id.
            if (source != null && (derivedImg = source.getDerivedImg()) != null
                    && (media = derivedImg.get(0)) != null) {
               firstMediaId = media.getDerivedMediaId();
            } else {
               firstMediaId = null;
            }

            // A first entry without a media id falls back to the default subject image.
            if (firstMediaId != null) {
               source = response.getSource();
               String mediaType;
               if (source != null && (derivedImg = source.getDerivedImg()) != null
                       && (media = derivedImg.get(0)) != null) {
                  mediaType = media.getDerivedMediaType();
               } else {
                  mediaType = null;
               }

               // Media type "82" picks ".png", and any other value, null included, picks ".jpg".
               // For example, id abc with type "82" gives a URL ending in abc.png.
               String extension = "82".equals(mediaType) ? ".png" : ".jpg";

               ImageLoader imageLoader = ImageLoader.getInstance();
               StringBuilder url = new StringBuilder("https://media-cdn.example/data/content/en_image/");
               // The media id is read again from the first entry, through the same null checks,
               // before it is appended.
               source = response.getSource();
               if (source != null) {
                  derivedImg = source.getDerivedImg();
                  if (derivedImg != null) {
                     media = derivedImg.get(0);
                     if (media != null) {
                        mediaId = media.getDerivedMediaId();
                     }
                  }
               }

               url.append(mediaId);
               url.append(extension);
               imageLoader.loadImage(url.toString(), viewHolder.imageView);
            } else {
               viewHolder.imageView.setBackgroundResource(R.drawable.iv_subjects);
            }
         } else {
            // This branch covers a missing response, source or list, and an empty list; all of
            // them get the default subject image.
            viewHolder.imageView.setBackgroundResource(R.drawable.iv_subjects);
         }
      }

      ItemClickListener listener = this.listener;
      if (listener != null) {
         // The text colour is forced to black only when a listener is set; otherwise the holder
         // keeps its current colour.
         viewHolder.topicText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.black));
         // The handler captures this bind's topic and position; the topic may be null when no list
         // is set.
         viewHolder.itemLayout.setOnClickListener(new TopicClickListener(true, listener, response, position));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int viewType) {
      Context context = p0.getContext();
      // This layout must contain tvTopic, ivImage, tvCompletionStatus and cly, because the holder
      // looks all four up.
      View rootView = LayoutInflater.from(context).inflate(R.layout.rv_subtopic_item, p0, false);
      return new TopicAdapter3.TopicViewHolder(rootView);
   }

   public final void setListener(ItemClickListener listener) {
      this.listener = listener;
   }

   public final void setTopics(List<? extends SolladorTopicResponse> topics) {
      this.topics = topics;
      // Replacing the list rebinds every row.
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      // A null list counts as zero rows, so no bind is attempted.
      List<? extends SolladorTopicResponse> topics = this.topics;
      int count;
      if (topics != null) {
         count = topics.size();
      } else {
         count = 0;
      }

      return count;
   }

   public final class TopicViewHolder extends RecyclerView.ViewHolder {
      public final TextView topicText;
      public final ImageView imageView;
      public final TextView statusText;
      public final ConstraintLayout itemLayout;

      public TopicViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.tvTopic);
         this.topicText = (TextView)view;
         view = itemView.findViewById(R.id.ivImage);
         this.imageView = (ImageView)view;
         view = itemView.findViewById(R.id.tvCompletionStatus);
         this.statusText = (TextView)view;
         view = itemView.findViewById(R.id.cly);
         this.itemLayout = (ConstraintLayout)view;
      }
   }
}
