package gr.fenvomex.taxiplon.common.utils.marker;

/**
 * Gives MarkerAnimationUtils the polylines to animate instead of the server's.
 */
public interface MockPolylineProvider {
    String getNextPolyline();
}
