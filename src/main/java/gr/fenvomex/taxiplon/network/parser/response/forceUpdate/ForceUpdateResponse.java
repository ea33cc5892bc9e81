/*
 * Read-only holder of the start-up reply's fields. It has only getters, so its values come from
 * deserialization and nothing here checks or converts them.
 */
package gr.fenvomex.taxiplon.network.parser.response.forceUpdate;

import java.util.List;

/**
 * Start-up data: minimum app versions, welcome messages, restricted areas, and the user's
 * blocked state and cancellation limits (dates as "yyyy-MM-dd HH:mm:ss", null when none).
 */
public class ForceUpdateResponse {
    /**
     * Null when the reply omits the list; the getter returns the list object itself.
     */
    private List<Restriction> restrictions;
    private String minVersion_Android;
    private String minVersion_Huawei;
    private ForceUpdateWelcomeMessages welcome_Messages;
    private boolean userBlocked;
    /**
     * Returned as an unparsed string; callers parse it and must handle null.
     */
    private String punishedUntil;
    /**
     * The int counts default to 0 when never set, which cannot be told apart from an explicit
     * zero.
     */
    private int cancellationsPeriodInDays;
    private int maxCancellationsAllowed;
    private int activeCancellations;
    private String firstCancellation;
    private int punishedDurationDays;

    public List<Restriction> getRestrictions() {
        return restrictions;
    }

    public String getMinVersion_Android() {
        return minVersion_Android;
    }

    public String getMinVersion_Huawei() {
        return minVersion_Huawei;
    }

    public ForceUpdateWelcomeMessages getWelcome_Messages() {
        return welcome_Messages;
    }

    public boolean isUserBlocked() {
        return userBlocked;
    }

    public String getPunishedUntil() {
        return punishedUntil;
    }

    public int getCancellationsPeriodInDays() {
        return cancellationsPeriodInDays;
    }

    public int getMaxCancellationsAllowed() {
        return maxCancellationsAllowed;
    }

    public int getActiveCancellations() {
        return activeCancellations;
    }

    public String getFirstCancellation() {
        return firstCancellation;
    }

    public int getPunishedDurationDays() {
        return punishedDurationDays;
    }
}
