// Part of the store billing helper's stand-in (a billing stand-in: nothing is ever bought through
// it): the outcome of one billing operation, a response code and a message.
package net.valmevel.huntsoccer.util;

/**
 * No getResponse or getMessage, unlike the sample's.
 */
public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
