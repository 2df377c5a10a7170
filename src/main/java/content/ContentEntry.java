/*
 * Holds a content string together with a path, module name, language code, app version and sync
 * timestamp. Every field is public and also has a getter and a setter. moduleName and languageCode
 * start as empty strings, path and content start as null, and the numbers start at zero.
 */
package content;

public class ContentEntry {

    public int appVersion;
    public String path, content;
    public long syncTimestamp;
    public String moduleName = "";
    public String languageCode = "";

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSyncTimestamp() {
        return syncTimestamp;
    }

    public void setSyncTimestamp(long syncTimestamp) {
        this.syncTimestamp = syncTimestamp;
    }
}
