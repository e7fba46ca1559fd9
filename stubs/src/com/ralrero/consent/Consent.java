// Stand-in for the consent library (not served by any registry): the consent answer, written from this app's calls.
package com.ralrero.consent;

public class Consent {

    public enum Status {
        UNKNOWN, PERSONALIZED, NON_PERSONALIZED
    }

    public enum ShouldShow {
        TRUE, FALSE
    }

    private final Status status;

    Consent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
