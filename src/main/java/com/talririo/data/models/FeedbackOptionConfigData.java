/*
 * Holds the employer and employee feedback options parsed by Gson and localizes them on read. Each
 * getter walks its list, overwrites every option's value with the vernacular entry whose key
 * equals the user's current language, then returns that same list.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.prefs.UserPreference;

import java.util.List;

public class FeedbackOptionConfigData {
    @SerializedName("employer")
    private List<CallOptionModel> employerOptionList;
    @SerializedName("employee")
    private List<CallOptionModel> employeeOptionList;

    public List<CallOptionModel> getEmployeeOptionList() {
        // Models are changed in place, so the stored list itself gets localized. If no entry
        // matches, the previous value stays, and if several match, the last one wins. A null list
        // or null vernacular content throws NullPointerException.
        for (CallOptionModel model : employeeOptionList) {
            for (GenericKeyValueResponse resp : model.getVernacularContent()) {
                if (UserPreference.getLanguage().equals(resp.getKey())) {
                    model.setValue(resp.getValue());
                }
            }
        }
        return employeeOptionList;
    }

    public List<CallOptionModel> getEmployerOptionList() {
        for (CallOptionModel model : employerOptionList) {
            for (GenericKeyValueResponse resp : model.getVernacularContent()) {
                if (UserPreference.getLanguage().equals(resp.getKey())) {
                    model.setValue(resp.getValue());
                }
            }
        }
        return employerOptionList;
    }

}
