// Stand-in for a Google Places prediction request (places is not served here).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.util.Arrays;
import java.util.List;

public class FindAutocompletePredictionsRequest {
    private final String query;
    private final List<String> countries;

    FindAutocompletePredictionsRequest(String query, List<String> countries) {
        this.query = query;
        this.countries = countries;
    }

    public String getQuery() {
        return query;
    }

    public List<String> getCountries() {
        return countries;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String query;
        private List<String> countries;

        public Builder setLocationBias(RectangularBounds bounds) {
            return this;
        }

        public Builder setCountries(String... countries) {
            this.countries = Arrays.asList(countries);
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query, countries);
        }
    }
}
