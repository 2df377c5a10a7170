package parcel;

import com.talririo.data.network.response.JobRole;

import java.io.Serializable;

/**
 * The form of a JobRole carried inside a JobRelevanceParceler; getJobRole builds it back.
 */
public class JobRoleParceler implements Serializable {
    private String key;
    private Integer priority;
    private String role;

    public JobRole getJobRole() {
        JobRole jobRole = new JobRole(key, role);
        jobRole.setPriority(priority);
        return jobRole;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
