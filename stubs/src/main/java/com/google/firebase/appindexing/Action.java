// Stand-in for Firebase App Indexing's user action (App Indexing is not served here).
package com.google.firebase.appindexing;

public class Action {
    private final String type;
    private final String name;
    private final String url;

    Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public static class Builder {
        private final String type;
        private String name;
        private String url;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setObject(String name, String url) {
            this.name = name;
            this.url = url;
            return this;
        }

        public Action build() {
            return new Action(type, name, url);
        }
    }
}
