/*
 * Treats null, empty and whitespace-only strings alike as empty, via trim.
 */
package android.core.common.utils.common.string;

public class StringUtils {

    public static boolean isEmptyOrNull(String value) {
        return value == null || value.trim().isEmpty();
    }
}
