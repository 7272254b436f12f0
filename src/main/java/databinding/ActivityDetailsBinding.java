/*
 * Inflates the asset details layout and finds each of its views once, keeping them as final
 * fields. inflate() creates the view tree without a parent. The private constructor then finds
 * every view through require(), so a layout missing any id fails at construction with the resource
 * name. The toolbar is kept as a nested binding over its included view. The caller passes
 * getRoot() to setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.ixnelia.learn.zeroinvestmenttrading.R;

/** The views of the asset details screen (R.layout.activity_details). */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final DetailsToolbarBinding toolbar;

  @NonNull
  public final TextView tradeButton;

  @NonNull
  public final SeekBar buyBar, balanceBar;

  @NonNull
  public final TextView priceText, stockNameText, profitabilityText;

  @NonNull
  public final ImageView stockImage;

  @NonNull
  public final LineChart chart;

  /**
   * These are found in the constructor in the order listed; the first missing one stops
   * construction.
   */
  @NonNull
  public final TextView highForecastText, titleText, valueText, lowText, rightText, highText,
      changePercentText, upText, rangeText, rangeHighText, volatilityText, forecastPercentText,
      minPriceText, maxPriceText, lowerPriceText, upperPriceText, majorityText;

  @NonNull
  public final TextView buyLabel, sellLabel, holdLabel;

  @NonNull
  public final ProgressBar buyIndicator, sellIndicator, holdIndicator;

  @NonNull
  public final TextView volumeValue, totalText, amountText;

  /**
   * The constructor is private, so instances are made only through inflate.
   */
  private ActivityDetailsBinding(@NonNull LinearLayoutCompat root) {
    this.root = root;
    // The toolbar id names an included layout, which is wrapped as its own binding rather than
    // kept as a plain view.
    toolbar = DetailsToolbarBinding.bind(require(root, R.id.toolbar));
    tradeButton = require(root, R.id.trade_button);
    buyBar = require(root, R.id.buy_bar);
    balanceBar = require(root, R.id.balance_bar);
    priceText = require(root, R.id.price_text);
    stockNameText = require(root, R.id.stock_name_text);
    profitabilityText = require(root, R.id.profitability_text);
    stockImage = require(root, R.id.stock_image);
    chart = require(root, R.id.chart);
    highForecastText = require(root, R.id.high_forecast_text);
    titleText = require(root, R.id.title_text);
    valueText = require(root, R.id.value_text);
    lowText = require(root, R.id.low_text);
    rightText = require(root, R.id.right_text);
    highText = require(root, R.id.high_text);
    changePercentText = require(root, R.id.change_percent_text);
    upText = require(root, R.id.up_text);
    rangeText = require(root, R.id.range_text);
    rangeHighText = require(root, R.id.range_high_text);
    volatilityText = require(root, R.id.volatility_text);
    forecastPercentText = require(root, R.id.forecast_percent_text);
    minPriceText = require(root, R.id.min_price_text);
    maxPriceText = require(root, R.id.max_price_text);
    lowerPriceText = require(root, R.id.lower_price_text);
    upperPriceText = require(root, R.id.upper_price_text);
    majorityText = require(root, R.id.majority_text);
    buyLabel = require(root, R.id.buy_label);
    sellLabel = require(root, R.id.sell_label);
    holdLabel = require(root, R.id.hold_label);
    buyIndicator = require(root, R.id.buy_indicator);
    sellIndicator = require(root, R.id.sell_indicator);
    holdIndicator = require(root, R.id.hold_indicator);
    volumeValue = require(root, R.id.volume_value);
    totalText = require(root, R.id.total_text);
    amountText = require(root, R.id.amount_text);
  }

  /** The child view with the given id; a missing one is named in the NullPointerException. */
  static <T extends View> T require(View root, int id) {
    // findChildViewById searches the root's descendants. T is erased, so a view of the wrong class
    // fails with ClassCastException at the field assignment, not here.
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // The message carries the full resource name, in the form package:id/name.
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(id)));
    }
    return view;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false leaves the tree detached. The cast
    // requires the layout's root element to be a LinearLayoutCompat.
    return new ActivityDetailsBinding(
        (LinearLayoutCompat) inflater.inflate(R.layout.activity_details, null, false));
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root instance on every call.
    return root;
  }
}
