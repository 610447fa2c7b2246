// Stand-in for the Ballerina runtime (not served here): a Ballerina error value, with its reason and detail.
package org.ballerinalang.jvm.values;

public class ErrorValue extends RuntimeException {

    private final String reason;
    private final Object details;

    public ErrorValue(String reason, Object details) {
        super(reason + " " + details);
        this.reason = reason;
        this.details = details;
    }

    public String getReason() {
        return reason;
    }

    public Object getDetails() {
        return details;
    }
}
