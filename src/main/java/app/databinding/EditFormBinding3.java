/*
 * Abstract data binding holder for one inflated layout: a button, three edit texts with their
 * TextInputLayout wrappers, an image, two RelativeLayout sections, four labels and two plain
 * texts, each as a public final field. It declares no variables or binding logic. A subclass
 * resolves the views and passes them to the protected constructor, and callers then read the
 * fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFormBinding3 extends ViewDataBinding {

    public final AppCompatButton button;

    public final AppCompatEditText input1;

    public final AppCompatEditText input2;

    public final AppCompatEditText input3;

    public final AppCompatImageView imageView;

    public final RelativeLayout section1;

    public final RelativeLayout section2;

    /**
     * Each inputLayoutN field is a separate reference from inputN. The constructor takes them as
     * independent arguments, so nothing here ties a given layout to a given edit text.
     */
    public final TextInputLayout inputLayout1;

    public final TextInputLayout inputLayout2;

    public final TextInputLayout inputLayout3;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public final TextView text1;

    public final TextView text2;

    /**
     * Only subclasses can call this protected constructor. It hands bindingComponent, root and
     * localFieldCount to ViewDataBinding first, then stores each view exactly as given. Arguments
     * are not checked, so a null passed in stays null in the field.
     */
    protected EditFormBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatEditText input1, AppCompatEditText input2, AppCompatEditText input3, AppCompatImageView imageView, RelativeLayout section1, RelativeLayout section2, TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, TextView text1, TextView text2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.imageView = imageView;
        this.section1 = section1;
        this.section2 = section2;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.text1 = text1;
        this.text2 = text2;
    }

}
