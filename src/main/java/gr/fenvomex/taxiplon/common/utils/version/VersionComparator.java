package gr.fenvomex.taxiplon.common.utils.version;

/**
 * Compares dotted version names ("8.5.2") part by part as numbers; a missing or non-numeric part
 * counts as 0.
 */
public class VersionComparator {

    /**
     * 0 when the versions are equal, 1 when current is newer than min, 2 when it is older.
     */
    public int compare(String current, String min) {
        String[] currentParts = current == null ? new String[0] : current.split("\\.");
        String[] minParts = min == null ? new String[0] : min.split("\\.");
        for (int i = 0; i < Math.max(currentParts.length, minParts.length); i++) {
            int currentPart = partAt(currentParts, i);
            int minPart = partAt(minParts, i);
            if (currentPart != minPart) {
                return currentPart > minPart ? 1 : 2;
            }
        }
        return 0;
    }

    private static int partAt(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String digits = parts[index].replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
