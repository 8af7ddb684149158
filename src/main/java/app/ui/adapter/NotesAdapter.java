/*
 * Shows an array of note strings, each URL-decoded and trimmed, with one shared timestamp on every
 * row. The timestamp is formatted as a date with 12-hour time. contents and dateMillis are public
 * fields set from outside. The item count follows the array length, or is zero while the array is
 * null.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollador.yesudas.R;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String[] contents;
    /**
     * Holds epoch seconds as decimal text, which each bind multiplies by 1000; every row shows
     * this same value.
     */
    public String dateMillis;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            NotesViewHolder notesViewHolder = (NotesViewHolder) viewHolder;
            String[] strArr = this.contents;
            // Entries are percent-decoded, so "a+b%21" becomes "a b!".
            String decode = URLDecoder.decode(strArr != null ? strArr[position] : null, "utf-8");
            TextView notesText = notesViewHolder.getNotesText();
            // Kotlin trim removes leading and trailing whitespace, such as the newline that a
            // trailing %0A decodes to.
            notesText.setText(StringsKt.trim(decode).toString());
            String str = this.dateMillis;
            // A missing timestamp throws NullPointerException, and non-numeric text throws from
            // parseLong; both leave through the catch below.
            Objects.requireNonNull(str);
            // The stored value is in seconds
            Date date = new Date(Long.parseLong(str) * 1000);
            // hh:mm a gives 12-hour time with an AM/PM marker, so 15:07 shows as 03:07 PM. A new
            // formatter is created on each bind and uses the default locale and time zone.
            notesViewHolder.getDateText().setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(date));
        } catch (Throwable throwable) {
            // Rethrown unchanged, so the checked exception URLDecoder declares needs no throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_notes_item, viewGroup, false);
        return new NotesViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        String[] strArr = this.contents;
        if (strArr != null) {
            return strArr.length;
        }
        return 0;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps the note text and date views found when the row is created.
     */
    public final class NotesViewHolder extends RecyclerView.ViewHolder {
        public final TextView notesText;
        public final TextView dateText;

        public NotesViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.tvNotes);
            this.notesText = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvDate);
            this.dateText = textView2;
        }

        public final TextView getDateText() {
            return this.dateText;
        }

        public final TextView getNotesText() {
            return this.notesText;
        }
    }
}
