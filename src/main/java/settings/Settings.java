package settings;

public final class Settings {
    private Settings() {
    }

    /**
     * UpnpHelper's constructor takes two of these and keeps neither.
     */
    public static final class ViewInfo {
    }
}
