// Stand-in for Google Places' address parts list (places is not served here).
package com.google.android.libraries.places.api.model;

import java.util.List;

public class AddressComponents {
    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
