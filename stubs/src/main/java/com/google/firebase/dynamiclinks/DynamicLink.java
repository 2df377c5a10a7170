// Stand-in for Firebase Dynamic Links' link builder (not served here): builds a long link on the
// domain prefix with the deep link and the parameters as query parameters.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri link;
        private String domain = "";
        private AndroidParameters android;
        private GoogleAnalyticsParameters analytics;
        private SocialMetaTagParameters social;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            this.domain = prefix == null ? "" : prefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            this.android = parameters;
            return this;
        }

        public Builder setGoogleAnalyticsParameters(GoogleAnalyticsParameters parameters) {
            this.analytics = parameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters parameters) {
            this.social = parameters;
            return this;
        }

        private Uri longLink() {
            Uri base = Uri.parse(domain.contains("://") ? domain : "https://" + domain);
            Uri.Builder b = base.buildUpon();
            if (link != null) b.appendQueryParameter("link", link.toString());
            if (android != null) {
                b.appendQueryParameter("apn", android.packageName);
                if (android.minimumVersion != 0) b.appendQueryParameter("amv", String.valueOf(android.minimumVersion));
                if (android.fallbackUrl != null) b.appendQueryParameter("afl", android.fallbackUrl.toString());
            }
            if (analytics != null) {
                if (analytics.source != null) b.appendQueryParameter("utm_source", analytics.source);
                if (analytics.medium != null) b.appendQueryParameter("utm_medium", analytics.medium);
                if (analytics.campaign != null) b.appendQueryParameter("utm_campaign", analytics.campaign);
            }
            if (social != null) {
                if (social.title != null) b.appendQueryParameter("st", social.title);
                if (social.description != null) b.appendQueryParameter("sd", social.description);
                if (social.imageUrl != null) b.appendQueryParameter("si", social.imageUrl.toString());
            }
            return b.build();
        }

        public DynamicLink buildDynamicLink() {
            return new DynamicLink(longLink());
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri built = longLink();
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return built;
                }

                @Override
                public Uri getPreviewLink() {
                    return built.buildUpon().appendQueryParameter("d", "1").build();
                }
            });
        }
    }

    public static final class AndroidParameters {
        final String packageName;
        final int minimumVersion;
        final Uri fallbackUrl;

        AndroidParameters(String packageName, int minimumVersion, Uri fallbackUrl) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
            this.fallbackUrl = fallbackUrl;
        }

        public static final class Builder {
            private final String packageName;
            private int minimumVersion;
            private Uri fallbackUrl;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setMinimumVersion(int version) {
                this.minimumVersion = version;
                return this;
            }

            public Builder setFallbackUrl(Uri url) {
                this.fallbackUrl = url;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, minimumVersion, fallbackUrl);
            }
        }
    }

    public static final class GoogleAnalyticsParameters {
        final String source;
        final String medium;
        final String campaign;

        GoogleAnalyticsParameters(String source, String medium, String campaign) {
            this.source = source;
            this.medium = medium;
            this.campaign = campaign;
        }

        public static final class Builder {
            private String source;
            private String medium;
            private String campaign;

            public Builder setSource(String source) {
                this.source = source;
                return this;
            }

            public Builder setMedium(String medium) {
                this.medium = medium;
                return this;
            }

            public Builder setCampaign(String campaign) {
                this.campaign = campaign;
                return this;
            }

            public GoogleAnalyticsParameters build() {
                return new GoogleAnalyticsParameters(source, medium, campaign);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri imageUrl;

        SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }
}
