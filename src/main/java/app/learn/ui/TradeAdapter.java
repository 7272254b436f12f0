/*
 * Binds a list of trades into rows showing name, company, profit and loss percentages, price and a
 * Glide-loaded image, and attaches a TradeClickListener to each row with its position and item.
 * The listener passed in is kept so the click handler can reach the main screen through it.
 */
package app.learn.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixnelia.learn.zeroinvestmenttrading.activities.MainActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.SharedPref;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;

import java.util.ArrayList;
import java.util.Locale;

import app.prediction.NetworkStateListener;

public final class TradeAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor and not final, so it can be replaced; getItemCount
     * follows whichever list is current.
     */
    public ArrayList<Object> stockList;
    public final MainActivity activity;
    public final NetworkStateListener listener;

    @Override
    public final int getItemCount() {
        return this.stockList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.stockList.get(position);
        if (item instanceof TutorTrade) {
            TradeViewHolder tradeHolder = (TradeViewHolder) holder;
            TutorTrade tutorTrade = (TutorTrade) item;
            tradeHolder.stockName.setText(tutorTrade.getStockName());
            // Profitability 12 is shown as "+12%"; the plus sign is always added, even for zero or
            // negative values.
            String text = "+" + tutorTrade.getProfitability() + '%';
            tradeHolder.profitability.setText(text);

            // %,d with Locale.US groups thousands with commas, so 1234567 becomes "$1,234,567";
            // the value must be an integer type or String.format throws.
            text = "$" + String.format(Locale.US, "%,d", new Object[]{tutorTrade.getPrice()});
            tradeHolder.price.setText(text);
            tradeHolder.companyName.setText(tutorTrade.getCompanyName());
            text = tutorTrade.getLossbility() + "%";
            tradeHolder.lossbility.setText(text);
            Glide.with(tradeHolder.adapter.activity).load(tutorTrade.getStockImg()).into(tradeHolder.stockImage);
        }

        // Items that are not TutorTrade still get a listener, and its click casts the item to
        // TutorTrade.
        holder.itemView.setOnClickListener(new TradeClickListener(position, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(2131492959, parent, false);
        return new TradeViewHolder(this, view);
    }

    public TradeAdapter(MainActivity activity, ArrayList stockList, SharedPref sharedPref, NetworkStateListener listener) {
        super();
        this.activity = activity;
        this.stockList = stockList;
        this.listener = listener;
    }

}
