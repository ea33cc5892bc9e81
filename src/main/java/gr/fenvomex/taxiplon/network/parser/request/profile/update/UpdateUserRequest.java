package gr.fenvomex.taxiplon.network.parser.request.profile.update;

/**
 * The profile fields to change; fields left null are not sent and stay as they are.
 */
public class UpdateUserRequest {
    private String firstName;
    private String surname;
    private String email;
    private String countryCode;
    private String mobilePhone;

    public UpdateUserRequest(String firstName, String surname, String email, String countryCode, String mobilePhone) {
        this.firstName = firstName;
        this.surname = surname;
        this.email = email;
        this.countryCode = countryCode;
        this.mobilePhone = mobilePhone;
    }
}
