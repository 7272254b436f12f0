/*
 * Row holder for a topic; titleView and imageView stay null until TopicAdapter assigns them right
 * after creating it.
 */
package app.learn.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;

    public TopicViewHolder(View rootView) {
        super(rootView);
    }
}
