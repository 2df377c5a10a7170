/*
 * Loads job categories and their specializations through ApiManager and writes each result or
 * error into the view model passed with the request. There are two parallel paths, one for
 * SpecializationSelectionViewModel and one for CategoryViewModel, and each has a categories call
 * and a per-category specializations call. Every handler, on success or error, stores its outcome
 * first and then calls setLoading(false), so the view model holds the data or error before the
 * loading flag clears.
 */
package com.talririo.data.repository;

import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.SpecializationResponse;
import com.talririo.data.viewmodels.CategoryViewModel;
import com.talririo.data.viewmodels.SpecializationSelectionViewModel;

import java.util.ArrayList;

/**
 * Keeps no state; view models are passed with each call and held only by the request lambdas.
 */
public class JobCategoryRepository  {

    private static void handleCategoriesSuccess(SpecializationSelectionViewModel viewModel, BaseResponse response) {
        viewModel.onCategoriesLoaded(response);
        viewModel.setLoading(false);
    }

    private static void handleCategoriesError(SpecializationSelectionViewModel viewModel, Throwable t) {
        viewModel.setError(t);
        viewModel.setLoading(false);
    }

    public void loadCategories(SpecializationSelectionViewModel viewModel) {
        // Passes null as the first argument. The response goes unchanged to onCategoriesLoaded, so
        // any handling of null data is left to the view model.
        ApiManager.getInstance(true).getJobCategories(null,
                response -> handleCategoriesSuccess(viewModel,response),
                t -> handleCategoriesError(viewModel,t));
    }

    private static void handleJobCategoriesSuccess(CategoryViewModel viewModel, BaseResponse response) {
        viewModel.onCategoriesLoaded(response);
        viewModel.setLoading(false);
    }

    private static void handleJobCategoriesError(CategoryViewModel viewModel, Throwable t) {
        viewModel.setError(t);
        viewModel.setLoading(false);
    }

    public void loadJobCategories(CategoryViewModel viewModel) {
        ApiManager.getInstance(true).getJobCategories(null,
                response -> handleJobCategoriesSuccess(viewModel,response),
                t -> handleJobCategoriesError(viewModel,t));
    }

    private static void handleSpecializationsSuccess(SpecializationSelectionViewModel viewModel, Category category, BaseResponse response) {
        // Stores the list under the category captured when the request was made, so overlapping
        // requests each land under their own category; null data becomes an empty list.
        viewModel.putCategory(category, response.getData()!=null ? ((SpecializationResponse)response.getData()).getSpecializations(): new ArrayList<>());
        viewModel.setLoading(false);
    }

    private static void handleSpecializationsError(SpecializationSelectionViewModel viewModel, Throwable t) {
        viewModel.setError(t);
        viewModel.setLoading(false);
    }

    public void loadSpecializationsByCategory(Category category, SpecializationSelectionViewModel viewModel) {
        // Unlike the categories calls, this call subscribes the two handlers to the object
        // ApiManager returns. category must be non-null, because its key is read before the
        // request.
        ApiManager.getInstance(true).getSpecializationsByCategory(category.getKey(),null)
                .subscribe(response -> handleSpecializationsSuccess(viewModel, category,response),
                        t -> handleSpecializationsError(viewModel,t));
    }

    private static void handleJobSpecializationsSuccess(CategoryViewModel viewModel, BaseResponse response) {
        // No category is passed along, so the view model cannot tell which request a list came
        // from; null data becomes an empty list.
        viewModel.setSpecializations(response.getData()!=null ? ((SpecializationResponse)response.getData()).getSpecializations(): new ArrayList<>());
        viewModel.setLoading(false);
    }

    private static void handleJobSpecializationsError(CategoryViewModel viewModel, Throwable t) {
        viewModel.setError(t);
        viewModel.setLoading(false);
    }

    public void loadJobSpecializationsByCategory(Category category, CategoryViewModel viewModel) {
        ApiManager.getInstance(true).getSpecializationsByCategory(category.getKey(),null)
                .subscribe(response -> handleJobSpecializationsSuccess(viewModel,response),
                        t -> handleJobSpecializationsError(viewModel,t));
    }
}
