package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.repository.JobCategoryRepository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Tracks chosen specializations per category. At most 3 categories can hold selections, judged by
 * the count set through setSelectionCount.
 */
public class SpecializationSelectionViewModel extends ViewModel {
    private JobCategoryRepository specializationRepository;
    private v_2<Map<Category, List<Specialization>>> selectedSpecializations;
    private v_2<Map<Category, List<Specialization>>> categoryMap;
    private v_2<Integer> selectionCount;
    private final int maxSelections = 3;
    private v_2<Throwable> errorLiveData;
    private v_2<Boolean> loadingLiveData;

    /**
     * Streams are created lazily. observeCategories and observeSelections must run before
     * onCategoriesLoaded, which reads both.
     */
    public SpecializationSelectionViewModel() {
    }

    public LiveData observeCategories() {
        if (categoryMap == null) {
            categoryMap = new v_2<>();
            HashMap<Category, List<Specialization>> map = new HashMap<>();
            categoryMap.p(map);
        }
        return categoryMap;
    }

    public LiveData observeError() {
        if (errorLiveData == null) {
            errorLiveData = new v_2<>();
        }
        return errorLiveData;
    }

    public LiveData observeSelections() {
        if (selectedSpecializations == null) {
            selectedSpecializations = new v_2<>();
            HashMap<Category, List<Specialization>> map = new HashMap<>();
            selectedSpecializations.p(map);
        }
        return selectedSpecializations;
    }

    /**
     * Returns a new map without categories whose list is null or empty. The lists themselves are
     * the ones held for selection.
     */
    public HashMap<Category, List<Specialization>> getSelectedSpecializations() {
        HashMap<Category, List<Specialization>> selections = new HashMap<Category, List<Specialization>>();
        if (observeSelections() == null || observeSelections().f() == null)
            return selections;
        for (Category category : ((Map<Category, List<Specialization>>) observeSelections().f()).keySet()) {
            if (((Map<Category, List<Specialization>>) observeSelections().f()).get(category) != null && ((Map<Category, List<Specialization>>) observeSelections().f()).get(category).size() > 0)
                selections.put(category, ((Map<Category, List<Specialization>>) observeSelections().f()).get(category));
        }
        return selections;
    }

    public LiveData observeSelectionCount(int initialValue) {
        if (selectionCount == null) {
            selectionCount = new v_2<>();
        }
        if (selectionCount.f() == null) {
            selectionCount.p(initialValue);
        }
        return selectionCount;
    }

    public void removeCategory(String value) {
        if (observeSelections().f() != null) {
            // Every key whose value matches is removed, not just the first.
            Iterator<Category> iterator = ((Map<Category, List<Specialization>>) observeSelections().f()).keySet().iterator();
            while (iterator.hasNext()) {
                Category key = iterator.next();
                if (key.getValue().equals(value))
                    iterator.remove();
            }
        }
        updateSelections((Map<Category, List<Specialization>>) observeSelections().f());
    }

    public boolean addSpecialization(Category category, Specialization specialization) {
        if (observeSelections().f() != null && ((Map<Category, List<Specialization>>) observeSelections().f()).get(category) != null) {
            // a new category may only be started while below the selection limit
            if (((Map<Category, List<Specialization>>) observeSelections().f()).get(category).size() == 0 && ((Integer) observeSelectionCount(0).f()) >= maxSelections)
                return false;
            ((Map<Category, List<Specialization>>) observeSelections().f()).get(category).add(specialization);
            updateSelections((Map<Category, List<Specialization>>) observeSelections().f());
            return true;
        } else if (((Integer) observeSelectionCount(0).f()) < maxSelections) {
            ((Map<Category, List<Specialization>>) observeSelections().f()).put(category, new LinkedList<>());
            ((Map<Category, List<Specialization>>) observeSelections().f()).get(category).add(specialization);
            updateSelections((Map<Category, List<Specialization>>) observeSelections().f());
            return true;
        }
        return false;
    }

    public void onCategoriesLoaded(BaseResponse responseData) {
        Map<Category, List<Specialization>> map = new HashMap<>();
        for (Category data : (List<Category>) responseData.getData()) {
            // Categories start mapped to null until putCategory supplies their specializations.
            map.put(data, null);
        }
        categoryMap.p(map);
        // Earlier selections survive a reload of the categories.
        if (selectedSpecializations.f() == null)
            selectedSpecializations.p(new HashMap<Category, List<Specialization>>());
    }

    public void setError(Throwable throwable) {
        if (errorLiveData == null)
            errorLiveData = new v_2<>();
        errorLiveData.p(throwable);
    }

    public void setLoading(boolean isLoading) {
        if (loadingLiveData == null)
            loadingLiveData = new v_2<>();
        loadingLiveData.p(isLoading);
    }

    public void updateSelections(Map<Category, List<Specialization>> map) {
        if (selectedSpecializations == null) {
            selectedSpecializations = new v_2<>();
        }
        selectedSpecializations.p(map);
    }

    public void putCategory(Category data, List<Specialization> listDataResponse) {
        Map<Category, List<Specialization>> map = (Map<Category, List<Specialization>>) observeCategories().f();
        // The held map is changed in place and then set again so observers see the change.
        map.put(data, listDataResponse);
        categoryMap.p(map);
    }

    public void setSelectionCount(int i) {
        if (selectionCount == null) {
            selectionCount = new v_2<>();
        }
        selectionCount.p(i);
    }

    public void loadCategories() {
        setLoading(true);
        // Any earlier error is cleared before a new request starts.
        setError(null);
        if (specializationRepository == null) {
            specializationRepository = new JobCategoryRepository();
        }
        specializationRepository.loadCategories(this);
    }

    public void loadSpecializations(Category category) {
        setLoading(true);
        setError(null);
        if (specializationRepository == null) {
            specializationRepository = new JobCategoryRepository();
        }
        specializationRepository.loadSpecializationsByCategory(category, this);
    }

    public boolean removeSpecialization(Category category, Specialization specialization) {
        if (((Map<Category, List<Specialization>>) observeSelections().f()).get(category) != null) {
            ((Map<Category, List<Specialization>>) observeSelections().f()).get(category).remove(specialization);
            // Returns true and publishes only when the category's list becomes empty. The emptied
            // key stays in the map, and getSelectedSpecializations filters it out.
            if (((Map<Category, List<Specialization>>) observeSelections().f()).get(category).size() == 0) {
                updateSelections((Map<Category, List<Specialization>>) observeSelections().f());
                return true;
            }
        }
        return false;
    }
}
