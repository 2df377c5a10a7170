/*
 * Exposes the icon, two rows, a details layout and six text views of a summary item as final
 * fields. It declares no variables, so it only provides typed access to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
public final ImageView iconView;
public final RelativeLayout firstRow;
public final RelativeLayout secondRow;
public final LinearLayout detailsLayout;
public final AppCompatTextView labelText;
public final AppCompatTextView valueText;
public final TextView nameText;
public final TextView dateText;
public final TextView statusText;
public final TextView amountText;
/**
 * Stores each found view once. The fields are final, so the mapping from views to field names is
 * fixed at construction and depends only on argument order.
 */
protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView iconView, RelativeLayout firstRow, RelativeLayout secondRow,
    LinearLayout detailsLayout, AppCompatTextView labelText, AppCompatTextView valueText,
    TextView nameText, TextView dateText, TextView statusText, TextView amountText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.iconView = iconView;
  this.firstRow = firstRow;
  this.secondRow = secondRow;
  this.detailsLayout = detailsLayout;
  this.labelText = labelText;
  this.valueText = valueText;
  this.nameText = nameText;
  this.dateText = dateText;
  this.statusText = statusText;
  this.amountText = amountText;
}
}
