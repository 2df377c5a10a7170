/*
 * Second Gson type token for List<PackagesBannerAdResponse>, with the same generic type as
 * PackagesBannerAdListTypeToken.
 */
package com.talririo.base;

import com.google.gson.reflect.TypeToken;
import com.talririo.data.network.response.PackagesBannerAdResponse;

import java.util.List;

class PackagesBannerAdListTypeTokenSecond extends TypeToken<List<PackagesBannerAdResponse>> {
}
