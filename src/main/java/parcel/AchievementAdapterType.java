package parcel;

import com.talririo.data.network.response.Achievement;

import java.io.Serializable;

import app.callbacks.AchievementParcelSource;

/**
 * The form of an Achievement that an AdapterModel carries between screens; getAchievement builds
 * the Achievement back from it.
 */
public class AchievementAdapterType implements AchievementParcelSource, Serializable {
    private String achievementID;
    private String achievementName;
    private String issueYear;
    private String issuingAuthority;

    public Achievement getAchievement() {
        Achievement achievement = new Achievement();
        achievement.setAchievementID(achievementID);
        achievement.setAchievementName(achievementName);
        achievement.setIssueYear(issueYear);
        achievement.setIssuingAuthority(issuingAuthority);
        return achievement;
    }

    public void setAchievementID(String achievementID) {
        this.achievementID = achievementID;
    }

    public void setAchievementName(String achievementName) {
        this.achievementName = achievementName;
    }

    public void setIssueYear(String issueYear) {
        this.issueYear = issueYear;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }
}
