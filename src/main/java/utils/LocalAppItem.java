/*
 * Holds one promoted app's name, icon address and package name as plain mutable fields. Each
 * getter returns null until its setter is called, and the adapter reads all three when it binds a
 * row.
 */
package utils;

/**
 * One promoted app from the backend's "localads" list.
 */
public class LocalAppItem {

    private String appName;
    private String appIcon;
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
