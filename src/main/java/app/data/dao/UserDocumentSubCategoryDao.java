package app.data.dao;

import content.ContentEntry;

import java.util.List;

/**
 * Declares sub-category lookups and the bulk insert.
 */
public interface UserDocumentSubCategoryDao {
  void insertAll(List entities);

  List getSubCategoriesByCategoryId(String code);

  ContentEntry findSubCategory(String categoryId, String code);
}
