/*
 * Keeps the category and specialization choices of a picker. Categories are loaded through
 * JobCategoryRepository, and selections are held as a map from each category to a list of chosen
 * specializations. Each LiveData is created on first use by its observe or set method, and
 * selection maps are changed in place and then re-set so observers fire. The limit of three
 * started categories is checked against selectionCount, which only observeSelectionCount and
 * setSelectionCount write, so callers have to keep it current.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.repository.JobCategoryRepository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SpecializationSelectionViewModel extends ViewModel {
    private JobCategoryRepository specializationRepository;
    private MutableLiveData<Map<Category, List<Specialization>>> selectedSpecializations;
    private MutableLiveData<Map<Category, List<Specialization>>> categoryMap;
    private MutableLiveData<Integer> selectionCount;
    /**
     * The limit on how many categories may hold selections, compared with selectionCount.
     */
    private final int maxSelections = 3;
    private MutableLiveData<Throwable> errorLiveData;
    private MutableLiveData<Boolean> loadingLiveData;

    public SpecializationSelectionViewModel() {
    }

    /**
     * Starts with an empty map, so getValue is not null once this has been called.
     */
    public LiveData<Map<Category, List<Specialization>>> observeCategories() {
        if (categoryMap == null) {
            categoryMap = new MutableLiveData<>();
            HashMap<Category, List<Specialization>> map = new HashMap<>();
            categoryMap.setValue(map);
        }
        return categoryMap;
    }

    public LiveData<Throwable> observeError() {
        if (errorLiveData == null) {
            errorLiveData = new MutableLiveData<>();
        }
        return errorLiveData;
    }

    public LiveData<Map<Category, List<Specialization>>> observeSelections() {
        if (selectedSpecializations == null) {
            selectedSpecializations = new MutableLiveData<>();
            HashMap<Category, List<Specialization>> map = new HashMap<>();
            selectedSpecializations.setValue(map);
        }
        return selectedSpecializations;
    }

    /**
     * Returns a new map holding only categories with at least one specialization; for example,
     * {A:[x], B:[]} gives {A:[x]}. The lists are the same objects as in the selections, not
     * copies.
     */
    public HashMap<Category, List<Specialization>> getSelectedSpecializations() {
        HashMap<Category, List<Specialization>> selections = new HashMap<Category, List<Specialization>>();
        if (observeSelections() == null || observeSelections().getValue() == null)
            return selections;
        for (Category category : ((Map<Category, List<Specialization>>) observeSelections().getValue()).keySet()) {
            if (((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category) != null && ((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category).size() > 0)
                selections.put(category, ((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category));
        }
        return selections;
    }

    public LiveData<Integer> observeSelectionCount(int initialValue) {
        if (selectionCount == null) {
            selectionCount = new MutableLiveData<>();
        }
        if (selectionCount.getValue() == null) {
            selectionCount.setValue(initialValue);
        }
        return selectionCount;
    }

    /**
     * Removes every selected category whose getValue equals value. It uses the iterator so the key
     * set can be changed while walking it, then republishes the map.
     */
    public void removeCategory(String value) {
        if (observeSelections().getValue() != null) {
            Iterator<Category> iterator = ((Map<Category, List<Specialization>>) observeSelections().getValue()).keySet().iterator();
            while (iterator.hasNext()) {
                Category key = iterator.next();
                if (key.getValue().equals(value))
                    iterator.remove();
            }
        }
        updateSelections((Map<Category, List<Specialization>>) observeSelections().getValue());
    }

    /**
     * A category already in the map with an empty list counts as new, so it is refused when
     * selectionCount is 3. A category that already holds items accepts more at any count. A
     * category not in the map gets a new list only while the count is below 3. Returns whether the
     * specialization was added.
     */
    public boolean addSpecialization(Category category, Specialization specialization) {
        if (observeSelections().getValue() != null && ((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category) != null) {
            // a new category may only be started while below the selection limit
            if (((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category).size() == 0 && ((Integer) observeSelectionCount(0).getValue()) >= maxSelections)
                return false;
            ((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category).add(specialization);
            updateSelections((Map<Category, List<Specialization>>) observeSelections().getValue());
            return true;
        } else if (((Integer) observeSelectionCount(0).getValue()) < maxSelections) {
            ((Map<Category, List<Specialization>>) observeSelections().getValue()).put(category, new LinkedList<>());
            ((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category).add(specialization);
            updateSelections((Map<Category, List<Specialization>>) observeSelections().getValue());
            return true;
        }
        return false;
    }

    /**
     * Every category starts with a null list until putCategory supplies its specializations.
     * observeCategories and observeSelections must have run first, because categoryMap and
     * selectedSpecializations are used here without being created.
     */
    public void onCategoriesLoaded(BaseResponse responseData) {
        Map<Category, List<Specialization>> map = new HashMap<>();
        for (Category data : (List<Category>) responseData.getData()) {
            map.put(data, null);
        }
        categoryMap.setValue(map);
        if (selectedSpecializations.getValue() == null)
            selectedSpecializations.setValue(new HashMap<Category, List<Specialization>>());
    }

    public void setError(Throwable throwable) {
        if (errorLiveData == null)
            errorLiveData = new MutableLiveData<>();
        errorLiveData.setValue(throwable);
    }

    public void setLoading(boolean isLoading) {
        if (loadingLiveData == null)
            loadingLiveData = new MutableLiveData<>();
        loadingLiveData.setValue(isLoading);
    }

    public void updateSelections(Map<Category, List<Specialization>> map) {
        if (selectedSpecializations == null) {
            selectedSpecializations = new MutableLiveData<>();
        }
        selectedSpecializations.setValue(map);
    }

    /**
     * Fills one category's list in the existing map and re-sets the map.
     */
    public void putCategory(Category data, List<Specialization> listDataResponse) {
        Map<Category, List<Specialization>> map = (Map<Category, List<Specialization>>) observeCategories().getValue();
        map.put(data, listDataResponse);
        categoryMap.setValue(map);
    }

    public void setSelectionCount(int i) {
        if (selectionCount == null) {
            selectionCount = new MutableLiveData<>();
        }
        selectionCount.setValue(i);
    }

    /**
     * Marks loading, clears the last error, creates the repository on first use and passes this
     * view model to it.
     */
    public void loadCategories() {
        setLoading(true);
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

    /**
     * Observers are notified, and true is returned, only when the category's list becomes empty.
     * The emptied category stays in the map, and getSelectedSpecializations leaves it out.
     */
    public boolean removeSpecialization(Category category, Specialization specialization) {
        if (((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category) != null) {
            ((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category).remove(specialization);
            if (((Map<Category, List<Specialization>>) observeSelections().getValue()).get(category).size() == 0) {
                updateSelections((Map<Category, List<Specialization>>) observeSelections().getValue());
                return true;
            }
        }
        return false;
    }
}
