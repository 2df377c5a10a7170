package app.data.dao;

import app.executors.ResultCallback;
import content.ContentEntry;

import java.util.List;

/**
 * Declares sub-category lookups on top of ResultCallback.
 */
public interface UserDocumentSubCategoryDao extends ResultCallback {
  List getSubCategoriesByCategoryId(String code);

  ContentEntry findSubCategory(String categoryId, String code);
}
