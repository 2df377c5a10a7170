package com.talririo.data.models;

import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.network.request.UserProfileRequest;

/**
 * Recruiter fields edited on the profile screen. Only the fields that were set go into the
 * update request; the company name is kept for the screen, the request carries the company id.
 */
public class RecruiterInfoModel {
    private String name;
    private String mobileNo;
    private String email;
    private String gender;
    private String profilePic;
    private String companyId;
    private String companyName;
    private String designation;
    private UserAddress addressModel;

    public UserProfileRequest getRecruiterUpdateRequest() {
        UserProfileRequest request = new UserProfileRequest();
        request.setName(name);
        request.setMobileNo(mobileNo);
        request.setEmail(email);
        request.setGender(gender);
        if (profilePic != null) {
            request.setProfilePicUrl(profilePic);
        }
        if (companyId != null) {
            request.setCompanyId(companyId);
        }
        if (designation != null) {
            request.setDesignation(designation);
        }
        if (addressModel != null) {
            request.setAddress(addressModel.getAddressRequest());
        }
        return request;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setAddressModel(UserAddress addressModel) {
        this.addressModel = addressModel;
    }
}
