/*
 * Holds one ProfileModel in a final field so that it can serve as a ProfileList entry.
 */
package app.user;

import profile.ProfileList;
import ui.ProfileModel;

public final class ProfileHolder implements ProfileList.Entry {
   public final ProfileModel profile;

   public ProfileHolder(ProfileModel profile) {
      this.profile = profile;
   }
}
