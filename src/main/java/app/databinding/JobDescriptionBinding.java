/*
 * Looks up the four child views of a job-description input block under a given root and holds
 * them, with the root, in final fields. bind checks each id in turn and throws
 * NullPointerException on the first one it cannot find, naming that id's resource name in the
 * message. The root itself must be a RelativeLayout, or the cast in bind fails.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

public final class JobDescriptionBinding {
    public final TextInputEditText editText;

    public final LinearLayout container;

    public final TextInputLayout inputLayout;

    public final TextView counterText;

    private final RelativeLayout root;

    private JobDescriptionBinding(RelativeLayout root, TextInputEditText editText,
                                  LinearLayout container, TextInputLayout inputLayout,
                                  TextView counterText) {
        this.root = root;
        this.editText = editText;
        this.container = container;
        this.inputLayout = inputLayout;
        this.counterText = counterText;
    }

    /**
     * The labeled block lets each failed lookup jump to the error path with id still holding the
     * id being searched, so when several views are missing only the first in this order is
     * reported.
     */
    public static JobDescriptionBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.edittext_job_description;
            TextInputEditText editText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.layout_description;
            LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.textinputlayout_job_description;
            TextInputLayout inputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.textview_description_text_counter;
            TextView counterText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            // The constructor is private, so bind is the only way to obtain an instance.
            return new JobDescriptionBinding((RelativeLayout) rootView, editText, container,
                    inputLayout, counterText);
        }
        // getResourceName turns the numeric id into its resource name for the message; the local
        // variable shares the label's name, which Java allows because labels use a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
