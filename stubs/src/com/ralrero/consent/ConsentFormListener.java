// Stand-in for the consent library (not served by any registry): callbacks of ConsentForm.
package com.ralrero.consent;

import com.ralrero.consent.exception.ConsentManagerException;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(Consent consent);

    void onConsentFormError(ConsentManagerException e);
}
