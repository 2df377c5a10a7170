/*
 * Content event listener: an action carries a type, a VernacularKeyValueContent, input text and an
 * untyped item; selection and dismissal carry only the type; every value is nullable.
 */
package app.callbacks;

import androidx.annotation.Nullable;

import com.talririo.data.models.VernacularKeyValueContent;

public interface ContentActionListener {
  void onContentAction(@Nullable String type, @Nullable VernacularKeyValueContent content, @Nullable String inputText, @Nullable Object item);

  void onContentSelected(@Nullable String type);

  void onContentDismissed(@Nullable String type);
}
