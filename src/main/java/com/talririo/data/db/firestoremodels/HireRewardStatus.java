/*
 * Wraps a single hire_reward_claimed flag from a map; the constructor unboxes it, so a null map or
 * a missing key throws NullPointerException.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class HireRewardStatus {
    private boolean hireRewardClaimed;

    public HireRewardStatus(Map hash) {
        setHireRewardClaimed((Boolean) hash.get("hire_reward_claimed"));
    }

    public boolean isHireRewardClaimed() {
        return hireRewardClaimed;
    }

    public void setHireRewardClaimed(boolean hireRewardClaimed) {
        this.hireRewardClaimed = hireRewardClaimed;
    }
}
