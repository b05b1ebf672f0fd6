/*
 * Holds the app's fixed values: the permission request code, a preference key, and the title and
 * text of each of the three showcase tour steps.
 */
package com.fennevik.playme.HelperModule;

/**
 * App-wide constants. The permission request code is 1, which LaunchScreenActivity asks again with.
 */
public final class Constants {

    /**
     * This is the only instance, because the constructor is private. The getters are instance
     * methods, so callers reach them as Constants.INSTANCE.getX().
     */
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }

    public final int getPermissionRequestCode() {
        return 1;
    }

    public final String getShowcaseShownKey() {
        return "showcase_shown";
    }

    public final String getPlayShowcaseTitle() {
        return "Play";
    }

    public final String getPlayShowcaseDescription() {
        return "Tap here to play your music.";
    }

    public final String getSearchShowcaseTitle() {
        return "Search";
    }

    public final String getSearchShowcaseDescription() {
        return "Find a song by its title or artist.";
    }

    public final String getToolbarShowcaseTitle() {
        return "Your music";
    }

    public final String getToolbarShowcaseDescription() {
        return "Every song on this device is listed below.";
    }
}
