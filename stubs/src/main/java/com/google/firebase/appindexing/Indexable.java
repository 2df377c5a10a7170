// Stand-in for Firebase App Indexing's indexable item (App Indexing is not served here): the
// properties set on it, by name.
package com.google.firebase.appindexing;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Indexable {
    private final Map<String, Object> properties;

    Indexable(Map<String, Object> properties) {
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public static class Builder {
        private final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder() {
        }

        public Builder(String type) {
            properties.put("type", type);
        }

        public Builder setName(String name) {
            properties.put("name", name);
            return this;
        }

        public Builder setText(String text) {
            properties.put("text", text);
            return this;
        }

        public Builder setDescription(String description) {
            properties.put("description", description);
            return this;
        }

        public Builder setUrl(String url) {
            properties.put("url", url);
            return this;
        }

        public Builder setImage(String url) {
            properties.put("image", url);
            return this;
        }

        public Builder setKeywords(String... keywords) {
            properties.put("keywords", Arrays.asList(keywords));
            return this;
        }

        public Indexable build() {
            return new Indexable(properties);
        }
    }
}
