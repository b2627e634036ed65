package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Places SDK autocomplete request. */
public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final List<String> countries;
    private final TypeFilter typeFilter;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(final Builder builder) {
        this.query = builder.query;
        this.countries = builder.countries;
        this.typeFilter = builder.typeFilter;
        this.sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static FindAutocompletePredictionsRequest newInstance(final String query) {
        return builder().setQuery(query).build();
    }

    public String getQuery() {
        return query;
    }

    public List<String> getCountries() {
        return countries;
    }

    public TypeFilter getTypeFilter() {
        return typeFilter;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    /** Builds a request. */
    public static final class Builder {
        private String query;
        private List<String> countries = Collections.emptyList();
        private TypeFilter typeFilter;
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(final String query) {
            this.query = query;
            return this;
        }

        public Builder setCountries(final List<String> countries) {
            this.countries = countries == null ? Collections.<String>emptyList() : countries;
            return this;
        }

        public Builder setTypeFilter(final TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setSessionToken(final AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
