/*
 * Gives direct, typed access to the views of the chart layout through final fields. The static
 * inflate method inflates that layout with no parent, then looks up each required child by id, one
 * after another, inside a labeled block. The first lookup that returns null breaks out, and the id
 * left in the shared variable names the missing view in a NullPointerException. When every lookup
 * succeeds, the found views go to the constructor, which only stores them. getRoot returns the top
 * view, typed as LinearLayoutCompat, for the caller to attach.
 */
package app.databinding;

import views.ViewHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.ixnelia.learn.zeroinvestmenttrading.R;

public final class ChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconCenter;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final AppCompatImageView iconExtra;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final FrameLayout chartContainer;

  /**
   * Typed as plain View, so any view class placed under this id in the layout satisfies the
   * binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat leftPanel;

  @NonNull
  public final LinearLayoutCompat rightPanel;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  /**
   * Typed as TextView rather than AppCompatTextView, so this field accepts any TextView subclass
   * the layout puts under its id.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView actionText;

  public ChartBinding(@NonNull final LinearLayoutCompat root,
      @NonNull final AppCompatImageView iconLeft, @NonNull final AppCompatImageView iconCenter,
      @NonNull final AppCompatImageView iconRight, @NonNull final AppCompatImageView iconExtra,
      @NonNull final LineChart chart, @NonNull final FrameLayout chartContainer,
      @NonNull final View divider, @NonNull final LinearLayoutCompat leftPanel,
      @NonNull final LinearLayoutCompat rightPanel, @NonNull final View divider2,
      @NonNull final FrameLayout overlayContainer, @NonNull final View divider3,
      @NonNull final AppCompatImageView badgeImage, @NonNull final AppCompatImageView statusImage,
      @NonNull final AppCompatTextView titleText, @NonNull final AppCompatTextView valueText,
      @NonNull final AppCompatTextView unitText, @NonNull final TextView labelText,
      @NonNull final TextView detailText, @NonNull final AppCompatTextView tagText,
      @NonNull final AppCompatTextView hintText, @NonNull final AppCompatTextView footerText,
      @NonNull final AppCompatTextView extraText, @NonNull final AppCompatTextView subText,
      @NonNull final AppCompatTextView noteText, @NonNull final AppCompatTextView actionText) {
    this.root = root;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.iconExtra = iconExtra;
    this.chart = chart;
    this.chartContainer = chartContainer;
    this.divider = divider;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.divider2 = divider2;
    this.overlayContainer = overlayContainer;
    this.divider3 = divider3;
    this.badgeImage = badgeImage;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.tagText = tagText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.extraText = extraText;
    this.subText = subText;
    this.noteText = noteText;
    this.actionText = actionText;
  }

  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned top view is detached, and the caller
    // must add it to a hierarchy. It must be a LinearLayoutCompat for the cast in the return
    // statement to succeed.
    View root = inflater.inflate(R.layout.chart, null, false);
    // Holds the id of the lookup currently being tried; it is assigned before each lookup so that,
    // after a break, it still names the view that was not found.
    int id;
    // Each step sets id, looks the view up and breaks out on null, so the return at the end is
    // reached only when every lookup succeeded. For example, if icon_center is absent, the block
    // exits with id equal to R.id.icon_center and the lookups after it never run.
    missingId: {
      id = R.id.icon_left;
      // findChildViewById is generic and takes its type from this assignment, so a view with the
      // right id but another class throws ClassCastException here, not a missing-view error.
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(root, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_center;
      AppCompatImageView iconCenter = ViewBindings.findChildViewById(root, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = R.id.icon_right;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(root, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.icon_extra;
      AppCompatImageView iconExtra = ViewBindings.findChildViewById(root, id);
      if (iconExtra == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(root, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FrameLayout chartContainer = ViewBindings.findChildViewById(root, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookups run in a fixed sequence, and only the first missing view is reported; several
      // absent views surface one at a time, across successive runs.
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayoutCompat leftPanel = ViewBindings.findChildViewById(root, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayoutCompat rightPanel = ViewBindings.findChildViewById(root, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(root, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.panel_divider;
      LinearLayoutCompat panelDivider = ViewBindings.findChildViewById(root, id);
      if (panelDivider == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(root, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(root, id);
      if (divider3 == null) {
        break missingId;
      }

      // The view found under line reaches ViewHelper.bind only after the null check, so bind is
      // never called with a missing view.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(root, id);
      if (line == null) {
        break missingId;
      }
      // binds the included layout; the result is not kept
      ViewHelper.bind(line);

      id = R.id.badge_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(root, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.status_image;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(root, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.section_right;
      LinearLayoutCompat sectionRight = ViewBindings.findChildViewById(root, id);
      if (sectionRight == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      AppCompatTextView unitText = ViewBindings.findChildViewById(root, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(root, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      AppCompatTextView tagText = ViewBindings.findChildViewById(root, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(root, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      AppCompatTextView extraText = ViewBindings.findChildViewById(root, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      AppCompatTextView subText = ViewBindings.findChildViewById(root, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.note_text;
      AppCompatTextView noteText = ViewBindings.findChildViewById(root, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.action_text;
      AppCompatTextView actionText = ViewBindings.findChildViewById(root, id);
      if (actionText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Ten of them are
      // AppCompatTextView and six are AppCompatImageView, so swapping two of the same type still
      // compiles but wires the wrong view to a field.
      return new ChartBinding((LinearLayoutCompat) root, iconLeft, iconCenter, iconRight, iconExtra, chart, chartContainer, divider, leftPanel, rightPanel, divider2, overlayContainer, divider3, badgeImage, statusImage, titleText, valueText, unitText, labelText, detailText, tagText, hintText, footerText, extraText, subText, noteText, actionText);
    }
    // Reached only through a break, so id names the first view in lookup order that was missing.
    // getResourceName turns it into the package:type/name form used in the message.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }
}
