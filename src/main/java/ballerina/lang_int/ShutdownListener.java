package ballerina.lang_int;

/**
 * {@code ShutdownListener} is responsible for listen to runtime halt and invoke module stop.
 */
class ShutdownListener extends Thread {

    public ShutdownListener() {
    }

    @Override
    public void run() {
        // Runs as a JVM shutdown hook, so module stop code runs whenever the process exits.
        ___init.$moduleStop();
    }
}
