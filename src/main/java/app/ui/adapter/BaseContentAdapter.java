/*
 * Abstract RecyclerView adapter base whose constructor takes a Context but keeps nothing.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public BaseContentAdapter(Context context) {}
}
