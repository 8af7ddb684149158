/*
 * Shows a list of sub-topic responses, each row with its content text and a fixed subject image.
 * setSubTopics replaces the list and rebinds every row; a null list gives zero rows. When a
 * listener is set, each bound row that has a response gets a click handler. That handler reports
 * the response and its position.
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

import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper.ItemClickListener;

import java.util.List;

public final class SubTopicAdapter extends RecyclerView.Adapter {
   public List<SolladorAppSubTopicResponse> subTopics;
   public ItemClickListener listener;

   public final void setListener(ItemClickListener listener) {
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SubTopicAdapter.SubTopicViewHolder subTopicViewHolder = (SubTopicAdapter.SubTopicViewHolder)holder;
      // With no list, response stays null and the row's text is set to null.
      SolladorAppSubTopicResponse response = null;
      List<SolladorAppSubTopicResponse> subTopics = this.subTopics;
      if (subTopics != null) {
         response = subTopics.get(position);
      }

      TextView topicText = subTopicViewHolder.topicText;
      String content = null;
      if (response != null) {
         content = response.getContent();
      }

      topicText.setText(content);
      // The image is set on every bind, so it never depends on what a recycled holder showed
      // before.
      subTopicViewHolder.imageView.setBackgroundResource(R.drawable.iv_subjects);
      ItemClickListener listener = this.listener;
      // If either the listener or the response is null, no handler is set here and the holder
      // keeps whatever handler it already had.
      if (listener != null && response != null) {
         subTopicViewHolder.itemLayout.setOnClickListener(new SubTopicClickListener(listener, response, position));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context context = parent.getContext();
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      View rootView = LayoutInflater.from(context).inflate(R.layout.rv_subtopic_item, parent, false);
      return new SubTopicAdapter.SubTopicViewHolder(rootView);
   }

   public final void setSubTopics(List<SolladorAppSubTopicResponse> subTopics) {
      this.subTopics = subTopics;
      // Each call rebinds all rows, since no per-item change detection is done.
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      List<SolladorAppSubTopicResponse> subTopics = this.subTopics;
      int count;
      if (subTopics != null) {
         count = subTopics.size();
      } else {
         count = 0;
      }

      return count;
   }

   /**
    * The holder is static, so it holds no adapter reference; clicks go through a
    * SubTopicClickListener built on each bind instead.
    */
   public static final class SubTopicViewHolder extends RecyclerView.ViewHolder {
      public final TextView topicText;
      public final ConstraintLayout itemLayout;
      public final ImageView imageView;

      public SubTopicViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.tvTopic);
         this.topicText = (TextView)view;
         view = itemView.findViewById(R.id.cly);
         this.itemLayout = (ConstraintLayout)view;
         view = itemView.findViewById(R.id.ivImage);
         this.imageView = (ImageView)view;
      }
   }
}
