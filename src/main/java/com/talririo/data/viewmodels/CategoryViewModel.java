package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.v_2;

import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.repository.JobCategoryRepository;

import java.util.List;

/**
 * Keeps the category list, the specialization list and the current selection. Holders are created
 * on first access.
 */
public class CategoryViewModel extends k0_2 {

  private v_2<Boolean> loading;
  private v_2<Category> selectedCategory;
  private v_2<Specialization> selectedSpecialization;
  private v_2<List<Category>> categories;
  private v_2<List<Specialization>> specializations;
  private v_2<Throwable> error;
  private JobCategoryRepository repository;

  public LiveData getCategories() {
    if (categories == null) {
      categories = new v_2<>();
    }
    return categories;
  }

  public LiveData getError() {
    if (error == null) {
      error = new v_2<>();
    }
    return error;
  }

  /**
   * defaultValue applies only while the holder's current value is null, so repeated observers
   * don't reset an active loading state.
   */
  public LiveData observeLoading(boolean defaultValue) {
    if (loading == null) {
      loading = new v_2<>();
    }

    if (loading.f() == null) {
      loading.p(defaultValue);
    }

    return loading;
  }

  public LiveData getSelectedCategory() {
    if (selectedCategory == null) {
      selectedCategory = new v_2<>();
    }
    return selectedCategory;
  }

  public LiveData getSelectedSpecialization() {
    if (selectedSpecialization == null) {
      selectedSpecialization = new v_2<>();
    }
    return selectedSpecialization;
  }

  public LiveData getSpecializations() {
    if (specializations == null) {
      specializations = new v_2<>();
    }
    return specializations;
  }

  public void setError(Throwable throwable) {
    if (error == null) {
      error = new v_2<>();
    }

    error.p(throwable);
  }

  public void setLoading(boolean value) {
    if (loading == null) {
      loading = new v_2<>();
    }

    loading.p(value);
  }

  public void setSelectedCategory(Category category) {
    if (selectedCategory == null) {
      selectedCategory = new v_2<>();
    }

    // The specialization is cleared before the new category is published, so a specialization from
    // the previous category never stays selected.
    setSelectedSpecialization(null);
    selectedCategory.p(category);
  }

  public void setSelectedSpecialization(Specialization specialization) {
    if (selectedSpecialization == null) {
      selectedSpecialization = new v_2<>();
    }

    selectedSpecialization.p(specialization);
  }

  public void setSpecializations(List<Specialization> specializationList) {
    specializations.p(specializationList);
  }

  public void loadCategories() {
    setLoading(true);
    // Any earlier error is cleared so it isn't shown again for this request.
    setError(null);

    if (repository == null) {
      repository = new JobCategoryRepository();
    }

    repository.loadJobCategories(this);
  }

  public void loadSpecializations(Category category) {
    // A null category is ignored, and neither loading nor error is changed.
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
    // The response data must be a List of Category, since it is cast without a check.
    List<Category> mList = (List<Category>) response.getData();
    categories.p(mList);
  }
}
