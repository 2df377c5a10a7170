package parcel;

import com.talririo.data.network.response.Category;

import java.io.Serializable;

/**
 * The form of a Category carried inside a JobRelevanceParceler; getCategory builds it back.
 */
public class CategoryParceler implements Serializable {
    private String key;
    private String url;
    private String value;
    private String description;

    public Category getCategory() {
        Category category = new Category(key, value);
        category.setUrl(url);
        category.setDescription(description);
        return category;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
