/*
 * Binds a list of topics into rows with a title and a Glide-loaded image, and gives every row an
 * ItemClickListener with viewType 0 so a tap opens the sub-topic screen. Each view holder gets its
 * title and image views looked up once, when it is created.
 */
package app.learn.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixnelia.learn.zeroinvestmenttrading.activities.LearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.SharedPref;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TopicInfo;

import java.util.ArrayList;

import navigation.LearnActivityRef;

public final class TopicAdapter extends RecyclerView.Adapter {
    public final ArrayList topicList;
    public final LearnActivity activity;
    public final LearnActivityRef navigator;

    @Override
    public final int getItemCount() {
        return this.topicList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.topicList.get(position);
        // Items that are not TopicInfo keep whatever text and image the recycled holder last
        // showed, yet still get a click listener below.
        if (item instanceof TopicInfo) {
            TopicViewHolder topicHolder = (TopicViewHolder) holder;
            TopicInfo topicInfo = (TopicInfo) item;
            topicHolder.titleView.setText(topicInfo.getCategory());
            // Glide loads the topic's image source into the row, using the row view's context.
            Glide.with(topicHolder.itemView.getContext()).load(topicInfo.getImg()).into(topicHolder.imageView);
        }

        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the activity as the inflater context; the two findViewById lookups fill the
        // holder's fields.
        View view = LayoutInflater.from(this.activity).inflate(2131492960, parent, false);
        TopicViewHolder viewHolder = new TopicViewHolder(view);
        View found = view.findViewById(2131296988);
        viewHolder.titleView = (TextView) found;

        found = view.findViewById(2131296577);
        viewHolder.imageView = (ImageView) found;
        return viewHolder;
    }

    public TopicAdapter(LearnActivity activity, ArrayList topicList, SharedPref sharedPreference, LearnActivityRef navigator) {
        super();
        this.activity = activity;
        this.topicList = topicList;
        this.navigator = navigator;
    }
}
