package app.callbacks;

import androidx.annotation.Nullable;

import com.talririo.data.models.VernacularKeyValueContent;

public interface ContentActionListener {
  /**
   * Every argument may be null; onContentAction passes two strings, content and a payload.
   */
  void onContentAction(@Nullable String string1, @Nullable VernacularKeyValueContent content, @Nullable String string2, @Nullable Object object);

  void onContentSelected(@Nullable String string);

  void onContentDismissed(@Nullable String string);
}
