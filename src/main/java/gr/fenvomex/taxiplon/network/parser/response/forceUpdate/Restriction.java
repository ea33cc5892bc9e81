package gr.fenvomex.taxiplon.network.parser.response.forceUpdate;

/**
 * An area, as an encoded polyline, where calls are restricted.
 */
public class Restriction {
    private String polyline;

    public String getPolyline() {
        return polyline;
    }
}
