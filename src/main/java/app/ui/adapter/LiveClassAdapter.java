/*
 * Binds a list of live class schedule entries to RecyclerView rows, one row per entry, showing a
 * decoded subject name, the teacher's full name and a start-to-end time range. The owner fills the
 * public liveClasses list and, optionally, clickListener. getItemCount reports the list size, and
 * onBindViewHolder reads the entry at the bound position. When a listener is present, each row
 * gets a LiveClassClickListener that carries the entry and position back to it. LiveClassVHolder
 * looks up the row views once per holder.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.student.LiveClassSheduleResp;
import com.sollador.yesudas.R;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.common.helper.FragmentHelper;

public final class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.LiveClassVHolder> {

    /**
     * Rows to show; getItemCount treats null as zero rows.
     */
    public List<LiveClassSheduleResp> liveClasses;
    public FragmentHelper.ItemClickListener clickListener;


    @Override
    public LiveClassVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewLiveCalssShedule=LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_live_class_shedule,parent,false);
        return new LiveClassVHolder(viewLiveCalssShedule);
    }

    @Override
    public void onBindViewHolder(LiveClassVHolder holder, int position) {
        try {
            LiveClassSheduleResp liveClass = liveClasses != null ? liveClasses.get(position) : null;
            // The subject name arrives URL-encoded and is decoded as UTF-8, so "Physics%20I" shows
            // as "Physics I".
            String subjectName = URLDecoder.decode(liveClass != null?liveClass.getSubjectName():null,"utf-8");
            holder.subjectView.setText(subjectName);
            // A new formatter is built on each bind. The pattern gives day, abbreviated month and
            // year, then a 12-hour time with an AM/PM marker, in the default locale and time zone.
            SimpleDateFormat formatter=new SimpleDateFormat("dd MMM yyyy, hh:mm a");

            holder.teacherLastname.setText(liveClass.getTeacherFirstName()+" "+liveClass.getTeacherLastName());
            // Open and close times are strings of epoch seconds. Multiplying by 1000 gives the
            // milliseconds Date expects, so "1" becomes 1000 ms.
            Date startDate =new Date(Long.parseLong(liveClass.getTimeopen())*1000);
            Date endDate = new Date(((Long) Long.parseLong(liveClass.getTimeclose()) * 1000));
            holder.dateView.setText(formatter.format(startDate)+" to "+formatter.format(endDate));
            // Row clicks are wired only when a listener has been set.
            if (clickListener != null) {
                holder.layout.setOnClickListener(new LiveClassClickListener(clickListener, liveClass, position));
            }
        } catch (Throwable throwable) {
            // URLDecoder.decode declares a checked exception. The catch passes it, and any other
            // failure while binding, on unchanged through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(throwable);
        }

    }

    @Override
    public int getItemCount() {
        // The field is read once, so the null check and the size call see the same list.
        List<LiveClassSheduleResp> classes = this.liveClasses;
        return classes != null ? classes.size() : 0;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Caches the four views of the inflated rv_live_class_shedule row, found by id, so binding
     * does not search the view tree again.
     */
    public final class LiveClassVHolder extends RecyclerView.ViewHolder {
        public final TextView subjectView;
        public final TextView teacherLastname;
        public final TextView dateView;
        public final ConstraintLayout layout;

        public LiveClassVHolder(View itemView) {
            super(itemView);
            this.subjectView = itemView.findViewById(R.id.tvLiveChapterName);
            this.teacherLastname = itemView.findViewById(R.id.tvLiveTeacherName);
            this.dateView = itemView.findViewById(R.id.tvLiveClassDate);
            this.layout = itemView.findViewById(R.id.clLiveClassList);
        }
    }
}
