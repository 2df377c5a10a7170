/*
 * Shows a list of FAQ entries as collapsible rows. The constructor narrows the given entries to
 * one language. Each bound row starts collapsed with its HTML answer hidden, and tapping the title
 * toggles the answer. A row's expanded state lives only in the header view's tag, which bindFaq
 * resets and toggleExpanded flips, and each toggle is reported to the optional listener by action
 * name.
 */
package app.adapter2;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.network.response.GenericTitleDescriptionResponse;
import com.talririo.data.prefs.UserPreference;

import java.util.ArrayList;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {
    private static final String TAG = FaqAdapter.class.getSimpleName() + " >> ";

    public interface OnFaqActionListener {
        void onFaqAction(GenericTitleDescriptionResponse genericTitleDescriptionResponse, Integer position, String action);
    }

    private List items = new ArrayList();
    private OnFaqActionListener listener;

    /**
     * Only the entries copied here are ever shown. The passed list itself is not kept, so later
     * changes to it do not reach the adapter.
     */
    public FaqAdapter(List items, OnFaqActionListener listener) {
        // Prefer entries in the user's language, falling back to English.
        for (GenericTitleDescriptionResponse genericTitleDescriptionResponse : (List<GenericTitleDescriptionResponse>) items){
            if (UserPreference.getLanguage().equals(genericTitleDescriptionResponse.getLanguageKey())) {
                this.items.add(genericTitleDescriptionResponse);
            }
        }
        // The English pass runs only when the user's language matched nothing, so one language is
        // shown at a time. If neither language matches, the adapter has no rows.
        if (this.items.size() <= 0) {
            for (GenericTitleDescriptionResponse genericTitleDescriptionResponse : (List<GenericTitleDescriptionResponse>) items){
                if ("en".equals(genericTitleDescriptionResponse.getLanguageKey())) {
                    this.items.add(genericTitleDescriptionResponse);
                }
            }
        }
        this.listener = listener;
    }

    public void bindFaq(final FaqViewHolder viewHolder, int position) {
        GenericTitleDescriptionResponse model = (GenericTitleDescriptionResponse) items.get(position);
        viewHolder.header.setText(model.getTitle());
        // Recycled holders may arrive expanded, so every bind forces the collapsed state. The tag,
        // hidden body and right-pointing arrow must agree, because toggleExpanded picks its branch
        // from the tag alone.
        viewHolder.header.setTag("COLLAPSE");
        viewHolder.body.setVisibility(View.GONE);
        viewHolder.header.setCompoundDrawablesWithIntrinsicBounds(viewHolder.header.getContext().getResources().getDrawable(R.drawable.ic_faq_arrow_right),null,null,null);
        // The description is HTML and is rendered as styled text in legacy mode.
        Spanned htmlAsSpanned = Html.fromHtml(model.getDescription(), Html.FROM_HTML_MODE_LEGACY);
        viewHolder.body.setText(htmlAsSpanned);
        viewHolder.header.setOnClickListener(v -> toggleExpanded(viewHolder,v));
    }

    /**
     * Flips the row between the two tag values and swaps the body visibility and arrow icon to
     * match. The listener gets a fresh model carrying only the header title, with position 0, and
     * the action FAQ_EXPANDED or FAQ_COLLAPSE.
     */
    private void toggleExpanded(FaqViewHolder viewHolder, View v) {
        if ("COLLAPSE".equals(viewHolder.header.getTag().toString())) {
            viewHolder.header.setTag("EXPANDED");
            viewHolder.body.setVisibility(View.VISIBLE);
            viewHolder.header.setCompoundDrawablesWithIntrinsicBounds(v.getContext().getResources().getDrawable(R.drawable.ic_down_arrow),null,null,null);
            if(listener != null){
                GenericTitleDescriptionResponse model = new GenericTitleDescriptionResponse();
                model.setTitle(viewHolder.header.getText().toString());
                listener.onFaqAction(model, 0, "FAQ_EXPANDED");
            }
        } else {
            viewHolder.header.setTag("COLLAPSE");
            viewHolder.body.setVisibility(View.GONE);
            viewHolder.header.setCompoundDrawablesWithIntrinsicBounds(v.getContext().getResources().getDrawable(R.drawable.ic_faq_arrow_right),null,null,null);
            if(listener != null){
                GenericTitleDescriptionResponse model = new GenericTitleDescriptionResponse();
                model.setTitle(viewHolder.header.getText().toString());
                listener.onFaqAction(model, 0, "FAQ_COLLAPSE");
            }
        }
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_faq_item, parent, false);
        return new FaqViewHolder(v);
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView header, body;

        public FaqViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.text_view_faq_header);
            body = itemView.findViewById(R.id.text_view_faq_body);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FaqViewHolder instances.
        FaqViewHolder vHolder = (FaqViewHolder) holder;
        bindFaq(vHolder, position);
    }
}
