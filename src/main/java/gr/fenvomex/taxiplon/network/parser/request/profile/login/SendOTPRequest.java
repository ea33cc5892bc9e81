package gr.fenvomex.taxiplon.network.parser.request.profile.login;

/**
 * Asks the backend to send an SMS code to the phone.
 */
public class SendOTPRequest {
    private String phone;

    public SendOTPRequest(String phone) {
        this.phone = phone;
    }
}
