/*
 * Holds the state of a category and specialization picker as lazily created live data: the
 * selected category and specialization, the loaded lists, a loading flag and the last error.
 * loadCategories and loadSpecializations raise loading, clear the error and hand the view model
 * itself to a lazily created JobCategoryRepository, and onCategoriesLoaded publishes the category
 * list. Selecting a category always clears the selected specialization first. All writes use
 * setValue, so they must run on the main thread.
 */
package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.repository.JobCategoryRepository;

import java.util.List;

public class CategoryViewModel extends ViewModel {

  private MutableLiveData<Boolean> loading;
  private MutableLiveData<Category> selectedCategory;
  private MutableLiveData<Specialization> selectedSpecialization;
  private MutableLiveData<List<Category>> categories;
  private MutableLiveData<List<Specialization>> specializations;
  private MutableLiveData<Throwable> error;
  /**
   * Created on the first load call and then reused for every later request.
   */
  private JobCategoryRepository repository;

  public LiveData<List<Category>> getCategories() {
    if (categories == null) {
      categories = new MutableLiveData<>();
    }
    return categories;
  }

  public LiveData<Throwable> getError() {
    if (error == null) {
      error = new MutableLiveData<>();
    }
    return error;
  }

  /**
   * Applies defaultValue only when the flag has no value yet; after setLoading(true),
   * observeLoading(false) still returns true.
   */
  public LiveData<Boolean> observeLoading(boolean defaultValue) {
    if (loading == null) {
      loading = new MutableLiveData<>();
    }

    if (loading.getValue() == null) {
      loading.setValue(defaultValue);
    }

    return loading;
  }

  public LiveData<Category> getSelectedCategory() {
    if (selectedCategory == null) {
      selectedCategory = new MutableLiveData<>();
    }
    return selectedCategory;
  }

  public LiveData<Specialization> getSelectedSpecialization() {
    if (selectedSpecialization == null) {
      selectedSpecialization = new MutableLiveData<>();
    }
    return selectedSpecialization;
  }

  public LiveData<List<Specialization>> getSpecializations() {
    if (specializations == null) {
      specializations = new MutableLiveData<>();
    }
    return specializations;
  }

  public void setError(Throwable throwable) {
    if (error == null) {
      error = new MutableLiveData<>();
    }

    error.setValue(throwable);
  }

  public void setLoading(boolean value) {
    if (loading == null) {
      loading = new MutableLiveData<>();
    }

    loading.setValue(value);
  }

  public void setSelectedCategory(Category category) {
    if (selectedCategory == null) {
      selectedCategory = new MutableLiveData<>();
    }

    // Cleared before the category is set, so an observer of the category never reads a
    // specialization chosen under the previous category.
    setSelectedSpecialization(null);
    selectedCategory.setValue(category);
  }

  public void setSelectedSpecialization(Specialization specialization) {
    if (selectedSpecialization == null) {
      selectedSpecialization = new MutableLiveData<>();
    }

    selectedSpecialization.setValue(specialization);
  }

  public void setSpecializations(List<Specialization> specializationList) {
    if (specializations == null) {
      specializations = new MutableLiveData<>();
    }

    specializations.setValue(specializationList);
  }

  public void loadCategories() {
    setLoading(true);
    setError(null);

    if (repository == null) {
      repository = new JobCategoryRepository();
    }

    repository.loadJobCategories(this);
  }

  public void loadSpecializations(Category category) {
    // A null category returns at once, leaving loading and error as they were.
    if (category == null) {
      return;
    }

    setLoading(true);
    setError(null);

    if (repository == null) {
      repository = new JobCategoryRepository();
    }

    repository.loadJobSpecializationsByCategory(category, this);
  }

  public void onCategoriesLoaded(BaseResponse response) {
    // Unchecked cast: data that is not a List throws here, while a list of another element type
    // passes and fails only when an element is read as a Category.
    List<Category> mList = (List<Category>) response.getData();
    if (categories == null) {
      categories = new MutableLiveData<>();
    }
    categories.setValue(mList);
  }
}
