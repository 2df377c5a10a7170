/*
 * Gson type token for List<PackagesBannerAdResponse>, which getPackagesPageAdBanners uses to parse
 * banners.
 */
package com.talririo.base;

import com.google.gson.reflect.TypeToken;
import com.talririo.data.network.response.PackagesBannerAdResponse;

import java.util.List;

class PackagesBannerAdListTypeToken extends TypeToken<List<PackagesBannerAdResponse>> {
}
