// Stand-in for the Ballerina runtime (not served here): a Ballerina type, told apart by identity.
package org.ballerinalang.jvm.types;

public class BType {
}
