package gr.fenvomex.taxiplon.network.parser.request.profile.update;

/**
 * The user's new profile photo, a base64-encoded JPEG.
 */
public class UploadPhotoRequest {
    private String photo;

    public UploadPhotoRequest(String photo) {
        this.photo = photo;
    }
}
