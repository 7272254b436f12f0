/*
 * Shows a list of TopicDesc entries as rows holding only a title, and wires each row to
 * ItemClickListener with viewType 1, so a tap goes to the sub-topic branch. The list and the
 * navigator come from the constructor, and the click branch later reads the SubLearnActivity from
 * the navigator's target.
 */
package app.learn.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SubLearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TopicDesc;

import java.util.ArrayList;

import loader.MultiPurposeHandler;

public final class SubTopicAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy; getItemCount follows its current size.
     */
    public final ArrayList<TopicDesc> categoryList;
    public final MultiPurposeHandler navigator;

    @Override
    public final int getItemCount() {
        return this.categoryList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubTopicViewHolder subTopicHolder = (SubTopicViewHolder) holder;
        TopicDesc topicDesc = (TopicDesc) this.categoryList.get(position);
        subTopicHolder.titleView.setText(topicDesc.getTitle());
        subTopicHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout and fills titleView right away, since the holder's constructor
        // leaves it unset.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492961, parent, false);
        SubTopicViewHolder viewHolder = new SubTopicViewHolder(view);
        View found = view.findViewById(2131297017);
        viewHolder.titleView = (TextView) found;
        return viewHolder;
    }

    public SubTopicAdapter(SubLearnActivity subLearnActivity, ArrayList categoryList, MultiPurposeHandler multiPurposeHandler) {
        super();
        this.categoryList = categoryList;
        this.navigator = multiPurposeHandler;
    }


}
