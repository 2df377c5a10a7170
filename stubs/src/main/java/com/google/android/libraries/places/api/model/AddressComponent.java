// Stand-in for a Google Places address part (places is not served here).
package com.google.android.libraries.places.api.model;

import java.util.List;

public class AddressComponent {
    private final String name;
    private final List<String> types;

    public AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
