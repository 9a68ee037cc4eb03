// Stand-in for the push SDK's check for the GMS and HMS location libraries on the class path.
package libs;

public final class LocationLibraryChecker {
    public static final LocationLibraryChecker INSTANCE = new LocationLibraryChecker();

    public boolean hasGMSLocationLibrary() {
        return hasClass("com.google.android.gms.location.LocationServices");
    }

    public boolean hasHMSLocationLibrary() {
        return hasClass("com.huawei.hms.location.LocationServices");
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
