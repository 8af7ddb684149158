/*
 * Lists recorded-class contents, and each row shows the content title, a combined video count and
 * the same icon. setVideos swaps in a new list and redraws every row; the public fields can also
 * be set directly, with a null list counting as empty. onBindViewHolder derives the count from two
 * numeric strings on each item. When a listener is set, it routes taps on the arrow icon through a
 * ContentVideoClickListener that carries the item and its position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;

import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;
import com.sollador.yesudas.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecordedClassAdapter extends RecyclerView.Adapter {
    public List<SolladorContentVideoResponse> classes;
    public FragmentHelper.ItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecordedClassViewHolder recordedClassViewHolder = (RecordedClassViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(recordedClassViewHolder, "viewHolder");
        List<SolladorContentVideoResponse> list = this.classes;
        SolladorContentVideoResponse solladorContentVideoResponse = list != null ? list.get(i) : null;
        recordedClassViewHolder.titleText.setText(solladorContentVideoResponse != null ? solladorContentVideoResponse.getContent() : null);
        String topicVideoCount = solladorContentVideoResponse != null ? solladorContentVideoResponse.getTopicVideoCount() : null;
        // The counts arrive as strings and are parsed here. A non-numeric string makes
        // Integer.parseInt throw NumberFormatException, and a missing string leaves the count
        // null.
        Integer valueOf = topicVideoCount != null ? Integer.valueOf(Integer.parseInt(topicVideoCount)) : null;
        String subtopicVideoCount2 = solladorContentVideoResponse != null ? solladorContentVideoResponse.getSubtopicVideoCount() : null;
        Integer valueOf2 = subtopicVideoCount2 != null ? Integer.valueOf(Integer.parseInt(subtopicVideoCount2)) : null;
        // Both counts must be present: Intrinsics.checkNotNull throws NullPointerException if
        // either one is null, so an item lacking either count stops the bind.
        Intrinsics.checkNotNull(valueOf);

        Intrinsics.checkNotNull(valueOf2);
        // The shown total is the subtopic count plus the topic count; for example, topic "4" and
        // subtopic "3" give "Video Count: 7".
        String concat = "Video Count: ".concat(String.valueOf(valueOf2.intValue() + valueOf.intValue()));
        recordedClassViewHolder.countText.setText(concat);
        recordedClassViewHolder.classIcon.setBackgroundResource(R.drawable.iv_division_image);
        FragmentHelper.ItemClickListener listener = this.listener;
        // Only the arrow icon is made clickable, not the whole row, and only when a listener is
        // set.
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            Intrinsics.checkNotNullParameter(listener, "listener");
            recordedClassViewHolder.arrowIcon.setOnClickListener(new ContentVideoClickListener(listener, solladorContentVideoResponse, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_recorded_class_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        return new RecordedClassViewHolder(rootView);
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every row is rebound; the list is
     * stored by reference, not copied.
     */
    public final void setVideos(List<SolladorContentVideoResponse> list) {
        this.classes = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<SolladorContentVideoResponse> list = this.classes;
        return list != null ? list.size() : 0;
    }

    /**
     * Caches the title, the count text and the two icons; the title lives in the view with id
     * tvUserName and the count in tvNoClasses.
     */
    public final class RecordedClassViewHolder extends RecyclerView.ViewHolder {
        public final ImageView arrowIcon;
        public final ImageView classIcon;
        public final TextView countText;
        public final TextView titleText;

        public RecordedClassViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tvUserName);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvUserName");
            this.titleText = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvNoClasses);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvNoClasses");
            this.countText = textView2;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_classInCharge1);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.iv_classInCharge1");
            this.classIcon = imageView;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.ivArrow1);
            Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.ivArrow1");
            this.arrowIcon = imageView2;
        }
    }
}
