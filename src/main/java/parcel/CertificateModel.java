package parcel;

import com.talririo.data.network.response.Certification;

import java.io.Serializable;

import app.callbacks.AchievementParcelSource;

/**
 * The form of a Certification that an AdapterModel carries between screens; getCertification
 * builds the Certification back from it.
 */
public class CertificateModel implements AchievementParcelSource, Serializable {
    private String id;
    private String name;
    private String issueYear;
    private String issuingAuthority;

    public Certification getCertification() {
        Certification certification = new Certification();
        certification.setCertificationId(id);
        certification.setCertificateName(name);
        certification.setIssueYear(issueYear);
        certification.setIssuingAuthority(issuingAuthority);
        return certification;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIssueYear(String issueYear) {
        this.issueYear = issueYear;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }
}
