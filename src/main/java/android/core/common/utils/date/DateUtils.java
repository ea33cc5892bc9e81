package android.core.common.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Formats a backend timestamp, given in seconds, with the pattern.
     */
    public static String format(long timestampInSeconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestampInSeconds * 1000));
    }
}
