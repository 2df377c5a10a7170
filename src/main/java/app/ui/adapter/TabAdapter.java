/*
 * Shows a list of filter tab keys as buttons, each with a display title, and paints the selected
 * one white and the rest transparent. A click stores the key, redraws every row and hands the key
 * to the ObjectHandler. setSelectedTab changes the highlight without calling the handler.
 * Selection is always compared against the raw keys in tabs, never against the titles shown.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.talririo.R;
import com.talririo.data.prefs.UserPreference;

import app.localization.VernacularStrings;

import java.util.List;

import app.callbacks.ObjectHandler;

public class TabAdapter extends RecyclerView.Adapter {
    private static final String TAG = TabAdapter.class.getSimpleName() + " >> ";
    private Context context;
    private List tabs;
    private String selectedTab;
    private ObjectHandler tabListener;
    private Integer initialIndex = 0;

    public TabAdapter(Context context, List tabs, ObjectHandler tabClickCallback) {
        this.context = context;
        this.tabs = tabs;
        this.tabListener = tabClickCallback;
    }

    /**
     * Some keys are translated through VernacularStrings for the user's stored language. Others
     * map to fixed English text, some of it renamed, such as "Is Paid" to "Paid Status". A key not
     * listed yields an empty string and leaves the button blank. A new VernacularStrings is built
     * on each call, which is once per bind.
     */
    private String getTabTitle(String tab) {
        VernacularStrings vernacularHelper = new VernacularStrings("app_content", "filter_tab", UserPreference
            .getLanguage());
        // A null key makes this string switch throw NullPointerException.
        switch (tab) {
            case "Industry":
                return vernacularHelper.getString("tab_industry");
            case "Department":
                return "Department";
            case "Employment Type":
                return "Employment Type";
            case "Employment Duration Type":
                return "Employment Duration";
            case "Experience":
                return vernacularHelper.getString("tab_experience");
            case "Job Type":
                return vernacularHelper.getString("tab_job_type");
            case "Gender":
                return vernacularHelper.getString("tab_gender");
            case "Language":
                return vernacularHelper.getString("tab_language");
            case "Sort":
                return vernacularHelper.getString("tab_sort");
            case "Sort Type":
                return "Sort Type";
            case "Salary":
                return vernacularHelper.getString("tab_salary");
            case "Is Paid":
                return "Paid Status";
            case "Payout Type":
                return "Payroll Type";
            case "Qualifications":
                return vernacularHelper.getString("tab_qualification");
            case "Covid":
                return vernacularHelper.getString("tab_covid");
            case "Employment Status":
                return "Status";
            case "Branch":
                return "Branch";
            case "Radius":
                return vernacularHelper.getString("tab_radius");
        }
        return "";
    }

    private void onTabClicked(String tab, View view) {
        selectedTab = tab;
        // Redrawing all rows clears the old tab's highlight and paints the new one before the
        // listener is told.
        notifyDataSetChanged();
        if (tabListener != null) {
            tabListener.onHandle(tab);
        }
    }

    public void bindTab(TabViewHolder holder, int pos) {
        // tabs must hold Strings, and any other element fails this cast.
        String tab = (String) tabs.get(pos);
        holder.button.setText(getTabTitle(tab));
        holder.button.setOnClickListener(v -> onTabClicked(tab, v));
        // While selectedTab is null, no tab is highlighted.
        if (tab.equals(selectedTab)) {
            holder.button.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.button.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        bindTab((TabViewHolder) viewHolder, pos);
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_button, parent, false);
        return new TabViewHolder(view);
    }

    /**
     * Despite the parameter name, the value is matched against keys from tabs. Pass "Is Paid", for
     * example, rather than "Paid Status".
     */
    public void setSelectedTab(String selectedTabTitle) {
        this.selectedTab = selectedTabTitle;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton button;

        public TabViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.filter_button);
        }
    }
}
