package polls.app.core.api;

/**
 * Switches that force the API environment over the one the build type picks.
 */
public final class ApiConfig {

    public static boolean useUat = false;

    public static boolean useRelease = false;
}
