/*
 * Row holder for a sub-topic; its titleView stays null until the adapter assigns it after
 * construction.
 */
package app.learn.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SubTopicViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public SubTopicViewHolder(View rootView) {
        super(rootView);
    }
}
