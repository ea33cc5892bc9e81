package gr.fenvomex.taxiplon.network.parser.response.forceUpdate;

/**
 * The welcome message of the start screen, in Greek and in English.
 */
public class ForceUpdateWelcomeMessages {
    private String el_GR;
    private String en_US;

    public String getEl_GR() {
        return el_GR;
    }

    public String getEn_US() {
        return en_US;
    }
}
