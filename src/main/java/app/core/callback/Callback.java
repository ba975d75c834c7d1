/*
 * Declares one no-argument method, onComplete, which implementers run when notified.
 */
package app.core.callback;

public interface Callback {
    void onComplete();
}
