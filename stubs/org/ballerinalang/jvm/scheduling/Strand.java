// Stand-in for the Ballerina runtime (not served here): the state of one running Ballerina function call.
package org.ballerinalang.jvm.scheduling;

public class Strand {

    public boolean cancel;
    public int resumeIndex;
    public Object[] frames;
    public Scheduler scheduler;
    public boolean blockedOnExtern;
    public Object returnValue;
    private boolean yield; // set by a scheduler that suspends strands; this one runs each to its end

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public boolean isYielded() {
        return yield;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
