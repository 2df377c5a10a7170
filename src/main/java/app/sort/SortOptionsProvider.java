/*
 * Builds a new list of three sort choices, each pairing a key with its display label, in a fixed
 * order: default, distance, date.
 */
package app.sort;

import com.talririo.data.models.SortModel;

import java.util.ArrayList;
import java.util.List;

public class SortOptionsProvider {

    public List<SortModel> getSortOptions() {
        List<SortModel> list = new ArrayList<>(3);
        list.add(new SortModel("DEFAULT", "Best Match"));
        list.add(new SortModel("DISTANCE", "Proximity (Distance)"));
        list.add(new SortModel("DATE", "New Candidates"));
        return list;
    }

}
