/*
 * Abstract binding base that keeps a container, an icon and a title view as final public fields,
 * plus a DocumentTypeModel field that subclasses can bind from.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.DocumentTypeModel;

public abstract class PendingDocumentsBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Not assigned in this class, so it is null until set; protected so subclasses can read it when
   * binding.
   */
  protected DocumentTypeModel mDocumentType;

  protected PendingDocumentsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView icon, AppCompatTextView title) {
    // The local field count goes straight to ViewDataBinding; the three view fields are then set
    // once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
  }
}
