package gr.fenvomex.taxiplon.common.utils.restrictReservations;

import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.Restriction;

import java.util.List;

/**
 * The restrictions the server last reported (set by Home from the force-update check). While any
 * is in force, reservation screens show the restriction notice; otherwise the general
 * reservation information.
 */
public class RestrictReservationsUtil {
    public static List<Restriction> restrictionsList;

    private RestrictReservationsUtil() {
    }

    public static boolean isRestrictReservations() {
        return restrictionsList != null && !restrictionsList.isEmpty();
    }

    public static boolean isRestrictCodeNull() {
        return !isRestrictReservations();
    }
}
