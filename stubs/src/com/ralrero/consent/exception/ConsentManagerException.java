// Stand-in for the consent library (not served by any registry): its error type.
package com.ralrero.consent.exception;

public class ConsentManagerException extends Exception {
    public ConsentManagerException(String message) {
        super(message);
    }
}
