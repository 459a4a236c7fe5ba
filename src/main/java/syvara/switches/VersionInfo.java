/*
 * Holds the build numbers read from the version properties and formats them. Everything stays null
 * until loadVersion receives a non-null Properties object.
 */
package syvara.switches;

import java.util.Properties;

public class VersionInfo {
    private static String major;
    private static String minor;
    private static String revision;

    private static String build;
    private static String mcVersion;
    
    public static void loadVersion(Properties props) {
    	if (props != null) {
    		major = props.getProperty("mod.build.major.number");
    		minor = props.getProperty("mod.build.minor.number");
    		revision = props.getProperty("mod.build.revision.number");
    		build = props.getProperty("mod.build.build.number");
    		mcVersion = props.getProperty("mod.build.mcversion");
    	}
    }

    public static final String version() {
        // For example, major 1, minor 2, revision 3 and build 45 give "1.2.3 build 45"; unset
        // fields print as "null".
        return String.format("%s.%s.%s build %s", major, minor, revision, build);
    }

    public static final String getMcVersion() {
		return mcVersion;
	}
}
