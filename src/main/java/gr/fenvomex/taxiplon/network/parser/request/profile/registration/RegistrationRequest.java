/*
 * Carries the sign-up form fields. The second constructor adds a social provider and that
 * account's external id; with the first constructor both stay null.
 */
package gr.fenvomex.taxiplon.network.parser.request.profile.registration;

/**
 * Creates an account; the backend then sends an SMS code to confirm the phone.
 */
public class RegistrationRequest {
    private String firstName;
    private String surname;
    private String email;
    private String countryCode;
    private String mobilePhone;
    private boolean termsAccepted;
    private boolean gdprAccepted;
    /**
     * Null unless the nine-argument constructor is used.
     */
    private String provider;
    private String externalFacebookId;

    public RegistrationRequest(String firstName, String surname, String email, String countryCode, String mobilePhone, boolean termsAccepted, boolean gdprAccepted) {
        this.firstName = firstName;
        this.surname = surname;
        this.email = email;
        this.countryCode = countryCode;
        this.mobilePhone = mobilePhone;
        this.termsAccepted = termsAccepted;
        this.gdprAccepted = gdprAccepted;
    }

    /** Registers and links the account of a social provider (see FacebookLoginModel). */
    public RegistrationRequest(String firstName, String surname, String email, String countryCode, String mobilePhone, boolean termsAccepted, boolean gdprAccepted, String provider, String externalFacebookId) {
        // Delegating keeps the seven shared fields set in one place, so a field added to the first
        // constructor reaches both.
        this(firstName, surname, email, countryCode, mobilePhone, termsAccepted, gdprAccepted);
        this.provider = provider;
        this.externalFacebookId = externalFacebookId;
    }
}
