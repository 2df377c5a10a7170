/*
 * Process-wide holder for session fields such as token, email, locale, name and the login flag,
 * reached through getInstance.
 */
package app.localization;

public class UserSession {
    private static volatile UserSession instance;
    private Boolean cachedFlag = null;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance. The second check inside the lock stops two threads from creating separate ones.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    private boolean verified = false;

    private boolean active = false;

    private boolean version = false;
    private int versionCode = -1;

    /**
     * Returns versionCode, which starts at -1, not the boolean version field.
     */
    public int getVersion() {
        return versionCode;
    }

    private boolean loggedIn = false;

    private String token;
    private String email;
    private String locale;
    private String name;


    public String getToken() {
        return token;
    }

    public String getEmail() {
        return email;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }


}
