package your.pack.harta;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "your.pack.harta";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 34;
    public static final String VERSION_NAME = "3.24";
}
