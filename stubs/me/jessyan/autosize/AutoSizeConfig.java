// Stands in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, github.com/JessYanCoding/AndroidAutoSize), which
// no registry serves: the stand-in does not rescale density; the setting is kept.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean mExcludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** true: text sizes ignore the system font scale. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        mExcludeFontScale = excludeFontScale;
        return this;
    }
}
