/*
 * Holds the fields Gson reads from a token's claims, keyed alg, typ, user_id, roles, iat, exp and
 * the hrms_, employee_ and company_ keys, all kept as strings, and turns two of them into role
 * answers. Every role method compares the field jtkUrl (the roles key) and hrmsRole against Role
 * constants, calling equals on the constant, so a missing claim fails the match instead of
 * throwing. The setters let callers fill or alter a container by hand, and the role methods read
 * the current values each time, so they reflect any later set call.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.talririo.enums.Role;

public class JwtTokenContainer {
    @SerializedName("alg")
    private String jtkAlg;
    @SerializedName("typ")
    private String jtkTyp;
    @SerializedName("user_id")
    private String jtkUid;
    /**
     * The roles claim lands in jtkUrl, and every role check below reads it under that name.
     */
    @SerializedName("roles")
    private String jtkUrl;
    @SerializedName("iat")
    private String iat;
    /**
     * iat and exp stay as raw strings; nothing here parses or compares them.
     */
    @SerializedName("exp")
    private String exp;
    @SerializedName("name")
    private String name;

    @SerializedName("hrms_user_id")
    private String jtkHrmsUid;
    @SerializedName("employee_id")
    private String jtkHrmsEmpId;
    @SerializedName("company_id")
    private String jtkHrmsCmpId;
    @SerializedName("issued_from")
    private String jtkIssuedFrom;

    @SerializedName("hrms_roles")
    private String hrmsRole;

    @SerializedName("hrms_role_id")
    private String jtkHrmsRoleId;

    @SerializedName("employee_header_group_id")
    private String jtkHrmsHeaderGroupId;

    // if isStaff is true the role is staff or employer
    // if isStaff is false the role is candidate or employer
    public String getAnalyticsRole(boolean isStaff) {
        // Trace: isStaff true, roles matching EMPLOYEE and hrmsRole matching BUSINESS_STAFF gives
        // STAFF. The same call with hrmsRole null gives EMPLOYER, as does isStaff false with any
        // roles value other than EMPLOYEE.
        if (isStaff) {
            return (isStaff() ? Role.STAFF : Role.EMPLOYER).getRole();
        } else {
            return (isCandidate() ? Role.CANDIDATE : Role.EMPLOYER).getRole();
        }
    }

    /**
     * Only two pairs pick a narrower role: EMPLOYEE roles with BUSINESS_STAFF hrmsRole, or
     * EMPLOYER roles with BUSINESS_MANAGER hrmsRole. Every other pair, including both claims
     * absent, falls through to BUSINESS_OWNER.
     */
    public String getHrmsUserRole() {
        if (Role.EMPLOYEE.getRole().equals(jtkUrl)) {
            if (Role.BUSINESS_STAFF.getRole().equals(hrmsRole))
                return Role.BUSINESS_STAFF.getRole();
        }
        if (Role.EMPLOYER.getRole().equals(jtkUrl)) {
            if (Role.BUSINESS_MANAGER.getRole().equals(hrmsRole)) {
                return Role.BUSINESS_MANAGER.getRole();
            }
        }
        return Role.BUSINESS_OWNER.getRole();
    }

    /**
     * This is a two-way split on isCandidate, so a missing or unrecognised roles claim reports
     * EMPLOYER.
     */
    public String getRole() {
        return isCandidate() ? Role.EMPLOYEE.getRole() : Role.EMPLOYER.getRole();
    }

    public String getExp() {
        return exp;
    }

    public String getHrmsRole() {
        return hrmsRole;
    }

    public String getIat() {
        return iat;
    }

    public String getJtkAlg() {
        return jtkAlg;
    }

    public String getJtkHrmsCmpId() {
        return jtkHrmsCmpId;
    }

    public String getJtkHrmsEmpId() {
        return jtkHrmsEmpId;
    }

    public String getJtkHrmsHeaderGroupId() {
        return jtkHrmsHeaderGroupId;
    }

    public String getJtkHrmsRoleId() {
        return jtkHrmsRoleId;
    }

    public String getJtkHrmsUid() {
        return jtkHrmsUid;
    }

    public String getJtkIssuedFrom() {
        return jtkIssuedFrom;
    }

    public String getJtkTyp() {
        return jtkTyp;
    }

    public String getJtkUid() {
        return jtkUid;
    }

    public String getJtkUrl() {
        return jtkUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isCandidate() {
        return Role.EMPLOYEE.getRole().equals(jtkUrl);
    }

    /**
     * This is true when either claim alone matches, roles as EMPLOYER or hrmsRole as
     * BUSINESS_OWNER. It does not exclude a token whose roles claim also makes isCandidate true.
     */
    public boolean isEmployer() {
        return Role.EMPLOYER.getRole().equals(jtkUrl) || Role.BUSINESS_OWNER.getRole().equals(hrmsRole);
    }

    /**
     * Both claims must match, so every staff token also passes isCandidate.
     */
    public boolean isStaff() {
        return Role.EMPLOYEE.getRole().equals(jtkUrl) &&
                Role.BUSINESS_STAFF.getRole().equals(hrmsRole);
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setHrmsRole(String hrmsRole) {
        this.hrmsRole = hrmsRole;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public void setJtkAlg(String jtkAlg) {
        this.jtkAlg = jtkAlg;
    }

    public void setJtkHrmsCmpId(String jtkHrmsCmpId) {
        this.jtkHrmsCmpId = jtkHrmsCmpId;
    }

    public void setJtkHrmsEmpId(String jtkHrmsEmpId) {
        this.jtkHrmsEmpId = jtkHrmsEmpId;
    }

    public void setJtkHrmsHeaderGroupId(String jtkHrmsHeaderGroupId) {
        this.jtkHrmsHeaderGroupId = jtkHrmsHeaderGroupId;
    }

    public void setJtkHrmsRoleId(String jtkHrmsRoleId) {
        this.jtkHrmsRoleId = jtkHrmsRoleId;
    }

    public void setJtkHrmsUid(String jtkHrmsUid) {
        this.jtkHrmsUid = jtkHrmsUid;
    }

    public void setJtkIssuedFrom(String jtkIssuedFrom) {
        this.jtkIssuedFrom = jtkIssuedFrom;
    }

    public void setJtkTyp(String jtkTyp) {
        this.jtkTyp = jtkTyp;
    }

    public void setJtkUid(String jtkUid) {
        this.jtkUid = jtkUid;
    }

    public void setJtkUrl(String jtkUrl) {
        this.jtkUrl = jtkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public String toString() {
        // The text covers the claims up to jtkIssuedFrom but leaves out hrmsRole, jtkHrmsRoleId
        // and jtkHrmsHeaderGroupId.
        return "JwtTokenContainer{" +
                "jtkAlg='" + jtkAlg + '\'' +
                ", jtkTyp='" + jtkTyp + '\'' +
                ", jtkUid='" + jtkUid + '\'' +
                ", jtkUrl='" + jtkUrl + '\'' +
                ", iat='" + iat + '\'' +
                ", exp='" + exp + '\'' +
                ", name='" + name + '\'' +
                ", jtkHrmsUid='" + jtkHrmsUid + '\'' +
                ", jtkHrmsEmpId='" + jtkHrmsEmpId + '\'' +
                ", jtkHrmsCmpId='" + jtkHrmsCmpId + '\'' +
                ", jtkIssuedFrom='" + jtkIssuedFrom + '\'' +
                '}';
    }
}
