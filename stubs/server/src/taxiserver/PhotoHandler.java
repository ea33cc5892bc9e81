package taxiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). Profile photos: POST api/user/photo
 * {photo: base64 JPEG} keeps the image and points the user's imageUrl at GET
 * api/user/photo/{userId}, which serves it without a token (image loaders send none).
 */
public class PhotoHandler extends Api {
    private final Map<String, byte[]> photos = new HashMap<>();
    /** The address the app used, for the photo's URL (the server answers one request at a time). */
    private String host;

    public PhotoHandler(State state) {
        super(state);
        post("/api/user/photo", this::upload);
    }

    @Override
    public void handle(HttpExchange exchange) {
        host = exchange.getRequestHeaders().getFirst("Host");
        if (!"GET".equals(exchange.getRequestMethod())) {
            super.handle(exchange);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        byte[] photo = photos.get(path.substring(path.lastIndexOf('/') + 1));
        try (exchange) {
            if (photo == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, photo.length);
            exchange.getResponseBody().write(photo);
        } catch (Exception e) {
            State.log("could not send photo: " + e);
        }
    }

    /** 4 when the photo is missing or no image. */
    private Object upload(Request request) throws Exception {
        State.User user = request.user();
        String photo = request.string("photo");
        byte[] bytes;
        try {
            bytes = photo == null ? new byte[0] : Base64.getMimeDecoder().decode(photo);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0 || ImageIO.read(new ByteArrayInputStream(bytes)) == null) {
            return fail(4, "No image");
        }
        photos.put(user.id, bytes);
        // A new URL per photo, so image caches do not keep showing the old one.
        user.imageUrl = "http://" + host + "/api/user/photo/" + user.id + "?v=" + System.identityHashCode(bytes);
        State.log("photo of user " + user.id + ": " + bytes.length + " bytes");
        return ok();
    }
}
