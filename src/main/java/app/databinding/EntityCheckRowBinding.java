/*
 * Holds a check row's root, checkbox and title for a QuestionOption, with the option kept in a
 * protected field. The views are fixed at construction. setEntity is abstract, so how the option
 * reaches the views is up to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.db.entities.QuestionOption;

public abstract class EntityCheckRowBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  protected QuestionOption entity;

  protected EntityCheckRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ConstraintLayout rootLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setEntity(QuestionOption entity);
}
