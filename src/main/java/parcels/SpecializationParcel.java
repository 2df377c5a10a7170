package parcels;

import com.talririo.data.network.response.Specialization;

import java.io.Serializable;

/**
 * The form of a Specialization carried inside a JobRelevanceParceler; getSpecialization builds it
 * back.
 */
public class SpecializationParcel implements Serializable {
    private Integer priority;
    private String key;
    private String value;

    public Specialization getSpecialization() {
        Specialization specialization = new Specialization(key, value);
        specialization.setPriority(priority);
        return specialization;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
