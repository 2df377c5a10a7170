/*
 * Describes one feed entry that Gson fills from JSON using the serialized key names, plus two
 * local fields, order and isExpanded, which have no key name and keep their defaults unless the
 * app sets them. DIFF_CALLBACK lets a DiffUtil-based list match old and new entries by id and then
 * detect changed content through data-class equality.
 */
package com.talririo.data.models

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.talririo.data.network.response.ActivityDefinitionModel
import com.talririo.data.network.response.UiPropertiesModel

data class FeedModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("activity_definition")
    var activityDefinition: ActivityDefinitionModel? = null,
    @SerializedName("employee_id")
    var employeeId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subTitle: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("badge_image")
    var badgeImage: String? = null,
    @SerializedName("banner_image")
    var bannerImage: String? = null,
    @SerializedName("deep_link")
    var deepLink: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("ui_properties")
    var uiProperties: UiPropertiesModel? = null,

    var order: Long = 0L,
    var isExpanded: Boolean = false
) {

    companion object {
        /**
         * Identity comes from id alone, so two models with id "a" that differ only in title count
         * as the same item with changed contents, and the row updates rather than being removed
         * and re-inserted.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<FeedModel> = object : DiffUtil.ItemCallback<FeedModel>() {
            override fun areItemsTheSame(oldModel: FeedModel, newModel: FeedModel): Boolean {
                return oldModel.id == newModel.id
            }

            override fun areContentsTheSame(oldModel: FeedModel, newModel: FeedModel): Boolean {
                // Data-class equality compares every constructor property, including order and
                // isExpanded, so changing only isExpanded counts as changed content.
                return oldModel == newModel
            }
        }
    }
}
