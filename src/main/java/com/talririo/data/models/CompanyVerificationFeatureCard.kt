/*
 * Display content for one verification feature card; every field defaults to empty.
 */
package com.talririo.data.models

data class CompanyVerificationFeatureCard(
    val title: String = "",
    val description: String = "",
    val banner_image: String = "",
    val features: List<String> = arrayListOf()
)
