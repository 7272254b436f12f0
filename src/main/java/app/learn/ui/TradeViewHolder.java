/*
 * Row holder for a trade that looks up all six views once, in its constructor, so binding does no
 * findViewById work. It keeps its adapter so binding can reach the activity used for Glide image
 * loading.
 */
package app.learn.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TradeViewHolder extends RecyclerView.ViewHolder {
    /**
     * TradeAdapter passes itself here; onBindViewHolder reads its activity for Glide.
     */
    public final TradeAdapter adapter;
    public final TextView stockName;
    public final ImageView stockImage;
    public final TextView profitability;
    public final TextView lossbility;
    public final TextView price;
    public final TextView companyName;

    public TradeViewHolder(TradeAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        View found = rootView.findViewById(2131297015);
        stockName = (TextView) found;
        found = rootView.findViewById(2131296589);
        stockImage = (ImageView) found;
        found = rootView.findViewById(2131297011);
        profitability = (TextView) found;
        found = rootView.findViewById(2131297003);
        lossbility = (TextView) found;
        found = rootView.findViewById(2131297002);
        price = (TextView) found;
        found = rootView.findViewById(2131296989);
        companyName = (TextView) found;
    }
}
