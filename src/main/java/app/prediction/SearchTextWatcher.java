/*
 * Filters MainActivity's trade list as the user types. Each change rebuilds pendingList from
 * tradeList, keeping TutorTrade items whose stock name contains the trimmed query, ignoring case.
 * The same list object is then handed to the adapter, which is refreshed.
 */
package app.prediction;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixnelia.learn.zeroinvestmenttrading.activities.MainActivity;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TutorTrade;

import java.util.ArrayList;

import app.learn.ui.TradeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String query = StringsKt.trim(String.valueOf(charSequence)).toString();
        MainActivity mainActivity = this.activity;
        ArrayList<Object> arrayList = mainActivity.pendingList;
        // pendingList is cleared and refilled in place, so the adapter holds this very object
        // between refreshes.
        arrayList.clear();
        // An empty or all-space query restores every item of tradeList, including entries that are
        // not TutorTrade.
        if (query.length() == 0) {
            arrayList.addAll(mainActivity.tradeList);
        } else {
            ArrayList<Object> arrayList2 = mainActivity.tradeList;
            int size = arrayList2.size();
            int i4 = 0;
            while (i4 < size) {
                Object item = arrayList2.get(i4);
                i4++;
                // The match is a case-insensitive substring: query "tes" keeps "Tesla". Items of
                // other types are dropped whenever a query is present.
                if ((item instanceof TutorTrade) && StringsKt.contains(((TutorTrade) item).getStockName(), query, true)) {
                    arrayList.add(item);
                }
            }
        }
        // mainAdapter must exist before typing starts; otherwise this throws after pendingList has
        // already been rebuilt.
        TradeAdapter tradeAdapter = mainActivity.mainAdapter;
        if (tradeAdapter != null) {
            Intrinsics.checkNotNullParameter(arrayList, "filterList");
            tradeAdapter.stockList = arrayList;
            tradeAdapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainAdapter");
        throw null;
    }
}
