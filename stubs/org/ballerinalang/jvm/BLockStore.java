// Stand-in for the Ballerina runtime (not served here): the module's lock store; nothing in lang.int locks.
package org.ballerinalang.jvm;

public class BLockStore {
}
