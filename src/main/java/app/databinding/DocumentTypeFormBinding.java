/*
 * Declares the view references for a document-type form: two buttons, a chip group, two frames,
 * several nested layouts, a note input with its layout, a switch, three icons and thirteen text
 * labels. A subclass maps the inflated layout and passes each view into the protected constructor,
 * which stores it in a public final field so callers reach views without lookups. The class also
 * carries a documentType model that only a subclass assigns; the constructor leaves it null. It
 * keeps no dirty state of its own, and rebinding is left to the subclass through ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.data.models.DocumentTypeModel;

public abstract class DocumentTypeFormBinding extends ViewDataBinding {

    /**
     * Public and final, so callers read the view directly and each reference is fixed for the life
     * of the binding.
     */
    public final AppCompatButton cancelButton;
    public final AppCompatButton submitButton;
    public final ChipGroup chipGroup;
    public final FrameLayout topFrame;
    public final LinearLayoutCompat headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final LinearLayoutCompat typeLayout;
    public final LinearLayoutCompat detailsLayout;
    public final TextInputEditText noteEditText;
    public final FrameLayout bottomFrame;
    /**
     * Protected and not final: only a subclass assigns it, and it stays null until one does.
     */
    protected DocumentTypeModel documentType;
    public final RelativeLayout rootRelativeLayout;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final SwitchCompat switchToggle;
    public final TextInputLayout noteInputLayout;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;
    public final AppCompatTextView labelFourth;
    public final AppCompatTextView labelFifth;
    public final AppCompatTextView labelSixth;
    public final AppCompatTextView labelSeventh;
    public final AppCompatTextView labelEighth;
    public final AppCompatTextView labelNinth;
    public final AppCompatTextView labelTenth;
    public final AppCompatTextView labelEleventh;
    public final AppCompatTextView labelTwelfth;
    public final AppCompatTextView labelThirteenth;
    public final LinearLayout footerContainer;

    /**
     * A subclass must pass views in exactly this parameter order. Many parameters share a type, so
     * two swapped arguments would still compile and store each view in the other's field.
     */
    protected DocumentTypeFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton
            , AppCompatButton submitButton, ChipGroup chipGroup, FrameLayout topFrame
            , LinearLayoutCompat headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout
            , LinearLayoutCompat typeLayout, LinearLayoutCompat detailsLayout, TextInputEditText noteEditText
            , FrameLayout bottomFrame, RelativeLayout rootLayout, AppCompatImageView iconFirst
            , AppCompatImageView iconSecond, AppCompatImageView iconThird, SwitchCompat switchToggle
            , TextInputLayout noteInputLayout, AppCompatTextView labelFirst, AppCompatTextView labelSecond
            , AppCompatTextView labelThird, AppCompatTextView labelFourth, AppCompatTextView labelFifth
            , AppCompatTextView labelSixth, AppCompatTextView labelSeventh, AppCompatTextView labelEighth
            , AppCompatTextView labelNinth, AppCompatTextView labelTenth, AppCompatTextView labelEleventh
            , AppCompatTextView labelTwelfth, AppCompatTextView labelThirteenth, LinearLayout footerContainer) {
        // _localFieldCount sizes the table ViewDataBinding keeps for observable local fields; this
        // class adds no fields of that kind itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.chipGroup = chipGroup;
        this.topFrame = topFrame;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.typeLayout = typeLayout;
        this.detailsLayout = detailsLayout;
        this.noteEditText = noteEditText;
        this.bottomFrame = bottomFrame;
        // The parameter named rootLayout is stored in the field rootRelativeLayout, so callers
        // must use the field's name.
        this.rootRelativeLayout = rootLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.switchToggle = switchToggle;
        this.noteInputLayout = noteInputLayout;
        // The thirteen labels are stored in parameter order, first through thirteenth, so a
        // subclass must keep that same sequence when passing them in.
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.labelEleventh = labelEleventh;
        this.labelTwelfth = labelTwelfth;
        this.labelThirteenth = labelThirteenth;
        this.footerContainer = footerContainer;
    }
}
