/*
 * Wraps a list of UserContact database entities under the JSON key "contacts"; the list starts as
 * null and is then omitted under Gson's default settings.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.UserContact;

import java.util.List;

public class ContactRequest {

    @SerializedName("contacts")
    @Expose
    private List<UserContact> contacts = null;

    public List<UserContact> getContacts() {
        return contacts;
    }

    public void setContacts(List<UserContact> contacts) {
        this.contacts = contacts;
    }

}
